/*
 * Draws a turn-based card game's screens from the GameUiState values that the game's view model
 * publishes. onCreate resolves that controller from the arguments' game id, onViewCreated binds
 * the views and applies the current state, and onStart subscribes stateObserver so each new state
 * reaches onStateChanged. onStateChanged first cancels every pending post on the shared handler,
 * then shows the views for the new phase and schedules timed steps against the state's deadlines.
 * Two debounced click listeners turn the selected card in the cover-flow list into a pick or judge
 * message sent through the controller. onStop unsubscribes, cancels posts and detaches the
 * decoration view.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModelKt
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel
import com.ralviza.houseparty.ui.games.GameUIControllerDelegate
import com.ralviza.houseparty.ui.games.apples.ApplesAvatarView
import com.ralviza.houseparty.ui.games.apples.ApplesCardView
import com.ralviza.houseparty.ui.games.apples.ApplesSlowView
import com.ralviza.houseparty.ui.games.apples.ApplesStatusView
import com.ralviza.houseparty.ui.games.apples.ApplesSummaryView
import com.ralviza.houseparty.ui.games.apples.ChipsAndGuacIntroView
import com.ralviza.houseparty.ui.games.apples.WinnerAnnouncementView
import com.ralviza.houseparty.ui.house.HouseActivity
import com.ralviza.houseparty.ui.views.PillButton
import com.ralviza.houseparty.ui.views.coverflow.RecyclerCoverFlow
import party.stella.proto.api.ApplesToApplesGameConfig
import party.stella.proto.client.Client
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Every view reference below is bound in onViewCreated, and every timed step runs on the single
 * handler declared near the end of the class. A state change or onStop therefore cancels all
 * pending UI work at once.
 */
class ApplesPlayFragment : BaseFragment() {

    /**
     * Tapping a card scrolls the cover flow to it, which makes it the selectedPosition that both
     * click listeners read.
     */
    private val chipCardsCallback: ApplesChipCardAdapter.OnChipClickListener =
            object : ApplesChipCardAdapter.OnChipClickListener {
                override fun onChipClicked(position: Int) {
                    chipCardsList.smoothScrollToPosition(position)
                }
            }

    /**
     * Sends the local player's pick. It is built with PICK_CARD_DEBOUNCE_TIME_MS (1500 ms), and it
     * is public so code outside this class can attach it. It reads the card at the list's
     * selectedPosition from the adapter's chipCards.
     */
    @JvmField
    val pickRedCardClickListener: DebouncedClickListener2 =
            object : DebouncedClickListener2(PICK_CARD_DEBOUNCE_TIME_MS) {
                override fun onDebouncedClick(view: View) {
                    // getOrNull yields null for a selected position outside the adapter's list,
                    // and then the click does nothing at all.
                    val card: Client.ApplesGame.ChipCard? =
                            (chipCardsList.adapter as ApplesChipCardAdapter).chipCards.getOrNull(
                                    chipCardsList.selectedPosition())
                    if (card != null) {
                        val controller = gameController
                        if (controller != null) {
                            // The current user is looked up among the controller's players. A null
                            // result only logs an error further down.
                            val currentUser = InRoomGamePlayer.currentUser(controller.players.values)
                            if (currentUser != null) {
                                val judge = controller.localModel.currentJudge
                                // Three checks guard the send: the user is not the judge, the
                                // state is Picking, and no pick of this user exists for the round.
                                // Only then is a pick message sent.
                                if (currentUser.id == judge?.id) {
                                    LogUtils.error("Current user is the judge. The judge can't submit a red card",
                                            controller.logTag)
                                } else if (controller.stateHolder.value !is GameUiState.Picking) {
                                    Logger3.warn(controller.logTag, "Not in picking state")
                                } else {
                                    val alreadyPicked = controller.localModel.currentPicks.any {
                                        it.player.id == currentUser.id
                                    }
                                    if (alreadyPicked) {
                                        Logger3.warn(controller.logTag, "You already submitted a pick")
                                    } else {
                                        Logger3.info(controller.logTag, "Made a pick, chipCard ${card.name} currentUserId ${currentUser.id}")
                                        // The pick carries the controller's current round, so the
                                        // receiving side can match it to the round being played,
                                        // and it is stamped with the local time of the click.
                                        val pick = Client.ApplesGame.PlayerPick.newBuilder()
                                                .setRoundIndex(controller.localModel.currentRound)
                                                .setChipCard(card)
                                                .setPlayer(GameProtoUtils.toPlayerProto(currentUser))
                                                .setTimestamp(DateUtilsKt.protobuf(Date()))
                                                .build()
                                        val message = Client.ApplesGame.newBuilder()
                                                .setPlayerPick(pick).build()
                                        // The value returned by sendGameUpdate, addressed to
                                        // readyPlayers, is passed to onGameUpdate together with
                                        // the current user.
                                        controller.onGameUpdate(
                                                controller.sendGameUpdate(message, controller.readyPlayers),
                                                currentUser)
                                    }
                                }
                            } else {
                                LogUtils.error("Current user wasn't in list of players",
                                        controller.logTag)
                            }
                        }
                        // This runs for any non-null card, whichever branch above was taken,
                        // including when the controller or the current user was missing.
                        chipCardsList.visibility = View.GONE
                    }
                }
            }

