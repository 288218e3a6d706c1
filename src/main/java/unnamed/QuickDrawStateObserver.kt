/*
 * Shows the quick-draw play screen when the game's state becomes running, and ends the session
 * when it stops running. State changes arrive through stateListener, which is added in init and
 * onStart and removed in onStop. The listener also removes itself after it shows the play fragment
 * and after the game ends.
 */
package unnamed

import com.ralviza.houseparty.ui.games.GameUIControllerDelegate
import com.ralviza.houseparty.ui.house.HouseActivity

class QuickDrawStateObserver(
        @JvmField val houseActivity: HouseActivity,
        @JvmField val gameId: String,
        @JvmField val deckId: String,
        @JvmField val quickDrawGameController: QuickDrawGamePresenter,
        gamesUIController: GamesUiController
) : GamesUiController.GameStateListener {
    @JvmField
    var currentState: QuickDrawGameState2 = QuickDrawGameState2.Idle

    @JvmField
    val stateListener = object : Observable.Observer2<QuickDrawGameState2> {
        override fun onChanged(state: QuickDrawGameState2) {
            // A repeated state is ignored, so each state is handled once per change.
            if (currentState != state) {
                currentState = state
                if (currentState !is QuickDrawGameState2.Hidden && currentState.isRunning()) {
                    // Looking up the fragment by its class-name tag keeps a second play fragment
                    // from being shown.
                    if (houseActivity.isInForeground && houseActivity.fragmentManager.findFragmentByTag(QuickDrawPlayFragment::class.java.name) == null) {
                        QuickDrawPlayFragment.show(houseActivity, gameId, deckId)
                        (houseActivity as GameUIControllerDelegate).showGameControls(false)
                        quickDrawGameController.gameState.removeListener(this)
                    } else if (!houseActivity.isInForeground) {
                        // Resetting to Idle while in the background means the same running state,
                        // if it arrives again, does not count as a repeat and is handled again.
                        currentState = QuickDrawGameState2.Idle
                        return
                    }
                }
                // A running state that was already handled skips this branch, because isRunning is
                // still true.
                if (!currentState.isRunning()) {
                    quickDrawGameController.setActive(false)
                    houseActivity.onQuickDrawEnded()
                    quickDrawGameController.gameState.removeListener(this)
                }
            }
        }
    }

    init {
        quickDrawGameController.gameState.addListener(stateListener, true)
    }

    override fun onStop() {
        quickDrawGameController.gameState.removeListener(stateListener)
    }

    override fun onStart() {
        quickDrawGameController.gameState.addListener(stateListener, true)
    }
}
