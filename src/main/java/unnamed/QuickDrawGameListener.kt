package unnamed

import com.ralviza.houseparty.ui.house.HouseActivity

/**
 * Stands in for QuickDrawPlayFragment while its game is hidden: it follows the game's state and,
 * once the game shows again, reopens the play screen and lets go of the games controller.
 */
class QuickDrawGameListener(
    private val activity: HouseActivity,
    private val gameId: String,
    private val deckId: String,
    private val presenter: QuickDrawGamePresenter,
    private val uiController: GamesUiController
) : GamesUiController.GameStateListener {

    private val stateObserver = object : Observable.Observer2<QuickDrawGameState2> {
        override fun onChanged(state: QuickDrawGameState2) {
            if (state !is QuickDrawGameState2.Hidden) {
                onGameEnded()
                if (state.isGameInProgress()) {
                    QuickDrawPlayFragment.show(activity, gameId, deckId)
                }
            }
        }
    }

    override fun onStart() {
        presenter.stateHolder.addObserver(stateObserver, false)
    }

    override fun onGameEnded() {
        presenter.stateHolder.removeObserver(stateObserver)
        if (uiController.gameStateHandler === this) {
            uiController.gameStateHandler = null
        }
    }
}