    /**
     * Sends the judge's choice. onStateChanged installs it on the selection button in the
     * JudgingPicks phase. It reads the PlayerPick at the selected position from the adapter's
     * playerPicks, and when that list is null or the index is out of range nothing happens.
     */
    private val judgeSelectClickListener: DebouncedClickListener2 =
            object : DebouncedClickListener2(PICK_CARD_DEBOUNCE_TIME_MS) {
                override fun onDebouncedClick(view: View) {
                    val playerPick = (chipCardsList.adapter as ApplesChipCardAdapter).playerPicks
                            ?.getOrNull(chipCardsList.selectedPosition())
                    if (playerPick != null) {
                        val controller = gameController
                        if (controller != null) {
                            val currentUser = InRoomGamePlayer.currentUser(controller.players.values)
                            if (currentUser != null) {
                                val judge = controller.localModel.currentJudge
                                // Only the judge may choose, and only for a pick from the current
                                // round while in Judging.
                                if (currentUser.id != judge?.id) {
                                    LogUtils.error(
                                            "Current user isn't the judge. The current user must be the judge in-order to make a judging selection",
                                            controller.logTag)
                                } else if (playerPick.roundIndex != controller.localModel.currentRound) {
                                    LogUtils.error("Round index doesn't match pick index: pick $playerPick",
                                            controller.logTag)
                                } else if (controller.stateHolder.value !is GameUiState.Judging) {
                                    Logger3.warn(controller.logTag, "Not in judging state")
                                } else {
                                    Logger3.info(controller.logTag,
                                            "Made judge selection, playerId ${playerPick.player.id} card ${playerPick.chipCard.name}")
                                    // buildRoundCompleted updates the local table state before the
                                    // message is built. The judge message then carries the updated
                                    // seats and the round result.
                                    val roundCompleted = controller.localModel.buildRoundCompleted(Date(),
                                            currentUser.id, playerPick,
                                            Client.ApplesGame.RoundCompleted.EndType.PointAwarded,
                                            controller.readyPlayers)
                                    val message = Client.ApplesGame.newBuilder()
                                            .setJudgeMessage(
                                                    Client.ApplesGame.JudgeMessage.newBuilder()
                                                            .addAllSeats(
                                                                    controller.localModel.table.seatsList)
                                                            .setRoundCompleted(roundCompleted)
                                                            .build())
                                            .build()
                                    // The judge's own update goes through the same send-then-apply
                                    // path as a player's pick.
                                    controller.onGameUpdate(
                                            controller.sendGameUpdate(message, controller.readyPlayers),
                                            currentUser)
                                }
                            } else {
                                LogUtils.error("Current user wasn't in list of players",
                                        controller.logTag)
                            }
                        }
                    }
                }
            }

    /**
     * This is set in onCreate from the host activity. setJudgeAvatar uses it to place
     * decorationView into a user's cell by user id.
     */
    private lateinit var roomViewDecorator: GamesUiController.DecorationHost

    /**
     * The user who last received the decoration. setJudgeAvatar compares with it to skip a move
     * that would change nothing.
     */
    private var decoratedUser: PublicUserModel? = null

    /**
     * This is null when the session has no game for gameId or that game is not an Apples handle.
     * Every use checks for null first.
     */
    private var gameController: ApplesGameViewModel? = null

    /**
     * The last state applied. onStateChanged skips a value equal to it, and onStop resets it to
     * Defaults unless the game is over, so that the next delivery is not skipped as a duplicate.
     */
    @JvmField
    var currentState: GameUiState = GameUiState.Defaults.INSTANCE
    /**
     * This is set on Finished. A later state that is not over makes onStateChanged tell the
     * delegate the game is no longer ended.
     */
    private var gameEnded = false
    /**
     * Guards the continue-game analytics event so it is sent at most once per fragment instance.
     */
    private var continueAnalyticsSent = false
    /**
     * Guards the start analytics event so it is tracked at most once per fragment instance.
     */
    private var initialJudgeTracked = false
    /**
     * Mirrors whether the background currently holds the dim drawable, so setBackgroundDimmed can
     * return early when nothing changes.
     */
    private var backgroundDimmed: Boolean = false

    // Seconds left on the intro countdown
    private var introSecondsRemaining = 0

    /**
     * Assigned with findViewById and !! in onViewCreated. Reading any of these before that call
     * throws.
     */
    private lateinit var backgroundLayout: RelativeLayout
    private lateinit var introView: ChipsAndGuacIntroView
    internal lateinit var judgeGuacCardView: ApplesCardView
    private lateinit var centerPlaceHolderView: View
    lateinit var judgeAvatarView: ApplesAvatarView

    /**
     * A single decoration view is created in onViewCreated and moved between users' cells. It is
     * never duplicated.
     */
    private lateinit var decorationView: ApplesRoomDecorationView

    /**
     * The cover-flow list of chip cards. Its selectedPosition is the index both click listeners
     * use against the adapter's lists.
     */
    lateinit var chipCardsList: RecyclerCoverFlow

    lateinit var chipCardSelectionButton: PillButton
    lateinit var waitForOthersLayout: LinearLayout
    internal lateinit var applesStatusView: ApplesStatusView
    lateinit var winnerAnnouncementView: WinnerAnnouncementView
    private lateinit var applesSlowView: ApplesSlowView
    lateinit var applesSummaryView: ApplesSummaryView

    /**
     * The host activity is cast to this type. It receives intro, idle and game-ended notifications
     * and the screenshot result callback.
     */
    private lateinit var gameUIControllerDelegate: GameUIControllerDelegate

    /**
     * Read from the arguments in onCreate. It falls back to "" when the key is absent, and it is
     * reused for restarting and sharing.
     */
    private lateinit var gameId: String

    /**
     * Forwards every value the controller's state holder emits to onStateChanged.
     */
    private val stateObserver: Observable.Observer2<GameUiState> =
            object : Observable.Observer2<GameUiState> {
                override fun onChanged(obj: GameUiState) {
                    onStateChanged(obj)
                }
            }

    /**
     * Removing the decoration from its parent lets the single decorationView be attached to
     * another user without a leftover parent.
     */
    private fun removeDecorationView() {
        (decorationView.parent as? ViewGroup)?.removeView(decorationView)
    }

