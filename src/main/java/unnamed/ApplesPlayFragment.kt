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
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel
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
import java.util.UUID
import java.util.concurrent.TimeUnit

class ApplesPlayFragment : BaseFragment() {

    private val chipCardsCallback: ApplesChipCardAdapter.OnChipClickListener =
            object : ApplesChipCardAdapter.OnChipClickListener {
                override fun onChipClicked(position: Int) {
                    chipCardsList.smoothScrollToPosition(position)
                }
            }

    /**
     * Picks are debounced by PICK_CARD_DEBOUNCE_TIME_MS so a double tap sends at most one pick
     * inside that window.
     */
    private val pickRedCardClickListener: DebouncedClickListener2 =
            object : DebouncedClickListener2(PICK_CARD_DEBOUNCE_TIME_MS) {
                override fun onDebouncedClick(view: View) {
                    // The card is the one centred in the cover flow. getOrNull makes an
                    // out-of-range selection do nothing.
                    val card: Client.ApplesGame.ChipCard? =
                            (chipCardsList.adapter as ApplesChipCardAdapter).chipCards.getOrNull(
                                    chipCardsList.selectedPosition())
                    if (card != null) {
                        val controller = gameController
                        if (controller != null) {
                            val currentUser = Helpers.findCurrentPlayer(controller.players,
                                    "players.values")
                            if (currentUser != null) {
                                val judge = controller.tableState.judge()
                                // Four checks guard the send: the user is not the judge, the state
                                // is Picking, and no pick of this user exists for the round. Only
                                // then is a pick message sent.
                                if (currentUser.id == judge?.id) {
                                    Helpers.logAssertion(
                                            "Current user is the judge. The judge can't submit a red card",
                                            controller.logTag)
                                } else if (controller.state.value !is GameUiState.Picking) {
                                    Helpers.logWarning("Not in picking state", controller.logTag)
                                } else {
                                    val alreadyPicked = controller.tableState.picks().any {
                                        it.player.id == currentUser.id
                                    }
                                    if (alreadyPicked) {
                                        Helpers.logWarning("You already submitted a pick",
                                                controller.logTag)
                                    } else {
                                        AppLog.logEvent(controller.logTag, "Made a pick",
                                                linkedMapOf<String, Any?>("chipCard" to card,
                                                        "currentUserId" to currentUser.id))
                                        val date = Date()
                                        val pick = Client.ApplesGame.PlayerPick.newBuilder()
                                                .setRoundIndex(controller.tableState.roundIndex())
                                                .setChipCard(card)
                                                .setPlayer(ApplesProtoUtils.toPlayer(currentUser))
                                                .setTimestamp(toProtoTimestamp(toEpochMillis(date)))
                                                .build()
                                        val message = Client.ApplesGame.newBuilder()
                                                .setPlayerPick(pick).build()
                                        controller.send(
                                                controller.wrapMessage(message, controller.sessionId),
                                                currentUser)
                                    }
                                }
                            } else {
                                Helpers.logAssertion("Current user wasn't in list of players",
                                        controller.logTag)
                            }
                        }
                        // The list is hidden whenever a card was selected, even if one of the
                        // checks refused the pick.
                        chipCardsList.visibility = View.GONE
                    }
                }
            }

    private val judgeSelectClickListener: DebouncedClickListener2 =
            object : DebouncedClickListener2(PICK_CARD_DEBOUNCE_TIME_MS) {
                override fun onDebouncedClick(view: View) {
                    // playerPicks exists only on adapters built with picks, in the judging phase.
                    // Otherwise it is null and the tap is ignored.
                    val playerPick = (chipCardsList.adapter as ApplesChipCardAdapter).playerPicks
                            ?.getOrNull(chipCardsList.selectedPosition())
                    if (playerPick != null) {
                        val controller = gameController
                        if (controller != null) {
                            val currentUser = Helpers.findCurrentPlayer(controller.players,
                                    "players.values")
                            if (currentUser != null) {
                                val judge = controller.tableState.judge()
                                // Only the judge may choose, and only for a pick from the current
                                // round while in Judging. A pick from another round is logged with
                                // the table for diagnosis.
                                if (currentUser.id != judge?.id) {
                                    Helpers.logAssertion(
                                            "Current user isn't the judge. The current user must be the judge in-order to make a judging selection",
                                            controller.logTag)
                                } else if (playerPick.roundIndex != controller.tableState.roundIndex()) {
                                    AppLog.logException(controller.logTag, "",
                                            linkedMapOf<String, Any?>("pick" to playerPick,
                                                    "table" to controller.tableState.table),
                                            IllegalStateException(
                                                    "Round index doesn't match pick index"))
                                } else if (controller.state.value !is GameUiState.Judging) {
                                    Helpers.logWarning("Not in judging state", controller.logTag)
                                } else {
                                    AppLog.logInfo(controller.logTag,
                                            "Made judge selection, playerId ${playerPick.player.id} card ${playerPick.chipCard.name}")
                                    val date = Date()
                                    // completeRound updates the local table state before the
                                    // message is built. The judge message then carries the updated
                                    // seats and the round result.
                                    val roundCompleted = controller.tableState.completeRound(date,
                                            currentUser.id, playerPick,
                                            Client.ApplesGame.RoundCompleted.EndType.PointAwarded,
                                            controller.players.values.activePlayers())
                                    val message = Client.ApplesGame.newBuilder()
                                            .setJudgeMessage(
                                                    Client.ApplesGame.JudgeMessage.newBuilder()
                                                            .addAllSeats(
                                                                    controller.tableState.table.seatsList)
                                                            .setRoundCompleted(roundCompleted)
                                                            .build())
                                            .build()
                                    controller.send(
                                            controller.wrapMessage(message, controller.sessionId),
                                            currentUser)
                                }
                            } else {
                                Helpers.logAssertion("Current user wasn't in list of players",
                                        controller.logTag)
                            }
                        }
                    }
                }
            }

