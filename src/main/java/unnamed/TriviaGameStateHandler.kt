/*
 * Drives the trivia game's on-screen UI and analytics from the presenter's state stream. The
 * constructor builds a summary-screen listener and a state observer, binds them at once, and sets
 * skipNextStart so the first onStart does not bind a second time. Each State goes through the
 * observer. Most branches call resetUi before showing a fragment or per-user overlays through a
 * TriviaPresenter, and every overlaid user id is kept in shownUserIds so clearUserViews can remove
 * it. Idle and EndGame send a "trivia" end event, bindListeners sends a start event once per game
 * id, and release drops the presenter, the host and both observers.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel
import com.ralviza.houseparty.games.trivia.State
import com.ralviza.houseparty.ui.house.HouseActivity
import unnamed.TriviaDecorationView.DecorationState
import unnamed.DeckPickerTracker.TriviaPurchaseAnalytics

/**
 * The instance passes itself to TriviaQuestionAnswerFragment.show and to
 * ClockViewCoordinateRunnable. It is also the owner key for eventSubject.observe, which release
 * uses to remove that observer.
 */
internal class TriviaGameStateHandler(
    private val houseActivity: HouseActivity,
    private val roomViewDecorator: GamesUiController.DecorationHost,
    private val gameId: String,
    private val triviaGameController: TriviaGamePresenter
) : GamesUiController.GameStateListener, TriviaStateListener, BoundItemsProvider {

    /**
     * getBoundItems hands out this same mutable set, so anything added through it is emptied by
     * release.
     */
    private val answerSet: MutableSet<Any> = LinkedHashSet()

    private val syncManager: SyncManager = houseActivity.syncManager

    private val syncFeatures: HpFeatureRegistry = houseActivity.getSyncFeatures()

    /**
     * Read once at construction. If there is no account it stays null, and WaitForReveal then
     * shows no wait timer.
     */
    private val publicUserModel: PublicUserModel? = syncManager.getUserAccount()?.publicUser

    /**
     * Set in init, bindListeners and onExit, and nulled by release. After release every gameHost?.
     * call is skipped until one of those assigns it again.
     */
    private var gameHost: HouseActivityHost? = null

    /**
     * A new presenter is made on every bindListeners and nulled by release. While it is null,
     * showOverlay, bindWaitTimer and removeOverlay are all skipped.
     */
    private var presenter: TriviaPresenter? = null

    // Views
    private var waitTimerView: TriviaWaitForAnswerView? = null
    @JvmField var answerFragment: TriviaQuestionAnswerFragment? = null

    // contains the user ids we've overlaid answers on
    private val shownUserIds: ArrayList<String> = ArrayList()

    // whether the game is currently hidden
    private var endedNormally = false

    // analytics stuff
    private val analyticsReporter: DeckPickerTracker

    // before starting let's set up some data per game
    private val roomId: String
    /**
     * Read once in init. Its free flag is sent as "owned" in both start and end events, and it
     * counts as false when there is no model.
     */
    private val deckModel: TriviaDeckModel?

    // analytics info
    private var analyticsInfo: TriviaAnalyticsInfo
    /**
     * These snapshots are replaced by refreshGameContext on every eventSubject event and at
     * EndGame, so reportGameEnd sends the latest one it has.
     */
    private var analyticsSummaryInfo: TriviaAnalyticsSummaryInfo
    private var seenGameContentAnalytics: SeenContentList

    /**
     * Attached only to the summary fragment shown at EndGame, not to the MidGame one.
     */
    private val purchaseListener: TriviaSummaryFragment.GameListener
    private val stateListener: Observable.Observer2<State>

    // the constructor already binds the listeners, so the first onStart is skipped
    private var skipNextStart = false

    /**
     * bindListeners reads analyticsReporter, deckModel, analyticsInfo and stateListener, so it can
     * only run at the end of init, after all of them are assigned.
     */
    init {
        this.gameHost = houseActivity
        val currentRoom = houseActivity.getSyncFeatures().currentRoom

        // setup analytics reporter for trivia
        analyticsReporter = DeckPickerTracker(
            gameId,
            currentRoom,
            syncManager.getAnalytics(),
            syncManager.getGamePlayers(GameKind.TRIVIA) as HPInRoomGamePlayers
        )
        // Idle compares this id with the room current at that moment to tell an in-room end from a
        // room leave.
        this.roomId = houseActivity.getSyncFeatures().currentRoom.roomState.id

        // game data for later used to determine if deck is owned
        val deckId = TriviaGameAnalytics.infoOf(triviaGameController).deckId
        val deckFeature = TriviaDeckFeature(syncManager.getFeatures().dispatcher, deckId)
        deckModel = deckFeature.getValue()

        this.analyticsInfo = TriviaGameAnalytics.infoOf(triviaGameController)
        this.analyticsSummaryInfo = TriviaGameAnalytics.summaryOf(triviaGameController)
        this.seenGameContentAnalytics = TriviaGameAnalytics.seenContentOf(triviaGameController)
        TriviaGameAnalytics.didGameEndNormally(triviaGameController)

        // setup listeners
        this.purchaseListener = object : TriviaSummaryFragment.GameListener {
            override fun onGameStarted(
                source: String?,
                gameId: String?,
                purchasableDeck: TriviaPurchasable
            ) {
                // Uses the summary's game id when it has one; otherwise a new id is created.
                val startGameId = gameId ?: syncManager.getGamesController().newGameId()
                // clean up ui views
                this@TriviaGameStateHandler.resetUi()

                // An owned deck starts immediately with the values from createSeenGameContents(5).
                // Any other deck opens the pre-game fragment with the deck's id instead.
                if (purchasableDeck is OwnedDeck) {
                    val gamesController = syncManager.getGamesController()
                    val contents = syncManager.getFeatures()
                        .createSeenGameContents(5)
                        .getValues()

                    gamesController.startGame(
                        TriviaStartParams(
                            startGameId,
                            purchasableDeck.deck,
                            contents
                        )
                    )
                } else {
                    TriviaPreGameContainerFragment.showInternal(
                        source,
                        houseActivity,
                        startGameId,
                        true,
                        purchasableDeck.getId()
                    )
                }
            }

            override fun onExit() {
                // the summary can outlive release, so reach the host again
                gameHost = houseActivity

                // clean up ui views
                this@TriviaGameStateHandler.resetUi()

                // EndGame calls release right after showing the summary, which nulls gameHost, so
                // only the reassignment above lets this call reach the host.
                gameHost?.onGameEnded()
            }

            override fun onMoreDecksClicked() {
                // clean up ui views
                this@TriviaGameStateHandler.resetUi()

                // Opens the pre-game picker for a fresh game id, with no preselected deck.
                TriviaPreGameContainerFragment.show(
                    houseActivity,
                    syncManager.getGamesController().newGameId(),
                    true,
                    null
                )
            }
        }

        this.stateListener = object : Observable.Observer2<State> {
            override fun onChanged(s: State) {
                // How endMethod is picked: same room and a normal end gives EVERYONE_HIDE; same
                // room with sidekick status gives FORCE_QUIT_BY_FNM_STREAM_START; same room
                // otherwise gives GAME_END; a changed room gives ROOM_LEAVE.
                if (s is State.Idle) {
                    // game state has changed, let's report game-end
                    // then check if games are still running, and reset
                    // stateful metadata
                    val endMethod: DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent
                    // If the features, the room or its state is null, the comparison with the
                    // non-null roomId fails and ROOM_LEAVE is chosen.
                    if (roomId == houseActivity.getSyncFeatures()?.currentRoom?.roomState?.id) {
                        if (TriviaGameAnalytics.didGameEndNormally(triviaGameController)) {
                            endMethod = DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.EVERYONE_HIDE
                        } else if (syncFeatures.currentRoom.roomState.room.hasSidekickStatus()) {
                            endMethod =
                                DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.FORCE_QUIT_BY_FNM_STREAM_START
                        } else {
                            endMethod = DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.GAME_END
                        }
                    } else {
                        endMethod = DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.ROOM_LEAVE
                    }

                    // This must run before resetUi. endedNormally is true only after a Hidden
                    // state, and resetUi sets it back to false, so reporting later would always
                    // send is_hidden false.
                    reportGameEnd(endedNormally, endMethod, deckModel?.free ?: false)

                    // clean up ui views
                    this@TriviaGameStateHandler.resetUi()

                    // close the game unless one is still in progress;
                    // a forced quit by a stream start always closes it
                    if (!triviaGameController.stateHolder.getValue().isGameInProgress()
                        || endMethod === DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.FORCE_QUIT_BY_FNM_STREAM_START
                    ) {
                        // For example, an ordinary GAME_END while a game is still in progress
                        // keeps the game open, but a forced quit closes it either way.
                        gameHost?.onGameEnded()
                    }
                } else if (s is State.Hidden) {
                    // resetUi runs before the flag is set because resetUi clears a set flag and
                    // calls setGameHidden(false), which would undo the hide.
                    this@TriviaGameStateHandler.resetUi()

                    // remember that we hid
                    endedNormally = true
                    gameHost?.setGameHidden(true)
                } else if (s is State.Answering) {
                    this@TriviaGameStateHandler.resetUi()

                    // record the question as seen
                    triviaGameController.gameData.seenQuestions.add(s.questionProto)

                    // The fragment reports back to this handler. dismissAnswerFragment later
                    // removes it by class name.
                    answerFragment = TriviaQuestionAnswerFragment.show(
                        houseActivity,
                        gameId,
                        s,
                        this@TriviaGameStateHandler
                    )
                } else if (s is State.WaitForReveal) {
                    // show wait timer
                    val publicUserModel = publicUserModel

                    // The timer is built invisible. onStateChanged shows it, and AnswerReveal or
                    // resetUi drops the reference.
                    if (publicUserModel != null) {
                        val config = DecorationState.WaitingForAnswer(s)

                        val overlayBuilder = TriviaDecorationView(houseActivity, config)
                        waitTimerView = overlayBuilder.view as TriviaWaitForAnswerView

                        waitTimerView!!.setVisibility(View.INVISIBLE)

                        val waitTimerView = waitTimerView
                        if (waitTimerView != null) {
                            presenter?.let {
                                it.bindWaitTimer(publicUserModel, waitTimerView)
                            }

                            // Recorded so that clearUserViews removes this user's timer overlay
                            // along with the answer overlays.
                            shownUserIds.add(publicUserModel.id)

                            // now do metadata setting - we need to offset the position of the timers
                            // so they seem to be running at the same time
                            val timerView: View =
                                waitTimerView.findViewById(R.id.trivia_wait_for_answer_timer_view)!!

                            // post queues the runnable on the view's UI thread, so the offset is
                            // applied after the current pass and not while the timer view is still
                            // being set up.
                            timerView.post(
                                ClockViewCoordinateRunnable(
                                    timerView,
                                    this@TriviaGameStateHandler
                                )
                            )
                        }
                    }
                } else if (s is State.AnswerReveal) {
                    // clean up ui views without a full reset
                    waitTimerView = null

                    // Only overlays and the timer are cleared here. The answer fragment is not
                    // dismissed but told to hide its answers.
                    this@TriviaGameStateHandler.clearUserViews()

                    answerFragment?.hideAnswersOnTimeout()

                    // each overlay gets a delay 150 smaller than the one before it,
                    // so that the reveal is staggered
                    var delay = s.answers.size * 150
                    val it: Iterator<Map.Entry<String, AnswerResult?>> =
                        s.answers.entries.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        val result = entry.value

                        // remember which users we've shown overlays on
                        shownUserIds.add(entry.key)

                        if (result is AnswerResult.Correct) {
                            presenter?.showOverlay(
                                entry.key,
                                TriviaDecorationView(
                                    houseActivity,
                                    DecorationState.CorrectAnswer(result.answer, delay)
                                )
                            )
                        } else if (result is AnswerResult.Incorrect) {
                            presenter?.showOverlay(
                                entry.key,
                                TriviaDecorationView(
                                    houseActivity,
                                    DecorationState.IncorrectAnswer(result.answer, delay)
                                )
                            )
                        } else if (result is AnswerResult.Blank) {
                            presenter?.showOverlay(
                                entry.key,
                                TriviaDecorationView(
                                    houseActivity,
                                    DecorationState.Unanswered("", delay)
                                )
                            )
                        } else if (result is AnswerResult.Skipped) {
                            // A skipped answer shows the localized unsupported text in place of an
                            // answer.
                            val unsupportedMessage =
                                houseActivity.getString(R.string.trivia_unsupported_text)

                            presenter?.showOverlay(
                                entry.key,
                                TriviaDecorationView(
                                    houseActivity,
                                    DecorationState.Unsupported(unsupportedMessage, delay)
                                )
                            )
                        }

                        delay -= 150
                    }

                    // finally show status/answer
                    gameHost?.getTriviaStatusView()?.let {
                        // Set back to false, and the view set to GONE, by resetUi.
                        it.hasRevealedAnswer = true
                        it.setVisibility(View.VISIBLE)

                        val correctAnswer = s.correctAnswer
                        val deckColor = s.deckColor

                        // update answer
                        it.correctAnswerTextView.setText(correctAnswer)

                        // update colors
                        val containerLayout: View = it.findViewById(R.id.trivia_status_layout)!!
                        containerLayout.setBackgroundColor(deckColor.primaryColor)
                        it.correctAnswerTextView.setTextColor(deckColor.secondaryColor)

                        val correctAnswerHeader: TextView =
                            it.findViewById(R.id.trivia_correct_answer_header_text_view)!!
                        // The header uses the deck's secondary color at half alpha, below the
                        // full-strength answer text.
                        correctAnswerHeader.setTextColor(
                            ViewExtensions.withAlpha(
                                deckColor.secondaryColor,
                                0.5f
                            )
                        )
                    }
                } else if (s is State.EndGame) {
                    // first refresh analytics data
                    refreshGameContext()

                    reportGameEnd(false, DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent.GAME_END, deckModel?.free ?: false)

                    // clean up ui views
                    this@TriviaGameStateHandler.resetUi()

                    val fragment = TriviaSummaryFragment.show(
                        houseActivity,
                        s.summary,
                        false,
                        gameId
                    )

                    // If show returns null, the summary has no listener, so its start, exit and
                    // more-decks actions do not reach this handler.
                    fragment?.listener = purchaseListener

                    // After this no further states are observed. A later onStart rebinds, because
                    // release set skipNextStart back to false.
                    release()
                } else if (s is State.MidGame) {
                    // clean up ui views
                    this@TriviaGameStateHandler.resetUi()

                    // The mid-game summary gets no listener and nothing is released, so later
                    // states keep arriving.
                    TriviaSummaryFragment.show(houseActivity, s.summary, true, gameId)
                }
            }
        }

        // bind the listeners now
        bindListeners()

        // skips onStart
        skipNextStart = true
    }

    override fun getBoundItems(): Set<Any> = answerSet

    /**
     * resetUi runs before release because it still needs gameHost and presenter to hide the status
     * view and remove overlays.
     */
    override fun onGameEnded() {
        // get rid of ui views and dispose listeners
        resetUi()
        release()
    }

    /**
     * This shows the wait timer that WaitForReveal built invisible and dismisses any answer
     * fragment.
     */
    override fun onStateChanged(s: State) {
        // hide answer fragment
        if (waitTimerView != null) {
            waitTimerView!!.setVisibility(View.VISIBLE)
        }
        dismissAnswerFragment()
    }

    private fun refreshGameContext() {
        this.analyticsInfo = TriviaGameAnalytics.infoOf(triviaGameController)
        this.analyticsSummaryInfo = TriviaGameAnalytics.summaryOf(triviaGameController)
        TriviaGameAnalytics.didGameEndNormally(triviaGameController)

        // seen content metadata
        this.seenGameContentAnalytics = TriviaGameAnalytics.seenContentOf(triviaGameController)
    }

    /**
     * Clearing skipNextStart makes the next onStart call bindListeners again. For example, after
     * EndGame's release a restart rebinds fresh listeners.
     */
    private fun release() {
        // later start events don't apply
        skipNextStart = false

        presenter = null
        gameHost = null

        triviaGameController.eventSubject.removeObserver(this)
        triviaGameController.stateHolder.removeObserver(stateListener)

        // final clean up of bound views
        answerSet.clear()
    }

    // clears all trivia ui
    private fun resetUi() {
        // dismiss any question answering fragments
        dismissAnswerFragment()

        // reset timer views
        waitTimerView = null

        // dismiss anything that's been
        // overlaid on content views
        clearUserViews()

        clearUserViews()

        // hide status
        gameHost?.getTriviaStatusView()?.let {
            // Undoes what AnswerReveal set on the status view, so the next reveal starts hidden.
            it.hasRevealedAnswer = false
            it.setVisibility(View.GONE)
        }

        // remove other containers
        houseActivity.removeFragments(TriviaSummaryFragment::class.java.name)
        // Removes the summary and pre-game screens by class name, whether or not this handler
        // opened them.
        houseActivity.removeFragments(TriviaPreGameContainerFragment::class.java.name)

        // if we were hidden, tell the game host we no longer are
        if (endedNormally) {
            // Only a handler that saw Hidden tells the host it is visible again, and the flag is
            // reset so this happens once.
            gameHost?.setGameHidden(false)
            endedNormally = false
        }
    }

    private fun dismissAnswerFragment() {
        // Removes by class name, so this works even when answerFragment is already null.
        houseActivity.removeFragments(TriviaQuestionAnswerFragment::class.java.name)

        // null out pointer - dereferences cached activity
        answerFragment = null
    }

    /**
     * This runs from init and again from any onStart after release. Removing stateListener first
     * keeps repeated binds from stacking duplicate state observers.
     */
    private fun bindListeners() {
        // create onetime listeners
        this.presenter = TriviaPresenter(roomViewDecorator)
        this.gameHost = houseActivity

        // remove the state listener before adding it again, so it's registered only once
        triviaGameController.stateHolder.removeObserver(stateListener)
        // Every event from the game refreshes the analytics snapshots used by reportGameEnd.
        triviaGameController.eventSubject.observe(this) { this@TriviaGameStateHandler.refreshGameContext() }
        triviaGameController.stateHolder.addObserver(stateListener, true)

        gameHost?.prepareGameView()

        // if this is a new game update starting id
        val userData = syncManager.getUserData() as AppPreferences

        // the start event is reported only the first time this game is bound
        if (userData.getLastTriviaGameStartedId() != gameId) {
            // The stored id decides whether a start event is sent. For example, after init stores
            // "g1", a rebind for "g1" sends nothing, and only a new game id sends another start
            // event.
            userData.editor.putString("LAST_TRIVIA_GAME_STARTED_ID", gameId)
            userData.lastTriviaGameStartedId = gameId
            userData.commitPending()

            // now setup event body
            val deckId = deckModel?.id ?: TriviaGameAnalytics.infoOf(triviaGameController).deckId
            val analytics = analyticsReporter.analytics as HPAnalytics
            val properties = HashMap<String, Any?>()

            properties.put("game_id", analyticsReporter.gameId)
            properties.put("room_id", analyticsReporter.currentRoom.roomState.id)
            properties.put("client_visit_id", analytics.clientVisitId)
            properties.put("deck_id", deckId)
            properties.put("type", "start")
            properties.put("owned", deckModel?.free ?: false)
            properties.put("initiator", analyticsInfo.initiatorId)
            properties.put("participants_count", analyticsReporter.currentRoom.roomState.participants.size)

            analytics.tracker.track("trivia", properties, false)
        }
    }

    // removes the overlays from the users we've shown them on
    private fun clearUserViews() {
        // With no presenter, for example after release, nothing is removed but the ids are still
        // forgotten.
        for (id in shownUserIds) {
            presenter?.let {
                it.removeOverlay(id)
            }
        }

        shownUserIds.clear()
    }

    /**
     * Reports the end of a trivia game.
     */
    private fun reportGameEnd(
        isHidden: Boolean,
        method: DeckPickerTracker.TriviaPurchaseAnalytics.AnalyticsEvent,
        owned: Boolean
    ) {
        // Copied to locals so every property in this event comes from the same snapshot.
        val analyticsInfo = this.analyticsInfo
        val analyticsSummary = this.analyticsSummaryInfo
        val seenContent = this.seenGameContentAnalytics

        // count the seen questions per difficulty
        val easySeen = analyticsInfo.seenQuestions.count { it.difficulty == 0 }
        val mediumSeen = analyticsInfo.seenQuestions.count { it.difficulty == 1 }
        val hardSeen = analyticsInfo.seenQuestions.count { it.difficulty == 2 }

        val analytics = analyticsReporter.analytics as HPAnalytics
        val properties = HashMap<String, Any?>()

        properties.put("game_id", analyticsReporter.gameId)
        properties.put("room_id", analyticsReporter.currentRoom.roomState.id)
        properties.put("client_visit_id", analytics.clientVisitId)
        properties.put("deck_id", analyticsInfo.deckId)
        properties.put("type", "end")
        properties.put("method", method.analyticsValue)
        properties.put("owned", owned)
        properties.put("initiator", analyticsInfo.initiatorId)
        properties.put("participants_count", analyticsReporter.currentRoom.roomState.participants.size)
        // Callers pass endedNormally from Idle, or false from EndGame.
        properties.put("is_hidden", isHidden)

        // now let's setup data describing the game
        properties.put("total_questions", analyticsInfo.totalQuestions)

        properties.put("easy_played", analyticsSummary.easyPlayed)
        properties.put("easy_correct", analyticsSummary.easyCorrect)
        properties.put("easy_seen", easySeen)

        properties.put("medium_played", analyticsSummary.mediumPlayed)
        properties.put("medium_correct", analyticsSummary.mediumCorrect)
        properties.put("medium_seen", mediumSeen)

        properties.put("hard_played", analyticsSummary.hardPlayed)
        properties.put("hard_correct", analyticsSummary.hardCorrect)
        properties.put("hard_seen", hardSeen)

        properties.put("repeats_seen", seenContent.repeatsSeen)
        properties.put("repeats_seen_1m", seenContent.repeatsSeenMonth)
        properties.put("repeats_seen_1w", seenContent.repeatsSeenWeek)
        properties.put("repeats_seen_1d", seenContent.repeatsSeenDay)

        // Sent through the same tracker as the start event, under the same "trivia" name, with
        // type "end".
        analytics.tracker.track("trivia", properties, false)
    }

    /**
     * The first onStart after construction is skipped because init already bound. Every later call
     * rebinds, which creates a new presenter and re-adds the observers.
     */
    override fun onStart() {
        // bind our listeners
        if (skipNextStart) {
            skipNextStart = false
            return
        }

        bindListeners()
    }

    companion object
}
