package unnamed

import com.ralviza.houseparty.ui.house.HouseActivity
import unnamed.UnoGameController.ViewState

internal class UnoUiListener(private val houseActivity: HouseActivity, private val gameId: String, private val unoGameController: UnoGameController, gamesUIController: GamesUiController, roomsFragment: RoomsFragment) : GamesUiController.GameStateListener {

    private var viewState: ViewState

    private val viewStateObserver: ValueObserver<ViewState> = object : ValueObserver<ViewState> {
        override fun onChanged(viewState: ViewState) {
            // Equal states are skipped, so a state that is sent again neither reopens the fragment
            // nor restores the UI.
            if (this@UnoUiListener.viewState == viewState) {
                return
            }

            this@UnoUiListener.viewState = viewState

            // The Uno screen opens only on the player's turn and only if it is not already
            // showing.
            if (viewState !is ViewState.Hidden && viewState.isInTurn) {
                if (houseActivity.isActive && houseActivity.fragmentManager.findFragmentByTag(UnoGameFragment::class.java.name) == null) {
                    UnoGameFragment.show(houseActivity, gameId)
                    houseActivity.setGameUIVisible(false)
                    unoGameController.observer.removeObserver(this)
                }
            }

            if (!this@UnoUiListener.viewState.isInTurn) {
                houseActivity.restoreGameUI()
                unoGameController.observer.removeObserver(this)
            }
        }
    }

    init {
        // Starts as Idle, so any first state that differs from Idle is acted on.
        this.viewState = ViewState.Idle
        unoGameController.observer.addObserver(viewStateObserver, true)
    }

    override fun onStart() {
        unoGameController.observer.addObserver(viewStateObserver, true)
    }

    override fun onGameEnded() {
        unoGameController.observer.removeObserver(viewStateObserver)
    }

}