    private lateinit var roomViewDecorator: GamesUiController.DecorationHost

    private var decoratedUser: PublicUserModel? = null

    private var gameController: ApplesGameViewModel? = null

    private var currentState: GameUiState = GameUiState.Idle
    private var gameEnded = false
    private var continueAnalyticsSent = false
    private var backgroundDimmed: Boolean = false

    // Seconds left on the intro countdown
    private var introSecondsRemaining = 0

    private lateinit var backgroundLayout: RelativeLayout
    private lateinit var introView: ChipsAndGuacIntroView
    private lateinit var judgeGuacCardView: ApplesCardView
    private lateinit var centerPlaceHolderView: View
    private lateinit var judgeAvatarView: ApplesAvatarView

    private lateinit var decorationView: ApplesRoomDecorationView

    private lateinit var chipCardsList: RecyclerCoverFlow

    private lateinit var chipCardSelectionButton: PillButton
    private lateinit var waitForOthersLayout: LinearLayout
    private lateinit var applesStatusView: ApplesStatusView
    private lateinit var winnerAnnouncementView: WinnerAnnouncementView
    private lateinit var applesSlowView: ApplesSlowView
    private lateinit var applesSummaryView: ApplesSummaryView

    private lateinit var gameUIControllerDelegate: GameUIControllerDelegate

    private lateinit var gamesUIController: GamesUiController

    private lateinit var gameId: String

    private var houseActivity: MainScreen.IMainScreenActivity? = null

    private val stateObserver: LiveValue.Observer2<GameUiState> =
            object : LiveValue.Observer2<GameUiState> {
                override fun onChanged(obj: GameUiState) {
                    onStateChanged(obj)
                }
            }

    /**
     * Removing the decoration first from the room decorator and then from its parent lets the
     * single decorationView be attached to another user without a leftover parent.
     */
    private fun removeDecorationView() {
        val user = decoratedUser
        if (user != null) {
            roomViewDecorator.removeDecoration(user)
        }
        (decorationView.parent as? ViewGroup)?.removeView(decorationView)
    }

