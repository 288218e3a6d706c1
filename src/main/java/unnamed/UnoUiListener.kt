/*
 * Watches an Uno game controller's view state and switches the house screen between the Uno game
 * fragment and the regular game controls. The observer is added at construction and again in
 * onStart, and removed in onGameEnded. It also removes itself as soon as it shows the fragment or
 * sees that no game is in progress.
 */
package unnamed

import com.ralviza.houseparty.ui.house.HouseActivity
import unnamed.UnoGameController.ViewState

internal class UnoUiListener(private val houseActivity: HouseActivity, private val gameId: String, private val unoGameController: UnoGameController, gamesUIController: GamesUiController, roomsFragment: RoomsFragment) : GamesUiController.GameStateListener {

    private var viewState: ViewState = ViewState.Idle.INSTANCE

    private val viewStateObserver: Observable.Observer2<ViewState> = object : Observable.Observer2<ViewState> {
        override fun onChanged(viewState: ViewState) {
            // Repeated equal states are ignored, so the fragment and controls are not toggled
            // twice.
            if (this@UnoUiListener.viewState == viewState) {
                return
            }

            this@UnoUiListener.viewState = viewState

            if (viewState !is ViewState.Hidden && viewState.isGameInProgress) {
                // The fragment opens only if the activity is active and no UnoGameFragment is
                // already attached. Otherwise the observer stays subscribed and can try again on a
                // later state.
                if (houseActivity.isActive && houseActivity.supportFragmentManager.findFragmentByTag(UnoGameFragment::class.java.name) == null) {
                    UnoGameFragment.show(houseActivity, gameId)
                    houseActivity.showGameControls(false)
                    unoGameController.stateHolder.removeObserver(this)
                }
            }

            // Any state without a game in progress, including the initial Idle one, restores the
            // game controls and ends observation.
            if (!this@UnoUiListener.viewState.isGameInProgress) {
                houseActivity.showGameControls(true)
                unoGameController.stateHolder.removeObserver(this)
            }
        }
    }

    init {
        this.viewState = ViewState.Idle.INSTANCE
        unoGameController.stateHolder.addObserver(viewStateObserver, true)
    }

    override fun onStart() {
        unoGameController.stateHolder.addObserver(viewStateObserver, true)
    }

    override fun onGameEnded() {
        unoGameController.stateHolder.removeObserver(viewStateObserver)

    }

}
