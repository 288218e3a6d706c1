/*
 * Watches an apples game's state stream and drives the house screen from it: when the state turns
 * active and is no longer loading it shows the play fragment, and when the state is finished it
 * unhides the game and resets the house game views. Observation starts at construction, is added
 * again on each onStart callback and is removed on onGameEnded.
 */
package unnamed

import com.ralviza.houseparty.ui.house.HouseActivity

internal class AppleGameUiBinder(
    private val houseActivity: HouseActivity,
    private val gameId: String,
    private val applesGameController: ApplesGameViewModel,
    gamesUIController: GamesUiController
) : GamesUiController.GameStateListener {

    /**
     * The last state seen; any change equal to it is ignored, so a repeated state does nothing.
     */
    private var currentState: GameUiState = GameUiState.Defaults.initial
    private val stateObserver = object : Observable.Observer2<GameUiState> {
        override fun onChanged(value: GameUiState) {
            if (currentState != value) {
                currentState = value
                if (!currentState.isLoading && currentState.isActive) {
                    // Opens the play screen only while the activity is resumed and no play
                    // fragment exists, avoiding a duplicate; otherwise it keeps observing and
                    // retries on the next change or registration.
                    if (houseActivity.getIsResumed() && houseActivity.fragmentManager.findFragmentByTag(ApplesPlayFragment::class.java.name) == null) {
                        ApplesPlayFragment.show(houseActivity, gameId)
                        houseActivity.setGameUiHidden(false)
                        applesGameController.stateObservable.removeObserver(this)
                    } else {
                        // Going back to the initial state lets the next identical active state
                        // pass the equality check, so showing the fragment is tried again.
                        currentState = GameUiState.Defaults.initial
                    }
                }

                if (value.isFinished) {
                    applesGameController.setHidden(false)
                    houseActivity.resetGameViews()
                    applesGameController.stateObservable.removeObserver(this)
                }
            }
        }
    }

    init {
        applesGameController.stateObservable.addObserver(stateObserver, true)
    }

    override fun onGameEnded() {
        applesGameController.stateObservable.removeObserver(stateObserver)
    }

    override fun onStart() {
        applesGameController.stateObservable.addObserver(stateObserver, true)
    }
}