    /**
     * This is the face-down view for players who picked. The cards are scaled to 70% and the judge
     * avatar is moved to the bottom, so the BELOW rule must be dropped before ALIGN_PARENT_BOTTOM
     * is added.
     */
    private fun showJudgingPhase(state: JudgingPhase.Status.WaitingOnJudge) {
        applesStatusView.bindState(currentState)
        applesStatusView.bindInfo(ApplesInfoState.WaitingForJudge)
        setBackgroundDimmed(true)
        val adapter = getChipCardsAdapter().withChipCards(state.picks.map { t -> t.chipCard })
        setChipCardsAdapter(adapter)
        chipCardsList.scaleX = 0.7f
        chipCardsList.scaleY = 0.7f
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
     * The guac card is revealed after presentGuacCardDelayMs. Until then, the avatar sits small
     * and centred under the placeholder. The post is cleared by the next state change or by
     * onStop.
     */
    fun presentGuacCard(guacCard: ApplesGuacCardModel, judge: PublicUserModel,
            presentGuacCardDelayMs: Long) {
        if (!isAddedAndReady()) {
            return
        }
        setJudgeAvatar(judge, CardOutcome.Idle)
        setBackgroundDimmed(false)
        centerPlaceHolderView.visibility = View.GONE
        judgeAvatarView.visibility = View.VISIBLE
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.CENTER_VERTICAL)
        judgeAvatarView.setSmall(true)
        judgeAvatarView.bindUser(judge)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW, R.id.apples_game_play_fragment_center_placeholder)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The runnable shows the card, hides the placeholder and returns the avatar to full size.
        handler.postDelayed(object : Runnable {
            override fun run() {
                judgeGuacCardView.visibility = View.VISIBLE
                centerPlaceHolderView.visibility = View.INVISIBLE
                (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                        RelativeLayout.CENTER_VERTICAL)
                judgeAvatarView.setSmall(false)
                judgeGuacCardView.bindCard(guacCard)
            }
        }, presentGuacCardDelayMs)
    }

    /**
     * This shows the winning chip and guac cards until splashInfo.endsAt. ApplesViewRunnable is
     * posted for that moment with the winner, and the decoration moves to the winner.
     */
    fun showPointAwarded(splashInfo: GameSummaryInfo.SplashInfo) {
        val judge = getUserById(splashInfo.judge.id) ?: run {
            AppLog.logError(FRAGMENT_TAG,
                    "handlePickingState: Judge is not in the room")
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
        winnerAnnouncementView.guacCardView.bindCard(guacCard)
        winnerAnnouncementView.chipCardView.bindChipCard(chipCard)
        judgeAvatarView.bindUser(judge)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW, R.id.apples_game_play_fragment_center_placeholder)
        (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM)
        // If endsAt is already past, the delay is zero or negative and the runnable is posted to
        // run as soon as possible.
        val ms = diffIn(Date(), splashInfo.endsAt)
        val winner = getUserById(splashInfo.pointGoesTo.id)
        if (winner == null) {
            AppLog.logError(FRAGMENT_TAG,
                    "handlePickingState: Judge is not in the room")
            return
        }
        setJudgeAvatar(winner, CardOutcome.Idle)
        handler.postDelayed(ApplesViewRunnable(this, winner, guacCard, chipCard), ms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = activity as GamesUIProvider
        gamesUIController = provider.gamesUIController
        roomViewDecorator = provider.roomViewDecorator
        gameId = requireArguments().getString(GAME_ID_KEY, "")
        // gameController stays null if the game is no longer found. Every use below checks for
        // null, so the fragment then only shows idle.
        gameController = (session.gamesManager.findGame(gameId) as? GameLookupResult.Found)?.controller
        gameUIControllerDelegate = activity as HouseActivity
        houseActivity = activity as HouseActivity
        // Play is locked to portrait while the fragment exists. onDestroy releases the lock.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so no root layout params are applied. The view is attached by
        // the fragment manager.
        return inflater.inflate(R.layout.apples_game_play_fragment, null, false)
    }

    override fun onDestroy() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The observer is attached only while started, and onStop removes it together with pending
        // posts. State missed while stopped is read again through the observe call's second
        // argument.
        gameController?.state?.observe(stateObserver, true)
    }

    /**
     * The decoration is removed on stop so the room view does not keep showing it while the
     * fragment is hidden.
     */
    override fun onStop() {
        removeDecorationView()
        gameController?.state?.removeObserver(stateObserver)
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundLayout = view.findViewById(R.id.apples_game_play_fragment_layout)
        introView = view.findViewById(R.id.apples_game_play_fragment_intro_view)
        judgeGuacCardView = view.findViewById(R.id.apples_game_play_fragment_guac_card_view)
        centerPlaceHolderView =
                view.findViewById(R.id.apples_game_play_fragment_center_placeholder)
        judgeAvatarView = view.findViewById(R.id.apples_game_play_fragment_judge_avatar_view)
        chipCardsList = view.findViewById(R.id.apples_game_play_fragment_chip_cards_list)
        chipCardSelectionButton = view.findViewById(
                R.id.apples_game_play_fragment_pick_red_card_button)
        applesStatusView = view.findViewById(R.id.apples_game_play_fragment_status_view)
        waitForOthersLayout =
                view.findViewById(R.id.apples_game_play_fragment_wait_for_others_layout)
        winnerAnnouncementView =
                view.findViewById(R.id.apples_game_play_fragment_winner_announcement_view)
        applesSlowView = view.findViewById(R.id.apples_game_play_fragment_slow_view)
        applesSummaryView = view.findViewById(R.id.apples_game_play_fragment_summary_view)
        applesSummaryView.listener = summaryListener
        decorationView = ApplesRoomDecorationView(requireContext())
        // The views are brought to the current state right away instead of waiting for the next
        // change. Because currentState starts as Idle, an Idle value is skipped here.
        onStateChanged(gameController?.state?.value ?: GameUiState.Idle)
    }

    private fun popSelf() {
        if (isAdded) {
            hostActivity.removeFragments(ApplesPlayFragment::class.java.name)
        }
    }

    /**
     * Each tick shows the value and then posts the next tick one second later. The chain only
     * stops when the handler is cleared by a state change or onStop.
     */
    private fun startIntroCountdown() {
        introView.countdownText.text = introSecondsRemaining.toString()
        handler.postDelayed(object : Runnable {
            override fun run() {
                introSecondsRemaining--
                startIntroCountdown()
            }
        }, 1000L)
    }

    private fun showGameSummary(summary: GameSummaryInfo) {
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
        // The end reason area and the buttons appear only for a finished game. A judge-left pause
        // overrides the reason text.
        summaryView.reasonLayout.visibility =
                if (summary.endReason == null) View.GONE else View.VISIBLE
        if (summary.endReason != null) {
            summaryView.playAgainButton.visibility = View.VISIBLE
            summaryView.doneButton.visibility = View.VISIBLE
            val tooltipText: String? =
                    if (summary.pauseReason == GameSummaryInfo.GamePauseReason.JudgeLeft) {
                        summaryView.context.getString(R.string.apples_game_over_judge_left)
                    } else {
                        when (summary.endReason) {
                            GameSummaryInfo.EndReason.GameOver -> null
                            GameSummaryInfo.EndReason.OutOfCards -> summaryView.context.getString(
                                    R.string.apples_game_over_ran_out_of_cards)
                            GameSummaryInfo.EndReason.JudgeLeft -> summaryView.context.getString(
                                    R.string.apples_game_over_judge_left)
                            GameSummaryInfo.EndReason.TooFewPeople -> summaryView.context.getString(
                                    R.string.apples_game_over_not_enough_players)
                            null -> null
                        }
                    }
            if (tooltipText == null) {
                summaryView.reasonText.visibility = View.GONE
            } else {
                summaryView.reasonText.visibility = View.VISIBLE
                summaryView.reasonText.text = tooltipText
            }
        }
        val summaryAdapter = summaryView.summaryAdapter
        if (summaryAdapter != null) {
            summaryAdapter.scores = summary.scores
            val gameState = summary.gameState
            // The round winner is highlighted only when the summary follows a point-awarded or
            // too-slow round.
            summaryAdapter.roundWinner = when (gameState) {
                is GameSummaryInfo.GameState.PointAwarded -> gameState.splashInfo.pointGoesTo
                is GameSummaryInfo.GameState.JudgeTooSlow -> gameState.splashInfo.pointGoesTo
                else -> null
            }
            summaryAdapter.gameOver = summary.endReason != null
            summaryAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter is created lazily and wired to chipCardsCallback, so tapping a card scrolls it
     * to the centre.
     */
    private fun getChipCardsAdapter(): ApplesChipCardAdapter {
        var adapter = chipCardsList.adapter as? ApplesChipCardAdapter
        if (adapter == null) {
            adapter = ApplesChipCardAdapter()
            adapter.listener = chipCardsCallback
            chipCardsList.adapter = adapter
        }
        return adapter
    }

    private fun getUserById(userId: String): PublicUserModel? {
        // This assumes the current room value is a RoomState. A missing user gives null, and
        // callers log and stop.
        val state = syncFeatures.currentRoom.value as RoomState
        return state.room.findUser(userId)
    }

    private fun setChipCardsAdapter(adapter: ApplesChipCardAdapter) {
        val currentAdapter = chipCardsList.adapter
        // The adapter is swapped only when it is a different instance. This avoids resetting the
        // list position for the same adapter.
        if (currentAdapter !== adapter) {
            adapter.listener = chipCardsCallback
            chipCardsList.adapter = adapter
        }
    }

    private fun setJudgeAvatar(judge: PublicUserModel, cardOutcome: CardOutcome) {
        if (!isAddedAndReady()) {
            return
        }
        // The decoration is redrawn only when the user or outcome changes. Otherwise the call does
        // nothing.
        if (decoratedUser != null && decoratedUser?.id.equals(judge.id)) {
            if (cardOutcome == decorationView.currentOutcome) {
                return
            }
        }
        decorationView.setOutcome(cardOutcome)
        removeDecorationView()
        roomViewDecorator.addDecoration(judge, decorationView)
        decoratedUser = judge
    }

    /**
     * The background is rebuilt only on a real change. Dimmed uses half-transparent black, and
     * undimmed removes the background.
     */
    private fun setBackgroundDimmed(dimmed: Boolean) {
        if (backgroundDimmed == dimmed) {
            return
        }
        backgroundDimmed = dimmed
        backgroundLayout.background = if (backgroundDimmed) ColorDrawable(
                ContextCompat.getColor(requireContext(),
                        R.color.transparentBlack50)) else null
    }

    private fun onStateChanged(state: GameUiState) {
        // Repeated deliveries of an equal state are ignored, so the handler is not cleared and
        // delayed reveals are not rescheduled. The fragment must also be attached, because the
        // branches below touch views, the activity and requireContext().
        if (currentState == state || !isAdded) {
            return
        }
        // currentState is set before the branches run. The casts on currentState below depend on
        // it already holding the new state.
        currentState = state
        val controller = gameController
        // The start event is tracked once per table, only on the first judge's device in round
        // zero. Setting initialJudgeTracked on the shared table state keeps a recreated fragment
        // from sending it again.
        if (controller != null && controller.currentRoundIndex() == 0 && controller.isCurrentUserJudge()
                && !controller.tableState.initialJudgeTracked) {
            val analytics = session.analytics as ChipsAndGuacAnalytics
            if (controller.currentRoundIndex() == 0 && controller.isCurrentUserJudge()) {
                val properties = analytics.baseProperties(controller)
                properties["type"] = "start"
                properties["deck_id"] = controller.deckId()
                properties["initiator"] = controller.initiatorId()
                analytics.tracker.track("chips_guac", properties, false)
            } else {
                Helpers.logWarning(
                        "Shouldn't be attempting to track the initial judge analytics from any device but the first judge on the first round",
                        ChipsAndGuacAnalytics.TAG)
            }
            controller.tableState.initialJudgeTracked = true
        }
        // A non-terminal state that arrives after Ended clears the ended flag on the delegate.
        // This lets the same controller move into a new game without leaving the host in the ended
        // mode.
        if (gameEnded && !state.isTerminal() && state !is GameUiState.Ended) {
            gameUIControllerDelegate.setGameEnded(false)
        }
        // Every state change cancels all pending posts on the handler first, so guac-card reveals,
        // countdown ticks and slow-judge texts scheduled for an earlier state never run on top of
        // the new one. Anything posted below belongs only to the state being entered.
        handler.removeCallbacksAndMessages(null)
        when (state) {
            is GameUiState.Intro -> {
                gameUIControllerDelegate.onIntroStarted()
                // The countdown starts one second above the whole seconds left until startTime, so
                // it reaches the last tick near the start time. For example, 2.4 s left truncates
                // to 2 and shows 3 first.
                introSecondsRemaining = diffIn(Date(), (currentState as GameUiState.Intro).startTime,
                        TimeUnit.SECONDS).toInt() + 1
                applesSummaryView.visibility = View.GONE
                introView.visibility = View.VISIBLE
                startIntroCountdown()
            }
            is GameUiState.Picking -> {
                introView.visibility = View.GONE
                applesSummaryView.visibility = View.GONE
                val pickingPhaseState = (currentState as GameUiState.Picking).pickingPhase
                val judge = getUserById(pickingPhaseState.judge.id)
                if (judge == null) {
                    AppLog.logError(FRAGMENT_TAG,
                            "handlePickingState: Judge is not in the room")
                    return
                }
                val guacCard = ApplesGuacCardModel(pickingPhaseState.guacCard)
                val e = pickingPhaseState.status
                // Both delays are measured from now. A zero or negative value means the moment has
                // already passed, so the step runs at once or is skipped and is not posted.
                val presentGuacCardDelayMs = diffIn(Date(), pickingPhaseState.presentGuacCardAt)
                val showPickingPhaseForPlayerMs = diffIn(Date(), pickingPhaseState.showPickingPhaseAt)
                if (e is PickingPhase.Status.SelectingPick) {
                    // A player who has already picked only sees the waiting layout. Returning here
                    // means the guac card and chip cards are not presented again for this round.
                    if (e.hasPicked) {
                        applesStatusView.bindState(currentState)
                        applesStatusView.bindInfo(ApplesInfoState.WaitingForPlayers)
                        setBackgroundDimmed(false)
                        chipCardSelectionButton.visibility = View.GONE
                        applesSummaryView.visibility = View.GONE
                        waitForOthersLayout.visibility = View.VISIBLE
                        return
                    }
                    // presentGuacCard is only called while its reveal time is still ahead. If the
                    // time has passed, the card is left in whatever state the views already hold.
                    if (presentGuacCardDelayMs > 0) {
                        presentGuacCard(guacCard, judge, presentGuacCardDelayMs)
                    }
                    // The chip-card update is wrapped so it can either run now or be posted for
                    // when the picking phase should show. Both paths run the same work.
                    val updateChipCardsMs = ApplesChipCardsLambda(this, e, judge)
                    if (showPickingPhaseForPlayerMs > 0) {
                        handler.postDelayed(ScheduledDispatch(updateChipCardsMs),
                                showPickingPhaseForPlayerMs)
                    } else {
                        updateChipCardsMs()
                    }
                } else if (e is PickingPhase.Status.WaitingOnPicks) {
                    if (presentGuacCardDelayMs > 0) {
                        presentGuacCard(guacCard, judge, presentGuacCardDelayMs)
                    }
                    val updateChipCardsMs = JudgeLambda(this, judge)
                    if (showPickingPhaseForPlayerMs > 0) {
                        handler.postDelayed(ScheduledDispatch(updateChipCardsMs),
                                showPickingPhaseForPlayerMs)
                    } else {
                        updateChipCardsMs()
                    }
                }
            }
            is GameUiState.Judging -> {
                val judgingPhaseState = (currentState as GameUiState.Judging).judgingPhase
                val e = judgingPhaseState.status
                when (e) {
                    is JudgingPhase.Status.Pending -> {
                    }
                    is JudgingPhase.Status.WaitingOnJudge -> {
                        // A player whose pick is among the submitted ones watches the cards face
                        // down while the judge decides. Everyone else, including the judge at this
                        // point, sees the slow view and gets the slow-judge text after
                        // SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS.
                        val findPick = e.picks.any { pick ->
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
                        handler.postDelayed(SlowJudgeRunnable(this, e),
                                SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS)
                        return
                    }
                    is JudgingPhase.Status.JudgingPicks -> {
                        if (!isAddedAndReady()) {
                            return
                        }
                        setBackgroundDimmed(true)
                        val currentAdapter = getChipCardsAdapter()
                        val chipCards = e.picks.map { t -> t.chipCard }
                        setChipCardsAdapter(
                                if (currentAdapter.chipCards != chipCards) ApplesChipCardAdapter(chipCards,
                                        e.picks) else currentAdapter)
                        chipCardsList.scaleX = 1.0f
                        chipCardsList.scaleY = 1.0f
                        // The same button is used for picking and judging. Its listener is
                        // switched here to judgeSelectClickListener for the judging phase.
                        chipCardSelectionButton.setOnClickListener(judgeSelectClickListener)
                        applesStatusView.bindState(currentState)
                        applesStatusView.bindInfo(ApplesInfoState.JudgeSelecting)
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
                val gameEndedFrame = (currentState as GameUiState.GameSummary).summaryInfo
                // A non-null endReason means the game is over. A null endReason means the summary
                // is only a pause between rounds, and the point-awarded or judge-too-slow splash
                // is shown until nextPhaseAt.
                if (gameEndedFrame.endReason != null) {
                    //Game has ended, handle different end game scenarios
                    handler.removeCallbacksAndMessages(null)
                    setBackgroundDimmed(false)
                    decorationView.setOutcome(CardOutcome.Idle)
                    chipCardsList.scaleX = 1.0f
                    chipCardsList.scaleY = 1.0f
                    (judgeAvatarView.layoutParams as RelativeLayout.LayoutParams).removeRule(
                            RelativeLayout.CENTER_VERTICAL)
                    judgeAvatarView.setSmall(false)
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
                    gameUIControllerDelegate.onGameIdle()
                    //Track end of game
                    val endedController = gameController
                    if (endedController != null) {
                        val endroundAnalyticName: String
                        when (gameEndedFrame.endReason) {
                            GameSummaryInfo.EndReason.GameOver -> endroundAnalyticName = "game_over"
                            GameSummaryInfo.EndReason.OutOfCards -> endroundAnalyticName = "out_of_cards"
                            GameSummaryInfo.EndReason.JudgeLeft -> endroundAnalyticName = "judge_left"
                            GameSummaryInfo.EndReason.TooFewPeople -> endroundAnalyticName = "too_few_people"
                            else -> endroundAnalyticName = "unknown"
                        }
                        session.eventBus.postGameInfo(ApplesGameInfo(gameEndedFrame.gameResult))
                        (session.analytics as ChipsAndGuacAnalytics).trackGameEnded(endedController,
                                endroundAnalyticName, gameEndedFrame.stats.roundCount,
                                gameEndedFrame.stats.pickCount, gameEndedFrame.stats.playerCount,
                                gameEndedFrame.stats.cardCount)
                    }
                    //Track if user intends on continuing or not
                    if (!continueAnalyticsSent) {
                        val continueController = gameController
                        if (continueController != null) {
                            val table = continueController.tableState?.table
                            if (table != null) {
                                val currentUserId = session.currentUserId
                                var nextJudgeLeftGame = false
                                if (gameEndedFrame.pauseReason != GameSummaryInfo.GamePauseReason.JudgeLeft) {
                                    val roundsList = table.roundsList
                                    // getOrNull with size - 1 gives null for an empty rounds list.
                                    // In that case roundEpicness is false and the event is still
                                    // sent.
                                    val round = roundsList.getOrNull(roundsList.size - 1)
                                    val roundEpicness = round?.nextJudgeId == currentUserId
                                    nextJudgeLeftGame = roundEpicness
                                }
                                if (!nextJudgeLeftGame) {
                                    continueAnalyticsSent = true
                                    val analytics = session.analytics as ChipsAndGuacAnalytics
                                    val properties = analytics.baseProperties(continueController)
                                    properties["type"] = "judge_left_continue_game"
                                    properties["initiator"] = continueController.initiatorId()
                                    properties["deck_id"] = continueController.deckId()
                                    analytics.tracker.track("chips_guac", properties, false)
                                }
                            } else {
                                AppLog.logError(FRAGMENT_TAG,
                                        "Can't track gameContinueAnalytics with a null table")
                            }
                        } else {
                            AppLog.logError(FRAGMENT_TAG,
                                    "Can't track gameContinueAnalytics if game controller is null")
                        }
                    }
                } else {
                    //Check for lingering PointAwarded and flashing game summary before next phase begins
                    val endTime = gameEndedFrame.nextPhaseAt
                    val timeDiffInMS: Long
                    if (endTime != null) {
                        // With no nextPhaseAt the remaining time counts as zero and is passed to
                        // the too-slow runnable.
                        timeDiffInMS = diffIn(Date(), endTime)
                    } else {
                        timeDiffInMS = 0
                    }
                    when (val gameState = gameEndedFrame.gameState) {
                        is GameSummaryInfo.GameState.PointAwarded -> showPointAwarded(
                                gameState.splashInfo)
                        is GameSummaryInfo.GameState.JudgeTooSlow -> {
                            val tooSlowFrame = gameState.splashInfo
                            setBackgroundDimmed(false)
                            applesStatusView.visibility = View.INVISIBLE
                            chipCardsList.visibility = View.GONE
                            judgeAvatarView.visibility = View.GONE
                            applesSlowView.visibility = View.VISIBLE
                            applesSlowView.setFaster(true)
                            // The too-slow text switches halfway through the time left until the
                            // splash ends. For example, 4000 ms left gives a 2000 ms delay.
                            val delay = diffIn(Date(), tooSlowFrame.endsAt) / 2
                            handler.postDelayed(
                                    JudgeTooSlowRunnable(this, tooSlowFrame, timeDiffInMS),
                                    delay)
                        }
                        is GameSummaryInfo.GameState.Summary, GameSummaryInfo.GameState.Idle -> showGameSummary(
                                gameEndedFrame)
                    }
                }
                // Terminal states also tell the delegate the game is idle, whether or not the
                // summary above was final.
                if (state.isTerminal()) {
                    gameUIControllerDelegate.onGameIdle()
                }
            }
            is GameUiState.Waiting, GameUiState.Idle -> {
                val isFnMode = (syncFeatures.currentRoom.value as RoomState).room.isFnMode()
                if (isFnMode) {
                    (session.analytics as ChipsAndGuacAnalytics).trackGameEnded(gameController,
                            "fn_mode_stream_start", 0, 0, 0, 0)
                }
                gameUIControllerDelegate.onGameIdle()
            }
            is GameUiState.Ended -> {
                gameEnded = true
                gameUIControllerDelegate.setGameEnded(true)
                val endedController = gameController
                if (endedController != null) {
                    // When the game ends, control is handed back to an ApplesGameUIController
                    // built on the same game controller before this fragment removes itself. This
                    // keeps the game reachable from the room.
                    gamesUIController.activeGameController = ApplesGameUIController(
                            gamesUIController.host, gameId, endedController, gamesUIController)
                }
                popSelf()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val resultCallback: SyncCallback3<Uri> = object : SyncCallback3<Uri> {
        override fun onError(error: SyncError) {
            if (isAdded) {
                session.eventBus.showError(error.getUserMessage(
                        requireContext()))
            }
        }

        override fun onSuccess(uri: Uri) {
            // The delay lets a snackbar settle before the URI is handled. Errors are shown only
            // while the fragment is attached.
            handler.postDelayed(UriPostedRunnable(this, uri),
                    APPLES_RESULT_DELAY_FOR_SNACK_BAR_MS)
        }
    }

    private val summaryListener: ApplesSummaryView.SummaryActions =
            object : ApplesSummaryView.SummaryActions {
                override fun onShareClicked() {
                    houseActivity?.setResultCallback(resultCallback)
                }

                override fun onPlayAgainClicked() {
                    val freeDeck = session.features.applesDecks.values.availableDeck()
                    if (freeDeck != null) {
                        val game = session.getGamePlayers(GameType.APPLES)
                        val players = game.values.activePlayers().size
                        game.release()
                        // With fewer active players than CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL,
                        // the deck sheet is shown instead of starting a game. Each player lookup
                        // is released after its count is read.
                        if (players < CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL) {
                            ApplesDeckSheetFragment.show(
                                    activity as BaseUtilsActivity, freeDeck, true)
                            return
                        }
                        val deckId = freeDeck.id
                        val gamePlayers = session.getGamePlayers(GameType.APPLES)
                        val currentPlayerCount = gamePlayers.values.activePlayers().size
                        val roundCount = gamePlayers.values.spectators().size
                        gamePlayers.release()
                        // With the check above this is never positive here. For 3 players the
                        // result is 0, so the start path runs.
                        val freeDeckMissingPlayers =
                                CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL - currentPlayerCount
                        val userId = session.gamesManager?.activeSessionId()
                        val analytics = session.analytics as ChipsAndGuacAnalytics
                        if (freeDeckMissingPlayers > 0) {
                            AppLog.logError(ApplesProtoUtils.LOG_TAG,
                                    "You need " + freeDeckMissingPlayers + " more friends to play Chips and Guac!")
                            analytics.trackGameAction(userId, null, "end_game", deckId,
                                    currentPlayerCount, roundCount)
                        } else {
                            val deck = session.features.applesDecks.values.availableDeck()
                            if (deck != null) {
                                val engagedUsers = session.features.getUsageStats(6).values
                                val startParamId = session.gamesManager?.activeSessionId()
                                        ?: UUID.randomUUID().toString()
                                val initiatorId = session.currentUserId ?: ""
                                val gameConfig = (session.features.clientConfiguration.value
                                        as ClientConfiguration).applesConfig
                                        ?: ApplesToApplesGameConfig.getDefaultInstance()
                                val startParams = ApplesStartParams(startParamId, initiatorId,
                                        gameConfig, deck.makeSortedDeck(engagedUsers), engagedUsers,
                                        true)
                                // The game starts only if the parameters pass isValid. Otherwise
                                // the attempt is tracked as end_game.
                                if (startParams.isValid()) {
                                    session.gamesManager?.start(startParams)
                                } else {
                                    analytics.trackGameAction(userId, null, "end_game", deckId,
                                            currentPlayerCount, roundCount)
                                    Helpers.logWarning(
                                            "Can't start chips and guac game. chips and guac start params didn't meet requirements.",
                                            ApplesProtoUtils.LOG_TAG)
                                }
                            } else {
                                AppLog.logError(ApplesProtoUtils.LOG_TAG,
                                        "Can't start chips and guac game. Free deck not found.")
                                analytics.trackGameAction(userId, null, "end_game", deckId,
                                        currentPlayerCount, roundCount)
                            }
                        }
                        return
                    }
                    AppLog.report("Chips and Guac deck is null")
                }

                override fun onCloseClicked() {
                    popSelf()
                }
            }

    private val handler: Handler = Handler()

    companion object {
        private val GAME_ID_KEY = "GAME_ID_KEY"
        private val FRAGMENT_TAG = "ApplesPlayFragment"

        private val CHIPS_AND_GUAC_MINIMUM_PLAYERS_PAYWALL = 3

        private val APPLES_RESULT_DELAY_FOR_SNACK_BAR_MS: Long = 500
        private val PICK_CARD_DEBOUNCE_TIME_MS: Long = 1500
        private val SHOW_JUDGE_IS_SLOW_TEXT_DELAY_MS: Long = 3000

        /**
         * Shows the chips and guac play fragment, removing an existing one first.
         */
        fun show(activity: HouseActivity, gameId: String) {
            // The method does nothing once fragment commits are disallowed, which avoids a
            // state-loss failure on commit.
            if (!activity.fragmentCommitsAllowed) {
                AppLog.report(
                        "ApplesPlayFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.")
                return
            }
            val fragmentTag = ApplesPlayFragment::class.java.name
            val fragmentManager = activity.supportFragmentManager
            val oldFragment = fragmentManager.findFragmentByTag(fragmentTag)
            val applesPlayFragment = ApplesPlayFragment()
            val args = Bundle()
            args.putString(GAME_ID_KEY, gameId)
            applesPlayFragment.setArguments(args)
            val transaction = fragmentManager.beginTransaction()
            // An older instance is removed in the same transaction, so at most one play fragment
            // is held under this tag.
            if (oldFragment != null) {
                transaction.remove(oldFragment)
            }
            transaction.add(R.id.house_activity_game_container, applesPlayFragment, fragmentTag)
                    .commit()
        }
    }

}
