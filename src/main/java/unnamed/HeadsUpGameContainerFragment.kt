package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel
import com.ralviza.houseparty.ui.house.HouseActivity

class HeadsUpGameContainerFragment : BaseFragment() {
    var overlayNavigator: GamesUiController? = null
    var game: GameController? = null
    var gameListener: GamesUiController.DecorationHost? = null
    private var houseActivity: GameHost? = null
    private var tracker: HeadsUpAnalytics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameId = requireArguments().getString(GAME_ID_KEY, "")
        val gh = session.gameManager().findGame(gameId)
        game = (gh as? GameHandle.HeadsUpHandle)?.game
        houseActivity = activity as HouseActivity
        // When the id does not resolve to a Heads Up game, game stays null and this container
        // removes itself.
        if (gh !is GameHandle.HeadsUpHandle) {
            hostActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.heads_up_game_container_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps a repeated onStart from registering the same observer
        // twice; the true flag appears to request delivery of the current state on registration.
        game?.stateHolder?.removeObserver(stateObserver)
        game?.stateHolder?.addObserver(stateObserver, true)
    }

    override fun onStop() {
        super.onStop()
        // Observation runs only between onStart and onStop, so state changes while stopped are not
        // handled here.
        game?.stateHolder?.removeObserver(stateObserver)
    }

    private val stateObserver: Observer2<GameState> = object : Observer2<GameState> {
        override fun onChanged(state: GameState) {
            // Re-read on each change because the fragment may have been detached; the safe cast
            // leaves the reference null instead of throwing.
            houseActivity = activity as? HouseActivity

            when (state) {
                is GameState.Waiting -> {
                    houseActivity?.onGameWaiting()
                    showGameContainer(this@HeadsUpGameContainerFragment)
                }
                is GameState.PlayingAsActor -> showGameContainer(this@HeadsUpGameContainerFragment)
                is GameState.PlayingAsGuesser -> {
                    showGameContainer(this@HeadsUpGameContainerFragment)

                    // The tracker is created once per round, so repeated guesser states do not
                    // report a second game start; GameOver and Abandoned clear it for the next
                    // round.
                    if (tracker == null) {
                        tracker = HeadsUpAnalytics(
                                game?.gameId,
                                dataManager.currentRoom,
                                session.analyticsManager()
                        )

                        tracker?.apply {
                            val answers = dataManager.getPurchasableHeadsUpDeck(state.deck)
                            val deck = answers.get() as HeadsUpDeckItem
                            trackStartGame(state.initiator, state.deck, deck)
                        }
                    }
                }
                is GameState.GameOver -> {
                    val answerCount = state.summary.answers.size
                    // Answers not counted correct are reported as incorrect, e.g. 7 answers with 5
                    // correct gives 2 incorrect.
                    val incorrectCount = answerCount - state.summary.correctCount
                    tracker?.trackGameEnd(
                            gameEndReason = HeadsUpAnalytics.GameEndReason.ROUND_OVER,
                            correctCount = state.summary.correctCount,
                            incorrectCount = incorrectCount,
                            contentStats = state.summary.analytics
                    )
                    showSummaryFragment(state.summary, arguments?.getString(GAME_ID_KEY) ?: "")
                    // Cleared after reporting so a later end state in this round does not report
                    // the end again.
                    tracker = null
                }
                is GameState.Abandoned -> {
                    val answerCount = state.summary.answers.size
                    val correctCount = state.summary.correctCount
                    val incorrectCount = answerCount - correctCount
                    if (state.reason == UserLeaveReason.USER_ALONE) {
                        tracker?.trackGameEnd(
                                gameEndReason = HeadsUpAnalytics.GameEndReason.USER_ALONE,
                                correctCount = correctCount,
                                incorrectCount = incorrectCount,
                                contentStats = state.summary.analytics
                        )
                    } else {
                        tracker?.trackGameEnd(
                                gameEndReason = HeadsUpAnalytics.GameEndReason.USER_END,
                                correctCount = correctCount,
                                incorrectCount = incorrectCount,
                                contentStats = state.summary.analytics
                        )
                    }
                    overlayNavigator?.hideHeadsUpGame()
                    tracker = null
                }
                is GameState.Idle -> {
                    // An end is reported only when the room has sidekick status, with zero counts
                    // and an empty content list; otherwise going idle just closes the overlay.
                    if (dataManager.currentRoom.get().room.hasSidekickStatus()) {
                        tracker?.trackGameEnd(
                                gameEndReason = HeadsUpAnalytics.GameEndReason.FORCE_QUIT_BY_FNM_STREAM_START,
                                correctCount = 0,
                                incorrectCount = 0,
                                contentStats = SeenContentList()
                        )
                    }
                    overlayNavigator?.hideHeadsUpGame()
                }
            }
        }
    }

    private fun showSummaryFragment(gameSummary: GameSummary2<HeadsUpDeckItem>, gameId: String) {
        // Fragment transactions are skipped entirely when commits are not allowed, so the
        // game-finished callback and removal do not run either.
        if (canCommitFragments()) {
            houseActivity?.onGameFinished()
            hostActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)

            // Rooms that disable the summary just close the game overlay
            if (!dataManager.currentRoom.get().summaryDisabled) {
                val builder = HeadsUpDeckModel.Builder()
                builder.id = gameSummary.deck.id
                builder.name = gameSummary.deck.name
                builder.imageUrl = gameSummary.deck.imageUrl
                builder.cards = gameSummary.cards
                val deckModel = HeadsUpDeckModel(builder)

                // Keeps the positions of correct answers, e.g. answers [correct, wrong, correct]
                // give [0, 2].
                val correctIndexes = ArrayList(gameSummary.answers.mapIndexedNotNull { index: Int, answer: GameSummary2.Answer ->
                    if (answer.correct) {
                        index
                    } else {
                        null
                    }
                })

                HeadsUpSummaryFragment.show(activity as BaseUtilsActivity, deckModel, correctIndexes, gameId, overlayNavigator)
            } else {
                overlayNavigator?.hideHeadsUpGame()
            }
        }
    }

    companion object {
        private const val GAME_ID_KEY = "GAME_ID_KEY"

        private fun showGameContainer(fragment: HeadsUpGameContainerFragment) {
            // Showing fragments on an inactive host is skipped.
            if (!fragment.hostActivity.isActive) {
                return
            }
            // Popping the summary and everything above it makes a new round start from the game
            // screen rather than stacking on an old summary.
            fragment.requireFragmentManager().popBackStack(
                    HeadsUpSummaryFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            HeadsUpGamePlayFragment.show(
                    fragment.activity as BaseUtilsActivity,
                    fragment.childFragmentManager,
                    fragment.game?.gameId.toString(),
                    fragment.gameListener
            )
        }
    }
}
