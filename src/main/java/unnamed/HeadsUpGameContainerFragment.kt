/*
 * Hosts a Heads Up game inside the house screen. The companion's show adds this container under
 * its class-name tag, with the game id in its arguments, and onCreate resolves that id to the
 * game's view model through the session's games controller. While the fragment is started it
 * observes the game's state holder. Waiting and playing states put the play fragment into the
 * child fragment manager, game over removes this container and shows a summary, and abandoned or
 * idle states hide the overlay through the navigator. An analytics tracker lives from the first
 * guesser state until the round ends.
 */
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
    /**
     * show fills this and gameListener before committing; a fragment created any other way leaves
     * them null, and the null-safe calls on them below then do nothing.
     */
    var overlayNavigator: GamesUiController? = null
    var game: HeadsUpViewModel? = null
    var gameListener: GamesUiController.DecorationHost? = null
    private var houseActivity: HouseActivityHost? = null
    private var tracker: HeadsUpAnalytics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameId = requireArguments().getString(GAME_ID_KEY, "")
        val gh = session.getGamesController().getGame(gameId)
        game = (gh as? GameHandle.HeadsUp)?.headsUpController
        // The fragment must be hosted by HouseActivity, because this hard cast throws under any
        // other activity.
        houseActivity = activity as HouseActivity
        // When the handle is not a Heads Up game, game stays null and the container removes itself
        // by its tag, so onStart has nothing to observe.
        if (gh !is GameHandle.HeadsUp) {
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
        // Removing before adding keeps a single registration if onStart runs again without a
        // matching onStop.
        game?.stateHolder?.removeObserver(stateObserver)
        game?.stateHolder?.addObserver(stateObserver, true)
    }

    override fun onStop() {
        super.onStop()
        // Detaching here stops state changes from touching fragments while the fragment is not
        // started.
        game?.stateHolder?.removeObserver(stateObserver)
    }

    private val stateObserver: Observable.Observer2<GameState> = object : Observable.Observer2<GameState> {
        override fun onChanged(state: GameState) {
            // The host is looked up again with a safe cast on each change, so it is null once the
            // fragment is detached and the host calls below are skipped.
            houseActivity = activity as? HouseActivity

            when (state) {
                is GameState.Waiting -> {
                    houseActivity?.onGameStarted()
                    showGameContainer(this@HeadsUpGameContainerFragment)
                }
                is GameState.PlayingAsActor -> showGameContainer(this@HeadsUpGameContainerFragment)
                is GameState.PlayingAsGuesser -> {
                    showGameContainer(this@HeadsUpGameContainerFragment)

                    // The null check creates the tracker once per round, so repeated guesser
                    // updates do not report a second start; GameOver and Abandoned set it back to
                    // null so the next round reports again.
                    if (tracker == null) {
                        tracker = HeadsUpAnalytics(
                                game?.gameId,
                                dataManager.currentRoom,
                                session.getAnalytics()
                        )

                        tracker?.apply {
                            // The purchasable-deck lookup is built from every purchasable deck and
                            // the state's deck, and its result goes to trackStartGame together
                            // with the deck itself.
                            val answers = PurchasableHeadsUpDeck(dataManager.dispatcher, dataManager.getAllHeadsUpDecks().purchasableDecks, state.deck)
                            val deck = answers.get()
                            trackStartGame(state.initiatorId, state.deck, deck)
                        }
                    }
                }
                is GameState.GameOver -> {
                    val answerCount = state.summary.answers.size
                    // Answers that are not correct count as incorrect: 10 answers with 7 correct
                    // report 3 incorrect.
                    val incorrectCount = answerCount - state.summary.correctCount
                    tracker?.trackGameEnd(
                            HeadsUpAnalytics.GameEndReason.ROUND_OVER,
                            state.summary.correctCount,
                            incorrectCount,
                            state.summary.analytics
                    )
                    showSummaryFragment(state.summary, arguments?.getString(GAME_ID_KEY) ?: "")
                    tracker = null
                }
                is GameState.Abandoned -> {
                    val answerCount = state.summary.answers.size
                    val correctCount = state.summary.correctCount
                    val incorrectCount = answerCount - correctCount
                    // Only USER_ALONE gets its own end reason; every other leave reason is
                    // reported as USER_END.
                    if (state.reason == UserLeaveReason.USER_ALONE) {
                        tracker?.trackGameEnd(
                                HeadsUpAnalytics.GameEndReason.USER_ALONE,
                                correctCount,
                                incorrectCount,
                                state.summary.analytics
                        )
                    } else {
                        tracker?.trackGameEnd(
                                HeadsUpAnalytics.GameEndReason.USER_END,
                                correctCount,
                                incorrectCount,
                                state.summary.analytics
                        )
                    }
                    overlayNavigator?.hideHeadsUpGame()
                    tracker = null
                }
                is GameState.Idle -> {
                    // When the room has sidekick status, an idle state is reported as a forced
                    // quit with zero counts and an empty seen list; in every case the overlay is
                    // then hidden.
                    if (dataManager.currentRoom.roomState.room.hasSidekickStatus()) {
                        tracker?.trackGameEnd(
                                HeadsUpAnalytics.GameEndReason.FORCE_QUIT_BY_FNM_STREAM_START,
                                0,
                                0,
                                SeenContentList()
                        )
                    }
                    overlayNavigator?.hideHeadsUpGame()
                }
            }
        }
    }

    private fun showSummaryFragment(gameSummary: GameSummary2, gameId: String) {
        // When the fragment is not interactive, nothing is removed or shown and the container
        // stays in place.
        if (isInteractive()) {
            houseActivity?.onGameEnded()
            // The container removes itself before the summary is shown, so the summary takes its
            // place rather than stacking above a live game.
            hostActivity.removeFragments(HeadsUpGameContainerFragment::class.java.name)

            // Rooms that disable the summary (a sidekick stream is on) just close the game overlay
            if (!dataManager.currentRoom.get().isSidekickActive) {
                val builder = HeadsUpDeckModel.Builder()
                builder.id = gameSummary.deck.id
                builder.name = gameSummary.deck.name
                builder.imageUrl = gameSummary.deck.imageUrl
                builder.cards = gameSummary.cards
                val deckModel = HeadsUpDeckModel(builder)

                // Keeps the positions of correct answers: answers correct, wrong, correct give
                // indexes 0 and 2.
                val correctIndexes = ArrayList(gameSummary.answers.mapIndexedNotNull { index: Int, answer: GameSummary2.Answer ->
                    if (answer.correct) {
                        index
                    } else {
                        null
                    }
                })

                // The navigator is passed on so the summary can close the game overlay itself.
                HeadsUpSummaryFragment.show(activity as BaseUtilsActivity, deckModel, correctIndexes, gameId, overlayNavigator)
            } else {
                overlayNavigator?.hideHeadsUpGame()
            }
        }
    }

    companion object {
        private const val GAME_ID_KEY = "GAME_ID_KEY"

        /** Whether the container for this game is already in the activity's fragment manager. */
        fun isShowing(activity: HouseActivity, gameId: String): Boolean {
            // The tag is the class name, the same tag that show uses, so at most one container is
            // found.
            val fragment = activity.supportFragmentManager.findFragmentByTag(HeadsUpGameContainerFragment::class.java.name)
            // A match needs the fragment to be attached and to carry the same game id in its
            // arguments.
            return fragment != null && fragment.isAdded && fragment.arguments?.getString(GAME_ID_KEY) == gameId
        }

        fun show(activity: HouseActivity, gameId: String, host: GamesUiController.DecorationHost, uiController: GamesUiController) {
            // Nothing is added when the activity is not active.
            if (!activity.isActive) {
                return
            }
            val tag = HeadsUpGameContainerFragment::class.java.name
            val fragment = HeadsUpGameContainerFragment()
            fragment.arguments = Bundle().apply { putString(GAME_ID_KEY, gameId) }
            fragment.gameListener = host
            fragment.overlayNavigator = uiController
            // replace swaps out whatever currently occupies the game container slot, including an
            // earlier container for another game.
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.house_activity_game_container, fragment, tag)
                    .commit()
        }

        private fun showGameContainer(fragment: HeadsUpGameContainerFragment) {
            if (!fragment.hostActivity.isActive) {
                return
            }
            // A summary left from an earlier round is popped from the back stack together with
            // every entry above it; if no such entry exists, nothing is popped.
            fragment.requireFragmentManager().popBackStack(
                    HeadsUpSummaryFragment::class.java.name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            // The play fragment goes into this container's child fragment manager, so it is
            // removed along with the container.
            HeadsUpGamePlayFragment.show(
                    fragment.activity as BaseUtilsActivity,
                    fragment.childFragmentManager,
                    fragment.game?.gameId.toString(),
                    fragment.gameListener
            )
        }
    }
}