    /**
     * Shown to a player whose card is among the submitted picks. The picked cards appear dimmed at
     * 70% scale, with the judge's avatar moved from below the placeholder to the bottom edge.
     */
    private fun showJudgingPhase(state: JudgingPhase.JudgingPhaseState.WaitingOnJudge) {
        applesStatusView.applyState(currentState)
        applesStatusView.setStatusModel(ApplesInfoState.WaitForJudgeState.INSTANCE)
        setBackgroundDimmed(true)
        // withChipCards returns an adapter holding only the picked chip cards. setChipCardsAdapter
        // installs it only if it is a different instance from the one already attached.
        val adapter = getChipCardsAdapter().withChipCards(state.playerPicks.map { t -> t.chipCard })
        setChipCardsAdapter(adapter)
        chipCardsList.scaleX = 0.7f
        chipCardsList.scaleY = 0.7f
        // getUserById returns null for a judge who has left the room, and that null is handed
        // straight to bindUser.
        judgeAvatarView.bindUser(getUserById(state.judge.id))
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.BELOW)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM)
        chipCardsList.visibility = View.VISIBLE
        chipCardSelectionButton.visibility = View.GONE
        judgeAvatarView.visibility = View.VISIBLE
        waitForOthersLayout.visibility = View.GONE
        applesSlowView.visibility = View.GONE
        applesSummaryView.visibility = View.GONE
    }

    /**
     * Reveals the round's prompt card in two steps. Right away, it decorates the judge, undims the
     * screen and shows a small judge avatar that is vertically centered and below the placeholder.
     * After presentGuacCardDelayMs, it shows the guac card, hides the placeholder and enlarges the
     * avatar. It returns without any change when the fragment is not added and ready.
     */
    fun presentGuacCard(guacCard: ApplesGuacCardModel, judge: PublicUserModel,
            presentGuacCardDelayMs: Long) {
        if (!isAddedAndReady()) {
            return
        }
        setJudgeAvatar(judge, CardOutcome.Idle.INSTANCE)
        setBackgroundDimmed(false)
        centerPlaceHolderView.visibility = View.GONE
        judgeAvatarView.visibility = View.VISIBLE
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.CENTER_VERTICAL)
        judgeAvatarView.setLarge(false)
        judgeAvatarView.bindUser(judge)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW, R.id.apples_game_play_fragment_center_placeholder)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The reveal is posted on the shared handler, so a state change or onStop that arrives
        // before the delay ends cancels it.
        handler.postDelayed(object : Runnable {
            override fun run() {
                judgeGuacCardView.visibility = View.VISIBLE
                centerPlaceHolderView.visibility = View.INVISIBLE
                (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                        RelativeLayout.CENTER_VERTICAL)
                judgeAvatarView.setLarge(true)
                judgeGuacCardView.bindGuacCard(guacCard)
            }
        }, presentGuacCardDelayMs)
    }

    /**
     * This shows the winning chip and guac cards until splashInfo.endsAt. ResetApplesViewRunnable
     * is posted for that moment with the winner, and the decoration moves to the winner.
     */
    fun showWinnerAnnouncement(splashInfo: GameSummaryInfo.SplashInfo) {
        // With the judge no longer in the room, the method returns before touching any view.
        val judge = getUserById(splashInfo.judge.id) ?: run {
            Logger3.error(FRAGMENT_TAG, "handlePickingState: Judge is not in the room")
            return
        }
        val guacCard = ApplesGuacCardModel(splashInfo.guacCard)
        val chipCard = ApplesChipCardModel(splashInfo.chipCard)
        setBackgroundDimmed(false)
        applesStatusView.visibility = View.INVISIBLE
        chipCardsList.visibility = View.GONE
        chipCardSelectionButton.visibility = View.GONE
        waitForOthersLayout.visibility = View.GONE
        applesSlowView.visibility = View.GONE
        winnerAnnouncementView.visibility = View.VISIBLE
        judgeAvatarView.visibility = View.VISIBLE
        winnerAnnouncementView.guacCardView.bindGuacCard(guacCard)
        winnerAnnouncementView.chipCardView.bindChipCard(chipCard)
        judgeAvatarView.bindUser(judge)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW, R.id.apples_game_play_fragment_center_placeholder)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM)
        // This is the time left until the splash ends. A negative value means endsAt has already
        // passed, and Handler.postDelayed then runs the reset as soon as possible.
        val ms = DateUtilsKt.diffIn(Date(), splashInfo.endsAt, TimeUnit.MILLISECONDS)
        // The winner is looked up after the announcement is already on screen. If the winner is
        // missing, the method returns without posting the reset runnable.
        val winner = getUserById(splashInfo.pointGoesTo.id)
        if (winner == null) {
            Logger3.error(FRAGMENT_TAG, "handlePickingState: Judge is not in the room")
            return
        }
        // The decoration moves to the round's winner with the Idle outcome while the announcement
        // is visible.
        setJudgeAvatar(winner, CardOutcome.Idle.INSTANCE)
        handler.postDelayed(ResetApplesViewRunnable(this, winner, guacCard, chipCard), ms)
    }

    /**
     * The host activity must implement HouseActivityHost and GameUIControllerDelegate, because
     * both casts are unchecked and throw otherwise. Portrait orientation is requested here and
     * released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = activity as HouseActivityHost
        roomViewDecorator = provider.decorationHost
        gameId = requireArguments().getString(GAME_ID_KEY, "")
        // A safe cast leaves gameController null when the game is missing or is of another kind.
        gameController = (session.gamesController.getGame(gameId) as? GameHandle.Apples)?.applesController
        gameUIControllerDelegate = activity as GameUIControllerDelegate
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflating with a null parent and attachToRoot false means the root's layout attributes
        // are not resolved against the container.
        return inflater.inflate(R.layout.apples_game_play_fragment, null, false)
    }

    override fun onDestroy() {
        // The orientation request is cleared before super.onDestroy while the activity may still
        // be reachable. activity? skips this when the fragment is already detached.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The observer is registered on every start and removed on every stop, so states are
        // applied only while the fragment is started.
        gameController?.stateHolder?.addObserver(stateObserver, true)
    }

    override fun onStop() {
        // The decoration is pulled out of the host's cell so that it does not remain on a user
        // while the game screen is stopped.
        removeDecorationView()
        gameController?.stateHolder?.removeObserver(stateObserver)
        // Clearing with a null token removes every pending runnable and message on this handler,
        // including a screenshot share posted by resultCallback.
        handler.removeCallbacksAndMessages(null)
        // Posts cleared here are rebuilt from the state delivered again on start.
        if (!currentState.isOver) {
            currentState = GameUiState.Defaults.INSTANCE
        }
        super.onStop()
    }

    /**
     * Binds every lateinit view and then renders whatever state the controller holds, so the
     * screen is correct before the next change arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundLayout = view.findViewById(R.id.apples_game_play_fragment_layout)!!
        introView = view.findViewById(R.id.apples_game_play_fragment_intro_view)!!
        judgeGuacCardView = view.findViewById(R.id.apples_game_play_fragment_guac_card_view)!!
        centerPlaceHolderView =
                view.findViewById(R.id.apples_game_play_fragment_center_placeholder)!!
        judgeAvatarView = view.findViewById(R.id.apples_game_play_fragment_judge_avatar_view)!!
        chipCardsList = view.findViewById(R.id.apples_game_play_fragment_chip_cards_list)!!
        chipCardSelectionButton = view.findViewById(
                R.id.apples_game_play_fragment_pick_red_card_button)!!
        applesStatusView = view.findViewById(R.id.apples_game_play_fragment_status_view)!!
        waitForOthersLayout =
                view.findViewById(R.id.apples_game_play_fragment_wait_for_others_layout)!!
        winnerAnnouncementView =
                view.findViewById(R.id.apples_game_play_fragment_winner_announcement_view)!!
        applesSlowView = view.findViewById(R.id.apples_game_play_fragment_slow_view)!!
        applesSummaryView = view.findViewById(R.id.apples_game_play_fragment_summary_view)!!
        // summaryListener is declared further down the class, but property initializers run during
        // construction, so it is already set when this line runs.
        applesSummaryView.listener = summaryListener
        decorationView = ApplesRoomDecorationView(requireContext())
        // The views are brought to the current state right away instead of waiting for the next
        // change. Because currentState starts as Defaults, a Defaults value is skipped here.
        onStateChanged(gameController?.stateHolder?.value ?: GameUiState.Defaults.INSTANCE)
    }

    /**
     * The isAdded guard avoids touching the host once detached. Removal goes by the class-name tag
     * that show() uses when adding.
     */
    private fun popSelf() {
        if (isAdded) {
            hostActivity.removeFragments(ApplesPlayFragment::class.java.name)
        }
    }

    /**
     * Each tick shows the value and then posts the next tick one second later. The chain stops
     * after the tick showing one, or when the handler is cleared by a state change or onStop.
     */
    private fun startIntroCountdown() {
        introView.countTextView.text = introSecondsRemaining.toString()
        if (introSecondsRemaining <= 1) {
            return
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                introSecondsRemaining--
                startIntroCountdown()
            }
        }, 1000L)
    }

    /**
     * Hides every play view and fills the summary. showGameSummary is called both for a finished
     * game and for a between-rounds summary whose state has no splash.
     */
    fun showGameSummary(summary: GameSummaryInfo) {
        setBackgroundDimmed(false)
        applesStatusView.visibility = View.GONE
        chipCardsList.visibility = View.GONE
        chipCardSelectionButton.visibility = View.GONE
        waitForOthersLayout.visibility = View.GONE
        applesSlowView.visibility = View.GONE
        winnerAnnouncementView.visibility = View.GONE
        judgeAvatarView.visibility = View.GONE
        applesSummaryView.visibility = View.VISIBLE
        val summaryView = applesSummaryView
        // The end reason and the play-again button appear only for a finished game. A judge-left
        // pause overrides the reason text.
        val reasonView = summaryView.gameOverReasonView
        reasonView.visibility = View.GONE
        summaryView.playAgainButton.visibility = View.GONE
        // The play-again button and any reason text are shown only when gameOverReason is set.
        // PlayerWon and unlisted reasons leave the reason view hidden.
        if (summary.gameOverReason != null) {
            summaryView.playAgainButton.visibility = View.VISIBLE
            val tooltipText: String? =
                    if (summary.gamePauseReason == GameSummaryInfo.GamePauseReason.JudgeLeft) {
                        summaryView.context.getString(R.string.apples_game_over_judge_left)
                    } else {
                        when (summary.gameOverReason) {
                            GameSummaryInfo.GameOverReason.PlayerWon -> null
                            GameSummaryInfo.GameOverReason.RanOutOfCards -> summaryView.context.getString(
                                    R.string.apples_game_over_ran_out_of_cards)
                            GameSummaryInfo.GameOverReason.JudgeLeft -> summaryView.context.getString(
                                    R.string.apples_game_over_judge_left)
                            GameSummaryInfo.GameOverReason.NotEnoughPlayers -> summaryView.context.getString(
                                    R.string.apples_game_over_not_enough_players)
                            else -> null
                        }
                    }
            if (tooltipText != null) {
                reasonView.visibility = View.VISIBLE
                reasonView.text = tooltipText
            }
        }
        // A null scoreboard adapter skips the scores, winner and game-over flag entirely.
        val summaryAdapter = summaryView.scoreboardAdapter
        if (summaryAdapter != null) {
            summaryAdapter.scores = summary.scoreboard.scores
            val gameState = summary.state
            // A round winner exists only for the PointAwarded and JudgeTooSlow states. Every other
            // state clears it.
            summaryAdapter.roundWinner = when (gameState) {
                is GameSummaryInfo.GameState.PointAwarded -> gameState.splashInfo.pointGoesTo
                is GameSummaryInfo.GameState.JudgeTooSlow -> gameState.splashInfo.pointGoesTo
                else -> null
            }
            summaryAdapter.gameOver = summary.gameOverReason != null
            // notifyDataSetChanged rebinds every row, because scores, winner and game-over flag
            // may all have changed.
            summaryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lazily creates and installs an empty adapter wired to chipCardsCallback. Later calls return
     * the one already attached.
     */
    fun getChipCardsAdapter(): ApplesChipCardAdapter {
        var adapter = chipCardsList.adapter as? ApplesChipCardAdapter
        if (adapter == null) {
            adapter = ApplesChipCardAdapter()
            adapter.listener = chipCardsCallback
            chipCardsList.adapter = adapter
        }
        return adapter
    }

    /**
     * The unchecked as cast throws if the current room value is not a RoomState. A user who has
     * left the room yields null.
     */
    private fun getUserById(userId: String): PublicUserModel? {
        val state = dataManager.currentRoom.value as RoomState
        return state.room.getUserById(userId)
    }

    /**
     * The comparison is by identity, so passing the attached adapter again neither rewires its
     * listener nor resets the list.
     */
    fun setChipCardsAdapter(adapter: ApplesChipCardAdapter) {
        val currentAdapter = chipCardsList.adapter
        if (currentAdapter !== adapter) {
            adapter.listener = chipCardsCallback
            chipCardsList.adapter = adapter
        }
    }

    /**
     * Moves the decoration to a user's cell with the given outcome. The call is skipped only when
     * the same user already holds it, it is still attached, and the outcome is unchanged. For
     * example, changing the same judge from Pending to Idle sets the new state and reattaches the
     * view.
     */
    fun setJudgeAvatar(judge: PublicUserModel, cardOutcome: CardOutcome) {
        if (!isAddedAndReady()) {
            return
        }
        // The nullable String equals extension compares ids without throwing when decoratedUser's
        // id is null.
        if (decoratedUser != null && decoratedUser?.id.equals(judge.id)
                && decorationView.parent != null) {
            if (cardOutcome == decorationView.state) {
                return
            }
        }
        // The state is set before reattaching so the view enters the new cell already showing the
        // new outcome.
        decorationView.state = cardOutcome
        removeDecorationView()
        roomViewDecorator.onCellAction(judge.id, decorationView)
        decoratedUser = judge
    }

    /**
     * Dimming puts a ColorDrawable of the transparentBlack50 color behind the game layout, and
     * undimming removes the background. Repeated calls with the same value do nothing.
     */
    fun setBackgroundDimmed(dimmed: Boolean) {
        if (backgroundDimmed == dimmed) {
            return
        }
        backgroundDimmed = dimmed
        backgroundLayout.background = if (backgroundDimmed) ColorDrawable(
                ContextCompat.getColor(requireContext(),
                        R.color.transparentBlack50)) else null
    }

    /**
     * The single entry point for state changes, from both the observer and onViewCreated. It
     * applies one GameUiState to the screen, and repeated equal states are ignored.
     */
    private fun onStateChanged(state: GameUiState) {
        // When the fragment is not added, the method returns before currentState is assigned, so
        // the same state is not treated as applied and will render later.
        if (currentState == state || !isAdded) {
            return
        }
        // currentState is assigned before any branch runs, so a branch that returns early still
        // marks this state as handled.
        currentState = state
        val controller = gameController
        // The start event is tracked once per game, only on the first judge's device in round
        // zero.
        if (controller != null && !initialJudgeTracked && controller.localModel.currentRound == 0
                && controller.isFirstJudge()) {
            val analytics = session.analytics as HPAnalytics
            val properties = analytics.gameEventProperties(controller)
            properties["type"] = "start"
            properties["deck_id"] = controller.deckId
            properties["initiator"] = controller.initiatorId
            analytics.tracker.track("chips_guac", properties, false)
            initialJudgeTracked = true
        }
        // A state that is not over, arriving after the end, clears the ended flag on the delegate.
        // This lets the same controller move into a new game without leaving the host in the ended
        // mode.
        if (gameEnded && !state.isOver) {
            gameUIControllerDelegate.setGameEnded(false)
        }
        // Timed work from the previous state, such as the countdown, reveals, slow text, resets
        // and pending share, is dropped before the new state schedules its own.
        handler.removeCallbacksAndMessages(null)
        when (state) {
            is GameUiState.Intro -> {
                // The delegate is told about the intro before the countdown starts.
                gameUIControllerDelegate.onIntroStarted()
                // The countdown starts one second above the whole seconds left until endsAt, so
                // it reaches the last tick near the start time. For example, 2.4 s left truncates
                // to 2 and shows 3 first.
                introSecondsRemaining = DateUtilsKt.diffIn(Date(), state.endsAt,
                        TimeUnit.SECONDS).toInt() + 1
                applesSummaryView.visibility = View.GONE
                introView.visibility = View.VISIBLE
                startIntroCountdown()
            }
            is GameUiState.Picking -> {
                introView.visibility = View.GONE
                applesSummaryView.visibility = View.GONE
                val pickingPhaseState = state.pickingPhase
                val judge = getUserById(pickingPhaseState.judge.id)
                if (judge == null) {
                    Logger3.error(FRAGMENT_TAG, "handlePickingState: Judge is not in the room")
                    // A missing judge stops the whole Picking render. currentState is already set,
                    // so this same state will not be retried.
                    return
                }
                val guacCard = ApplesGuacCardModel(pickingPhaseState.guacCard)
                val e = pickingPhaseState.state
                // Both delays are measured from now: the guac card is presented once the judge
                // reveal ends, the picking phase once the guac card reveal ends. A zero or negative
                // value means the moment has already passed, so the step runs at once or is
                // skipped and is not posted.
                val presentGuacCardDelayMs = DateUtilsKt.diffIn(Date(), pickingPhaseState.judgeRevealEndsAt, TimeUnit.MILLISECONDS)
                val showPickingPhaseForPlayerMs = DateUtilsKt.diffIn(Date(), pickingPhaseState.guacCardRevealEndsAt, TimeUnit.MILLISECONDS)
                if (e is PickingPhase.State.SelectingPick) {
                    // A player who has already submitted sees only the wait-for-others layout. The
                    // guac reveal and chip list are not scheduled.
                    if (e.pickSubmitted) {
                        applesStatusView.applyState(currentState)
                        applesStatusView.setStatusModel(ApplesInfoState.WaitForOthersState.INSTANCE)
                        setBackgroundDimmed(false)
                        chipCardSelectionButton.visibility = View.GONE
                        applesSummaryView.visibility = View.GONE
                        waitForOthersLayout.visibility = View.VISIBLE
                        return
                    }
                    if (presentGuacCardDelayMs > 0) {
                        presentGuacCard(guacCard, judge, presentGuacCardDelayMs)
                    }
                    // The chip-card update is wrapped in one object. It is either posted for the
                    // end of the guac reveal or run at once when that moment has passed.
                    val updateChipCards = ApplesChipCardsLambda(this, e, judge)
                    if (showPickingPhaseForPlayerMs > 0) {
                        handler.postDelayed({ updateChipCards.invoke() }, showPickingPhaseForPlayerMs)
                    } else {
                        updateChipCards.invoke()
                    }
                } else if (e is PickingPhase.State.WaitingOnPicks) {
                    if (presentGuacCardDelayMs > 0) {
                        presentGuacCard(guacCard, judge, presentGuacCardDelayMs)
                    }
                    // The judge waits for the others' picks: the guac card stays up with the
                    // judge's status.
                    val showJudgeWaiting = {
                        applesStatusView.applyState(currentState)
                        applesStatusView.setStatusModel(ApplesInfoState.YouAreJudgeState.INSTANCE)
                        applesStatusView.visibility = View.VISIBLE
                        chipCardsList.visibility = View.GONE
                        chipCardSelectionButton.visibility = View.GONE
                        waitForOthersLayout.visibility = View.GONE
                        setJudgeAvatar(judge, CardOutcome.Pending.INSTANCE)
                    }
                    if (showPickingPhaseForPlayerMs > 0) {
                        handler.postDelayed({ showJudgeWaiting() }, showPickingPhaseForPlayerMs)
                    } else {
                        showJudgeWaiting()
                    }
                }
            }
            is GameUiState.Judging -> {
                val judgingPhaseState = state.judgingPhase
                val e = judgingPhaseState.state
                when (e) {
                    is JudgingPhase.JudgingPhaseState.Idle -> {
                    }
                    is JudgingPhase.JudgingPhaseState.WaitingOnJudge -> {
                        // A player whose pick is among the submitted ones watches the cards face
                        // down while the judge decides. Everyone else sees the slow view and gets
                        // the slow-judge text after SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS.
                        val findPick = e.playerPicks.any { pick ->
                            pick.player.id == session.currentUserId
                        }
                        if (findPick) {
                            showJudgingPhase(e)
                            return
                        }
                        setBackgroundDimmed(false)
                        applesStatusView.visibility = View.INVISIBLE
                        chipCardsList.visibility = View.GONE
                        chipCardSelectionButton.visibility = View.GONE
                        applesSummaryView.visibility = View.GONE
                        applesSlowView.visibility = View.VISIBLE
                        applesSlowView.setFaster(false)
                        // The view starts with setFaster(false) and switches to setFaster(true)
                        // after SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS (3000 ms), unless the state
                        // changes first.
                        handler.postDelayed({ applesSlowView.setFaster(true) },
                                SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS)
                        return
                    }
                    is JudgingPhase.JudgingPhaseState.JudgingPicks -> {
                        // The judge's view is guarded because adapter and layout changes follow.
                        if (!isAddedAndReady()) {
                            return
                        }
                        setBackgroundDimmed(true)
                        val currentAdapter = getChipCardsAdapter()
                        val chipCards = e.playerPicks.map { t -> t.chipCard }
                        // List equality is by content, so a repeated delivery of the same picks
                        // keeps the attached adapter. A new set of picks installs an adapter that
                        // holds both the cards and their PlayerPick objects for
                        // judgeSelectClickListener.
                        setChipCardsAdapter(
                                if (currentAdapter.chipCards != chipCards) ApplesChipCardAdapter(chipCards,
                                        e.playerPicks) else currentAdapter)
                        chipCardsList.scaleX = 1.0f
                        chipCardsList.scaleY = 1.0f
                        // The selection button now sends the judge's choice instead of a pick.
                        chipCardSelectionButton.setOnClickListener(judgeSelectClickListener)
                        applesStatusView.applyState(currentState)
                        applesStatusView.setStatusModel(ApplesInfoState.ChooseWinnerState.INSTANCE)
                        judgeGuacCardView.visibility = View.GONE
                        judgeAvatarView.visibility = View.GONE
                        chipCardsList.visibility = View.VISIBLE
                        chipCardSelectionButton.visibility = View.VISIBLE
                        waitForOthersLayout.visibility = View.GONE
                        applesSummaryView.visibility = View.GONE
                    }
                }
            }
            is GameUiState.GameSummary -> {
                val gameEndedFrame = state.gameSummaryInfo
                // A non-null gameOverReason means the game is over. A null one means the summary
                // is only a pause between rounds, and the point-awarded or judge-too-slow splash
                // is shown until endsAt.
                if (gameEndedFrame.gameOverReason != null) {
                    //Game has ended, handle different end game scenarios
                    handler.removeCallbacksAndMessages(null)
                    setBackgroundDimmed(false)
                    // The decoration's outcome is reset in place. The view is not moved to another
                    // cell.
                    decorationView.state = CardOutcome.Idle.INSTANCE
                    chipCardsList.scaleX = 1.0f
                    chipCardsList.scaleY = 1.0f
                    (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                            RelativeLayout.CENTER_VERTICAL)
                    judgeAvatarView.setLarge(true)
                    introView.visibility = View.GONE
                    judgeGuacCardView.visibility = View.GONE
                    centerPlaceHolderView.visibility = View.INVISIBLE
                    judgeAvatarView.visibility = View.GONE
                    chipCardsList.visibility = View.GONE
                    chipCardSelectionButton.visibility = View.GONE
                    applesStatusView.visibility = View.INVISIBLE
                    waitForOthersLayout.visibility = View.GONE
                    winnerAnnouncementView.visibility = View.GONE
                    applesSlowView.visibility = View.GONE
                    showGameSummary(gameEndedFrame)
                    // The delegate is told the game is idle after the summary is drawn.
                    gameUIControllerDelegate.onGameIdle()
                    //Track end of game
                    val endedController = gameController
                    if (endedController != null) {
                        // Each GameOverReason maps to a fixed analytics label, and any other value
                        // is sent as "unknown".
                        val endroundAnalyticName = when (gameEndedFrame.gameOverReason) {
                            GameSummaryInfo.GameOverReason.PlayerWon -> "game_over"
                            GameSummaryInfo.GameOverReason.RanOutOfCards -> "out_of_cards"
                            GameSummaryInfo.GameOverReason.JudgeLeft -> "judge_left"
                            GameSummaryInfo.GameOverReason.NotEnoughPlayers -> "too_few_people"
                            else -> "unknown"
                        }
                        // The content seen during the game goes to the controller's delegate
                        // before the end-of-game tracking.
                        endedController.delegate.forwardGameInfo(ApplesGameInfo(gameEndedFrame.seenGameContent))
                        val stats = gameEndedFrame.seenGameContentAnalytics
                        (session.analytics as HPAnalytics).trackGameEnd(endedController,
                                endroundAnalyticName, stats.repeatsSeen, stats.repeatsSeenMonth,
                                stats.repeatsSeenWeek, stats.repeatsSeenDay)
                    }
                    //Track if user intends on continuing or not
                    if (!continueAnalyticsSent) {
                        val continueController = gameController
                        if (continueController != null) {
                            val table = continueController.localModel.table
                            val currentUserId = session.currentUserId
                            var nextJudgeLeftGame = false
                            if (gameEndedFrame.gamePauseReason != GameSummaryInfo.GamePauseReason.JudgeLeft) {
                                val roundsList = table.roundsList
                                // getOrNull with size - 1 gives null for an empty rounds list.
                                // In that case the event is still sent.
                                val round = roundsList.getOrNull(roundsList.size - 1)
                                nextJudgeLeftGame = round?.nextJudgeId == currentUserId
                            }
                            if (!nextJudgeLeftGame) {
                                continueAnalyticsSent = true
                                val analytics = session.analytics as HPAnalytics
                                val properties = analytics.gameEventProperties(continueController)
                                properties["type"] = "judge_left_continue_game"
                                properties["initiator"] = continueController.initiatorId
                                properties["deck_id"] = continueController.deckId
                                analytics.tracker.track("chips_guac", properties, false)
                            }
                        } else {
                            Logger3.error(FRAGMENT_TAG,
                                    "Can't track gameContinueAnalytics if game controller is null")
                        }
                    }
                } else {
                    //Check for lingering PointAwarded and flashing game summary before next phase begins
                    val endTime = gameEndedFrame.endsAt
                    // With no endsAt the remaining time counts as zero.
                    val timeDiffInMS: Long = if (endTime != null) DateUtilsKt.diffIn(Date(), endTime, TimeUnit.MILLISECONDS) else 0
                    // Between rounds, the summary's state picks the splash: PointAwarded shows the
                    // winner announcement, JudgeTooSlow shows the slow view, and any other state
                    // shows the scoreboard.
                    when (val gameState = gameEndedFrame.state) {
                        is GameSummaryInfo.GameState.PointAwarded -> showWinnerAnnouncement(
                                gameState.splashInfo)
                        is GameSummaryInfo.GameState.JudgeTooSlow -> {
                            val tooSlowFrame = gameState.splashInfo
                            setBackgroundDimmed(false)
                            applesStatusView.visibility = View.INVISIBLE
                            chipCardsList.visibility = View.GONE
                            judgeAvatarView.visibility = View.GONE
                            applesSlowView.visibility = View.VISIBLE
                            applesSlowView.setFaster(true)
                            // The too-slow text switches to the winner halfway through the time
                            // left until the splash ends. For example, 4000 ms left gives a
                            // 2000 ms delay.
                            val delay = DateUtilsKt.diffIn(Date(), tooSlowFrame.endsAt, TimeUnit.MILLISECONDS) / 2
                            // ScheduledDispatch receives this fragment, the splash info and the
                            // full time left until the summary's endsAt. It runs at the halfway
                            // delay computed above.
                            handler.postDelayed(
                                    ScheduledDispatch(this, tooSlowFrame, timeDiffInMS),
                                    delay)
                        }
                        else -> showGameSummary(gameEndedFrame)
                    }
                }
            }
            is GameUiState.Finished -> {
                gameEnded = true
                gameUIControllerDelegate.setGameEnded(true)
                popSelf()
            }
            else -> {
                // A game in a room that streams to Fortnite (sidekick) ends its tracking there.
                val endedController = gameController
                if (endedController != null && (dataManager.currentRoom.value as RoomState).isSidekickActive) {
                    (session.analytics as HPAnalytics).trackGameEnd(endedController,
                            "fn_mode_stream_start", 0, 0, 0, 0)
                }
                gameUIControllerDelegate.onGameIdle()
            }
        }
    }

    /**
     * Nothing is released here. The view references stay assigned until the fragment itself is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handed to the delegate when the summary's share action runs. Errors become a short toast
     * only while the fragment is added.
     */
    private val resultCallback: SyncCallback3<Uri> = object : SyncCallback3<Uri> {
        override fun onError(error: SyncError) {
            if (isAdded) {
                Toast.makeText(requireContext(), error.getUserMessage(requireContext()), Toast.LENGTH_SHORT).show()
            }
        }

        // The share is posted on the shared handler, so a state change within
        // APPLES_RESULT_DELAY_FOR_SNACK_BAR_MS (500 ms) cancels it.
        override fun onSuccess(uri: Uri) {
            // The delay lets a snackbar settle before the screenshot is shared. It is shared only
            // while the fragment is attached.
            handler.postDelayed({
                if (isAddedAndReady()) {
                    ShareUtils.shareScreenshot(hostActivity, uri, getString(R.string.apples_share_text),
                            ShareSheetFragment.ShareSource.APPLES_END_GAME, GameKind.APPLES.gameNameString, gameId)
                }
            }, APPLES_RESULT_DELAY_FOR_SNACK_BAR_MS)
        }
    }

    /**
     * Actions from the summary view: share a screenshot, start another game with the same game id,
     * or close.
     */
    private val summaryListener: ApplesSummaryView.SummaryActions =
            object : ApplesSummaryView.SummaryActions {
                override fun onShare() {
                    // Sharing only registers the callback with the delegate. The screenshot itself
                    // arrives through resultCallback.
                    gameUIControllerDelegate.setResultCallback(resultCallback)
                }

                override fun onPlayAgain() {
                    // availableDeck chooses from every stored deck. Without one, only an error is
                    // logged.
                    val freeDeck = ApplesDeckModelKt.availableDeck(dataManager.getApplesDecks().values)
                    if (freeDeck != null) {
                        val game = session.getGamePlayers(GameKind.APPLES)
                        val players = InRoomGamePlayer.readyUsers(game.values).size
                        // The ready count is read before the player collection is released.
                        game.release()
                        // With fewer ready players than CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL,
                        // the deck sheet is shown instead of starting a game.
                        if (players < CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL) {
                            ApplesDeckSheetFragment.show(
                                    activity as BaseUtilsActivity, freeDeck, true)
                            return
                        }
                        val analytics = session.analytics as HPAnalytics
                        val engagedUsers = dataManager.createSeenGameContents(6).values
                        // A missing current user id becomes "" in the start parameters.
                        val initiatorId = session.currentUserId ?: ""
                        // When the synced configuration has no game config, the protobuf default
                        // instance is used.
                        val gameConfig = HPClientConfigurationRealmSync.getConfiguration().applesToApplesGameConfig
                                ?: ApplesToApplesGameConfig.getDefaultInstance()
                        val startParams = ApplesStartParams(gameId, initiatorId,
                                gameConfig, freeDeck, engagedUsers, true)
                        // Invalid parameters do not start a game. The attempt is tracked with the
                        // "end_game" source, the ready-player count and 0.
                        if (startParams.isValid()) {
                            session.gamesController.startGame(startParams)
                        } else {
                            analytics.trackGameStart(null, gameId, "end_game", freeDeck.id, players, 0)
                            Logger3.warn(FRAGMENT_TAG,
                                    "Can't start chips and guac game. chips and guac start params didn't meet requirements.")
                        }
                        return
                    }
                    Logger3.error(FRAGMENT_TAG, "Chips and Guac deck is null")
                }

                override fun onClose() {
                    // Closing removes the fragment through the same path as a finished game,
                    // without notifying the delegate.
                    popSelf()
                }
            }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. All delayed UI
     * work goes through this one instance, so clearing it cancels everything at once.
     */
    @JvmField
    val handler: Handler = Handler()

    companion object {
        private val GAME_ID_KEY = "GAME_ID_KEY"
        private val FRAGMENT_TAG = "ApplesPlayFragment"

        // Compared with the ready-player count in onPlayAgain. For example, 2 ready players open
        // the deck sheet instead of starting a game.
        private val CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL = 3

        private val APPLES_RESULT_DELAY_FOR_SNACK_BAR_MS: Long = 500
        // Applies to both the pick listener and the judge listener.
        private val PICK_CARD_DEBOUNCE_TIME_MS: Long = 1500
        private val SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS: Long = 3000

        /**
         * Shows the chips and guac play fragment, removing an existing one first.
         */
        fun show(activity: HouseActivity, gameId: String) {
            // No transaction is attempted while the activity is not active, so no commit is made
            // while commits are disallowed.
            if (!activity.isActive) {
                Logger3.warn("ApplesPlayFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            // The class name doubles as the fragment tag. popSelf removes by the same string.
            val fragmentTag = ApplesPlayFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            val oldFragment = fragmentManager.findFragmentByTag(fragmentTag)
            val applesPlayFragment = ApplesPlayFragment()
            val args = Bundle()
            args.putString(GAME_ID_KEY, gameId)
            applesPlayFragment.setArguments(args)
            val transaction = fragmentManager.beginTransaction()
            // Removing the old instance and adding the new one in one transaction avoids two game
            // fragments in the container at once.
            if (oldFragment != null) {
                transaction.remove(oldFragment)
            }
            // commit() is asynchronous, so the new fragment is attached on a later pass of the
            // main thread.
            transaction.add(R.id.house_activity_game_container, applesPlayFragment, fragmentTag)
                    .commit()
        }
    }

}
