/*
 * Watches a Word Race controller's view model and moves the house screen between the Word Race
 * game fragment and its normal game UI. The observer is added at construction and in onStart,
 * removed in onGameEnded, and also removes itself after it shows the fragment or handles an
 * inactive model. When the game turns inactive, a game-end analytics event is sent if the
 * controller has an event.
 */
package unnamed

import com.ralviza.houseparty.games.word_race.WordRaceGameController
import com.ralviza.houseparty.games.word_race.WordRaceGameController.ViewModel
import com.ralviza.houseparty.ui.house.HouseActivity

internal class WordRaceUiListener(private val houseActivity: HouseActivity, private val gameId: String, private val wordRaceGameController: WordRaceGameController, gamesUIController: GamesUiController): GamesUiController.GameStateListener {

    private var viewModel: ViewModel = ViewModel.None

    private val viewModelObserver = object : ValueObserver<ViewModel> {
        override fun onChanged(viewModel: ViewModel) {
            // Equal consecutive models are skipped, so showing the fragment or restoring the UI
            // happens once per change.
            if (this@WordRaceUiListener.viewModel == viewModel) {
                return
            }

            this@WordRaceUiListener.viewModel = viewModel

            if (viewModel !is ViewModel.Hidden && viewModel.isActive) {
                // The fragment is shown only when the activity is active and no
                // WordRaceGameFragment is attached. Otherwise the observer stays subscribed.
                if (houseActivity.isActive && houseActivity.fragmentManager.findFragmentByTag(WordRaceGameFragment::class.java.name) == null) {
                    WordRaceGameFragment.show(houseActivity, gameId)
                    houseActivity.setGameUIVisible(false)
                    wordRaceGameController.observer.removeObserver(this)
                }
            }

            // An inactive model, including the initial None if it is reported as inactive, sends
            // analytics only when the controller's event is non-null. It then restores the game UI
            // and unsubscribes.
            if (!this@WordRaceUiListener.viewModel.isActive) {
                wordRaceGameController.event?.let { event ->
                    val syncManager = houseActivity.syncManager
                    val analytics = WordRaceAnalytics(gameId, syncManager.analytics, houseActivity.syncFeatures.currentRoom)
                    // The hidden flag is read from the local model for the delegate's user id. The
                    // round summaries and the initiator id come from the controller.
                    analytics.sendGameEnd(event, wordRaceGameController.initiatorId, wordRaceGameController.localModel.isHidden(wordRaceGameController.delegate.getUserId()), null, wordRaceGameController.roundSummaries)
                }

                houseActivity.restoreGameUI()
                wordRaceGameController.observer.removeObserver(this)
            }
        }
    }

    init {
        wordRaceGameController.observer.addObserver(viewModelObserver, true)
    }

    override fun onStart() {
        wordRaceGameController.observer.addObserver(viewModelObserver, true)
    }

    override fun onGameEnded() {
        wordRaceGameController.observer.removeObserver(viewModelObserver)
    }
}
