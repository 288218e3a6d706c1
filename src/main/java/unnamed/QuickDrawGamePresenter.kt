/*
 * Runs one Quick Draw game on one device. The artist's device drives play by broadcasting protobuf
 * payloads (full model, round state, canvas, hint request, hide toggle, end of game). broadcast
 * hands each payload to onGameUpdate locally as well as sending it, so both artist and guessers
 * apply payloads through handleGameUpdate into the shared localModel. onUpdate then turns
 * localModel into one view state on stateHolder and schedules the next re-evaluation from that
 * state's remaining time. The canvas is created lazily, writable for the artist and read-only
 * otherwise, so localModel must know the artist before the canvas is first read.
 */
package unnamed

import com.google.protobuf.GeneratedMessageV3
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel
import com.ralviza.houseparty.games.quickdraw.QuickDrawRound
import party.stella.proto.client.Client
import party.stella.proto.client.Client.QuickDrawGame
import unnamed.QuickDrawAnalytics.QuickDrawConstants.EndReason
import unnamed.GeneralUtils.throwIllegalArgument
import unnamed.GeneralUtils.throwIllegalState
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The base controller starts from the Idle view state with the given player list; usageStats is
 * indexed once by content id for seenContent.
 */
class QuickDrawGamePresenter(
    gameId: String,
    delegate: GameDelegate,
    players: ObservableList<InRoomGamePlayer>,
    usageStats: List<SeenGameContentModel>
) : GameController<QuickDrawGame, QuickDrawGameState2>(gameId, GameKind.QUICK_DRAW, QuickDrawGameState2.Idle.INSTANCE, delegate, players), GameModelListener, CanvasCallback {

    /**
     * Kept as a property so getGameId can return the constructor's id.
     */
    val gameIdentifier = gameId
    /**
     * Supplies the countdown and duration read by startGame; while null both fall back to zero
     * seconds, so startsAt is now and endsAt equals startsAt.
     */
    @JvmField var settings: QuickDrawStartParams? = null
    /**
     * Mutable model shared by every handler: an All payload replaces its all builder outright,
     * while State, EndGame and hint handling patch it in place.
     */
    @JvmField var localModel = QuickDrawGameState(delegate.currentUserId, null, null, null, null, false, null, 0x7e)

    /**
     * associateBy keeps the last entry when two stats share a contentId.
     */
    val contentById: Map<String, SeenGameContentModel> = usageStats.associateBy { it.contentId }
    /**
     * Ordered, duplicate-free record of prompts shown while drawing or guessing; forwarded when
     * the game ends and read by seenContent.
     */
    val seenKeys = mutableListOf<String>()


    /**
     * Registered in init, so every view state set on stateHolder passes through here.
     */
    val viewModelListener = object : Observable.Observer2<QuickDrawGameState2> {
        override fun onChanged(vm: QuickDrawGameState2) {
            // Only Guessing and Drawing states carry a prompt; the key joins the hash codes of
            // category and prompt text, e.g. hashes 12 and 34 give "12_34".
            val key = when (vm) {
                is QuickDrawGameState2.Guessing -> "${vm.prompt.category.hashCode()}_${vm.prompt.prompt.hashCode()}"
                is QuickDrawGameState2.Drawing -> "${vm.prompt.category.hashCode()}_${vm.prompt.prompt.hashCode()}"
                else -> null
            }
            // The membership check keeps one prompt from being recorded again when the same
            // Drawing or Guessing state is re-emitted on each scheduled update.
            key?.let { if (it !in seenKeys) seenKeys += it }
        }
    }

    /**
     * Chosen once, on first access: if the artist is not yet known when this is first read, the
     * device keeps a read-only canvas for the rest of the game.
     */
    val canvasFeature: Lazy<CanvasState> = lazy {
        if (localModel.isCurrentUserArtist) {
            // The controller gets this presenter as its callback, whose drawCanvas sends each
            // canvas to every player.
            CanvasState.WritableCanvas(CanvasController(delegate.featureDispatcher, this, TimeInterval(1L, TimeUnit.SECONDS), 0))
        } else {
            // Guessers start from the canvas already in the model; later All and Canvas payloads
            // replace its state.
            CanvasState.ReadOnlyCanvas(GameStateHolder(delegate.featureDispatcher, localModel.all.currentCanvas))
        }
    }

    /**
     * Why the game ended, for analytics; set before each local endGame call and kept, if already
     * set, when a remote EndGame arrives mid-round.
     */
    @JvmField var endReason: EndReason? = null

    init {
        // Added here so seenKeys collects from the first state onward.
        stateHolder.addObserver(viewModelListener, true)
    }

    /**
     * Artist-only start: starts at countdown from now, ends duration after that. E.g. a 3 s
     * countdown and 60 s duration at time T give startsAt T+3 s and endsAt T+63 s, both converted
     * to server time.
     */
    fun startGame() {
        val countdown = settings?.countdown ?: TimeInterval(0L, TimeUnit.SECONDS)
        val startsAt = Date().addInterval(countdown)

        // mergeFrom copies the current model so setup fields survive; the new state replaces any
        // earlier one and seeds the first round's hint, which is empty when there are no prompts.
        broadcast(QuickDrawGame.All.newBuilder().mergeFrom(localModel.all.build())
            .setState(QuickDrawGame.State.newBuilder()
                .setStartsAt(startsAt.toServerTime().toProtobuf())
                .setEndsAt(startsAt.addInterval(settings?.duration ?: TimeInterval(0L, TimeUnit.SECONDS))
                    .toServerTime().toProtobuf())
                .addHints(localModel.all.setup.promptsList.firstOrNull()?.initialHint() ?: "")
                .build())
            .build())
    }

    /**
     * Sent to all players with null recipients, without going through handleGameUpdate on this
     * device.
     */
    override fun drawCanvas(canvas: QuickDrawGame.Canvas) {
        sendUpdate(canvas.toGameUpdate(), null)
    }

    /**
     * Does nothing once the game has ended. The artist's dismissal ends the game for everyone; a
     * guesser's only hides it for that guesser.
     */
    override fun dismiss() {
        if (localModel.endGame != null) {
            return
        }
        if (localModel.isCurrentUserArtist) {
            endReason = EndReason.USER_END
            endGame(null)
        } else {
            setHidden(true)
        }
    }

    /**
     * The view state goes back to Idle before the base controller resets.
     */
    override fun reset() {
        stateHolder.setState(QuickDrawGameState2.Idle.INSTANCE)
        super.reset()
    }

    override fun getGameId(): String {
        return gameIdentifier
    }

    override fun hide() {
        setHidden(true)
    }

    /**
     * Applies one incoming payload to localModel; the All, State and EndGame branches end in
     * onUpdate, which rebuilds the view state.
     */
    override fun handleGameUpdate(update: QuickDrawGame, fromUser: PublicUserModel) {

        // Picks whichever field of the oneof is set; an unset payload reaches the else branch.
        val msg: GeneratedMessageV3? = when (update.payloadCase) {
            QuickDrawGame.PayloadCase.ALL -> update.all
            QuickDrawGame.PayloadCase.STATE -> update.state
            QuickDrawGame.PayloadCase.CANVAS -> update.canvas
            QuickDrawGame.PayloadCase.HINT -> update.hint
            QuickDrawGame.PayloadCase.TOGGLE_HIDDEN -> update.toggleHidden
            QuickDrawGame.PayloadCase.END_GAME -> update.endGame
            else -> null
        } ?: run {
            // If throwIllegalArgument returns, the null falls through to the log and return below.
            throwIllegalArgument("Shouldn't have received a quick draw game message without a payload", "Client.QuickDrawGame")
            null
        }

        if (msg == null) {
            Logger3.error(logTag, "Bad payload: ${update.toLogString()}")
            return
        }

        // Once an EndGame is stored every later payload is dropped, so late messages cannot
        // overwrite the final state.
        if (localModel.endGame != null) {
            Logger3.warn(logTag, "Ignoring message after game ended: ${msg.toLogString()}")
            return
        }

        // One timestamp serves every comparison in this call.
        val now = Date()

        when (msg) {
            is QuickDrawGame.All -> {
                // answersCount doubles as the index of the current round, since one answer is
                // appended per finished prompt.
                Logger3.info(logTag, "All update, round ${msg.state.answersCount}")
                // Replaces the builder with a copy of the incoming message, discarding any local
                // state changes.
                localModel.all = QuickDrawGame.All.newBuilder().mergeFrom(msg) // QuickDrawGame state from server
                if (!localModel.isCurrentUserArtist) {
                    // Guessers take the canvas carried in the full model; the artist keeps its own
                    // writable canvas.
                    getCanvasModel().canvasModel.setState(localModel.all.currentCanvas)
                }
                onUpdate()
            }
            is QuickDrawGame.State -> {
                Logger3.info(logTag, "State update, round: ${msg.answersCount}")
                // Only the state part changes; setup and canvas stay as they were.
                localModel.all.setState(msg)
                onUpdate()
            }
            is QuickDrawGame.EndGame -> {
                Logger3.info(logTag, "Game over update, round ${msg.state.answersCount}")
                // An EndGame arriving before the round's deadline means the game was ended early.
                // E.g. endsAt T+60 s received at T+20 s takes this branch and both stored copies
                // get endsAt T+20 s, so summaryTime has already passed and onUpdate shows the
                // summary.
                if (now < msg.state.endsAt.toDate().toClientTime()) {
                    // Round is still going, use this data
                    if (localModel.artistUser == null && fromUser.id == localModel.all.setup.artistId) {
                        // Records the sender as artist only when it matches the setup's artistId
                        // and no artist is known yet.
                        localModel.artistUser = fromUser
                    }
                    // Keeps a reason already set locally, such as USER_END from dismiss, and
                    // defaults to USER_END otherwise.
                    endReason = endReason ?: EndReason.USER_END
                    // Use now as the end time of the round
                    localModel.all.setState(QuickDrawGame.State.newBuilder().mergeFrom(msg.state).setEndsAt(now.toServerTime().toProtobuf()).build())
                    localModel.endGame = QuickDrawGame.EndGame.newBuilder().mergeFrom(msg)
                        .setState(QuickDrawGame.State.newBuilder().mergeFrom(msg.state).setEndsAt(now.toServerTime().toProtobuf()).build())
                        .build()
                } else {
                    // Round has already ended, merely display as a round
                    endReason = EndReason.ROUND_OVER
                    // Stored unchanged, since its end time has already passed.
                    localModel.all.setState(msg.state)
                    localModel.endGame = msg
                }
                onUpdate()
            }
            is QuickDrawGame.RequestHint -> {
                // Only the artist handles hint requests
                if (!localModel.isCurrentUserArtist) {
                    throwIllegalState("Only the artist should receive hints", logTag)
                    return
                }

                // Check that the hint was requested for the current round
                if (localModel.all.state.answersCount != msg.round) {
                    Logger3.warn(logTag, "${fromUser.username} requested hint for wrong round ${msg.round}")
                    return
                }
                // Check that the right number of hints was provided
                if (localModel.all.state.revealedHintCount() != msg.hintsCount) {
                    Logger3.warn(logTag, "${fromUser.username} requested hint with incorrect hints count ${msg.hintsCount}")
                    return
                }
                Logger3.info(logTag, "Hint request, round: ${localModel.all.state.answersCount}")
                // Round r = answersCount selects both the prompt and its hint; a hint position
                // maps to the same prompt position because initialHint keeps the prompt's length.
                val response = localModel.all.setup.promptsList[localModel.all.state.answersCount]
                val stateBuilder = QuickDrawGame.State.newBuilder().mergeFrom(localModel.all.state)
                val round = localModel.all.state.answersCount
                var hint: String = localModel.all.state.hintsList[localModel.all.state.answersCount]
                // Reveal one random letter that is still hidden
                val blanks = ArrayList<Int>()
                // Collects indices of hidden letters; spaces are never underscores, so they are
                // never candidates.
                hint.toCharArray().mapIndexed { index, c ->
                    if (c == '_') {
                        blanks.add(index)
                    }
                }
                if (blanks.isNotEmpty()) {
                    val pos = blanks.random()
                    // Example: prompt "cat" with hint "_a_" has blanks 0 and 2; choosing 2 gives
                    // "_at".
                    hint = hint.replaceRange(pos, pos + 1, response.prompt[pos].toString())
                }
                // Each hint costs HINT_INTERVAL: the round's end moves five seconds earlier, e.g.
                // endsAt T+60 s becomes T+55 s.
                localModel.all.setState(
                    stateBuilder
                        .setHints(round, hint)
                        .setEndsAt(localModel.all.state.endsAt.toDate().addInterval(HINT_INTERVAL.negated()).toProtobuf())
                        .build()
                )
                // Once every letter is revealed, advance automatically.
                if (response.prompt.toCharArray().count { it != ' ' } == localModel.all.state.revealedHintCount()) {
                    // Example: "ice cream" has 8 non-space letters, so the eighth reveal counts
                    // the prompt as a pass and the next round starts with its own blank hint.
                    advanceWithAnswer(QuickDrawAnswer.PASS)
                }

                // Broadcasts the new state while prompts remain and the shortened deadline has not
                // passed; otherwise the hint has used up the last prompt or the time, and the game
                // ends.
                if (localModel.all.state.answersCount < localModel.all.setup.promptsCount && now <= localModel.all.state.endsAt.toDate().toClientTime()) {
                    broadcast(localModel.all.state)
                } else {
                    endReason = EndReason.ROUND_OVER
                    endGame(null)
                }
            }
            is QuickDrawGame.ToggleHidden -> {
                if (!localModel.isCurrentUserArtist) {
                    throwIllegalState("Only the artist can hide the game", logTag)
                }
                if (msg.isHidden) {
                    // add returns false for a repeated toggle, so a duplicate cannot trigger the
                    // end twice.
                    if (localModel.hiddenPlayers.add(fromUser.id)) {
                        // If every player has hidden the game, the game should end
                        val allIds = InRoomGamePlayer.publicUsers(players.getValues()).map { it.id }
                        // Ends when every player other than the artist has hidden; e.g. players A
                        // (artist), B and C with B and C hidden leave an empty set.
                        if ((allIds - localModel.hiddenPlayers - localModel.all.setup.artistId).isEmpty()) {
                            // USER_ALONE when no public user other than this device's own remains.
                            endReason = if (InRoomGamePlayer.publicUsers(players.getValues()).filter { !it.isSelf }.isEmpty()) {
                                EndReason.USER_ALONE
                            } else {
                                EndReason.EVERYONE_HIDE
                            }
                            endGame(fromUser)
                        }
                    }
                } else {
                    // Removing an id that is not in the set has no effect.
                    localModel.hiddenPlayers.remove(fromUser.id)
                }
            }
            is Client.QuickDrawGame.Canvas -> {
                // Only a read-only canvas accepts remote strokes; on the artist's device the cast
                // yields null.
                val canvas = getCanvasModel() as? CanvasState.ReadOnlyCanvas
                if (canvas != null) {
                    canvas.canvasModel.setState(msg)
                } else {
                    throwIllegalState("Received canvas update with a null or writeable canvas", logTag)
                }
            }
            else -> Logger3.error(logTag, "Unhandled payload: ${msg.toLogString()}")
        }
    }

    /**
     * Only the artist reacts to joins: a join while waiting starts the game, and joiners during
     * play receive the full model so they can catch up.
     */
    override fun onPlayersJoined(players: List<PublicUserModel>) {
        if (!localModel.isCurrentUserArtist) {
            return
        }

        if (stateHolder.getState() is QuickDrawGameState2.WaitingForPlayers) {
            startGame()
        } else if (stateHolder.getState().isGameInProgress()) {
            val update = localModel.all.build().toGameUpdate()
            // Sent only to the players who joined, not to everyone.
            sendUpdate(update, players)
        }
    }

    override fun onPlayersLeft(players: List<PublicUserModel>) {
        // Departures outside an active game change nothing.
        if (!stateHolder.getState().isGameInProgress()) {
            return
        }
        // readyPlayers comes from the base controller; when it is empty the artist ends the game,
        // passing the first departed player to endGame.
        if (localModel.isCurrentUserArtist && readyPlayers.isEmpty()) {
            endReason = EndReason.USER_ALONE
            endGame(players.firstOrNull())
        }
        val artistId = localModel.all.setup.artistId
        // When the artist is among the departed players the game is marked finished, which
        // onUpdate maps to Idle; no EndGame is broadcast.
        if (players.any { it.id == artistId }) {
            Logger3.warn(logTag, "artist disappeared / left")
            localModel.finished = true
            endReason = EndReason.APP_CLOSE
            onUpdate()
        }
    }

    /**
     * Rebuilds the view state from localModel after each applied payload, and again when an update
     * scheduled from the state's remaining time comes due.
     */
    override fun onUpdate() {
        val now = Date()

        // The artist ends the round once its time is up
        if (localModel.all.state.hasEndsAt() &&
            localModel.all.state.endsAt.toDate().toClientTime() < now &&
            localModel.endGame == null &&
            localModel.isCurrentUserArtist
        ) {
            // Only the artist's device decides that time is up; this call returns without building
            // a view state.
            endReason = EndReason.ROUND_OVER
            endGame(null)
            return
        }

        val model = localModel
        val endGame = model.endGame
        // Precedence: finished, ended game, not started, waiting for players, countdown, in round,
        // then waiting for summary once the deadline passes. E.g. with startsAt T+3 s and endsAt
        // T+63 s, an update at T+1 s gives CountDown and at T+10 s gives Drawing or Guessing.
        val viewModel: QuickDrawGameState2 = when {
            model.finished
            -> QuickDrawGameState2.Idle.INSTANCE

            endGame != null
            -> when {
                !model.all.state.hasStartsAt()
                -> QuickDrawGameState2.Idle.INSTANCE

                // Before summaryTime the ended game waits; after it the rounds are shown.
                now < endGame.state.summaryTime().toClientTime()
                -> QuickDrawGameState2.WaitingForSummary(
                    model.isCurrentUserArtist,
                    model.deckId,
                    endGame.state.summaryTime().toClientTime(),
                    model.artistUser
                )
                else -> {
                    // Each finished round needs one canvas and one answer; the i-th canvas pairs
                    // with the i-th prompt and answer.
                    if (endGame.canvasesCount != endGame.state.answersCount) throwIllegalState("Received mismatched canvas and answers length", logTag)
                    QuickDrawGameState2.Summary(
                        (0 until endGame.canvasesCount).mapNotNull {
                            model.all.setup.promptsList.getOrNull(it)?.prompt?.let { word ->
                                QuickDrawRound(word, if (endGame.state.answersList[it]) QuickDrawAnswer.CORRECT else QuickDrawAnswer.PASS, endGame.canvasesList[it])
                            } ?: run {
                                throwIllegalState("Unexpectedly null prompts", logTag)
                                null
                            }
                        },
                        model.all.setup.artistId,
                        model.isCurrentUserArtist,
                        model.deckId
                    )
                }
            }

            !model.all.setup.hasStartedAt()
            -> QuickDrawGameState2.Idle.INSTANCE

            !model.all.state.hasStartsAt()
            -> QuickDrawGameState2.WaitingForPlayers(
                model.all.setup.artistId,
                model.isCurrentUserArtist,
                model.deckId
            )

            now < model.all.state.startsAt.toDate().toClientTime()
            -> QuickDrawGameState2.CountDown(
                model.all.setup.artistId,
                model.isCurrentUserArtist,
                model.deckId,
                model.all.state.startsAt.toDate().toClientTime(),
                model.all.setup.initiatorId
            )

            now < model.all.state.endsAt.toDate().toClientTime()
            -> {
                val i = model.all.state.answersCount
                val prompt = model.all.setup.promptsList.getOrNull(i)
                if (prompt != null) {
                    // In the first round i - 1 is -1, so getOrNull gives null for both the
                    // previous prompt and the previous answer.
                    val lastPrompt = model.all.setup.promptsList.getOrNull(i - 1)?.prompt
                    val lastAnswer = model.all.state.answersList.getOrNull(i - 1)
                    val countdown = model.all.state.endsAt.toDate().toClientTime()
                    if (model.isCurrentUserArtist) {
                        QuickDrawGameState2.Drawing(
                            model.all.setup.artistId,
                            model.isCurrentUserArtist,
                            model.deckId,
                            prompt,
                            lastPrompt,
                            lastAnswer,
                            countdown
                        )
                    } else {
                        QuickDrawGameState2.Guessing(
                            model.all.setup.artistId,
                            model.isCurrentUserArtist,
                            model.deckId,
                            model.all.state.hintsList[i].toList().joinToString(separator = " ") { it.toString() },
                            prompt,
                            lastPrompt,
                            lastAnswer,
                            countdown
                        )
                    }
                } else {
                    throwIllegalState("Unexpectedly ran out of prompts", logTag)
                    QuickDrawGameState2.Idle.INSTANCE
                }
            }
            else -> QuickDrawGameState2.WaitingForSummary(
                model.isCurrentUserArtist,
                model.deckId,
                model.all.state.summaryTime().toClientTime(),
                null
            )
        }
        // A hidden player still tracks the full view state, wrapped so show can bring it back.
        stateHolder.setState(
            if (model.hiddenPlayers.contains(model.currentUserId)) {
                QuickDrawGameState2.Hidden(viewModel)
            } else {
                viewModel
            }
        )
        // A state reporting remaining time schedules another update after that interval; otherwise
        // any pending update is cleared.
        val interval = stateHolder.getState().timeRemaining
        if (interval != null) {
            scheduleUpdate(interval)
        } else {
            clearPendingUpdate()
        }
        Logger3.info(logTag, "ViewModel update: ${stateHolder.getState()}")
    }

    /**
     * Artist-only: records the current round's answer and appends the next prompt's blank hint, or
     * an empty hint after the last one, so hintsList always holds one more entry than answersList.
     */
    fun advanceWithAnswer(answer: QuickDrawAnswer) {
        val canvas = getCanvasModel() as? CanvasState.WritableCanvas ?: run {
            throwIllegalState("Tried to advance but canvas wasn't writable", logTag)
            return
        }
        val state = localModel.all.state
        localModel.all.setState(QuickDrawGame.State.newBuilder().mergeFrom(state)
            .addAnswers(answer == QuickDrawAnswer.CORRECT)
            .addHints(localModel.all.setup.promptsList.getOrNull(state.answersCount + 1)?.initialHint() ?: "")
            .build())
        // Saves the finished drawing before the canvas is wiped; endGame sends these canvases.
        localModel.canvases.add(canvas.canvasModel.getState())
        // Clearing the paths, rebuilding the canvas and clearing fingerPaths give the next prompt
        // an empty canvas.
        canvas.canvas.also { writeable ->
            writeable.canvasBuilder.clearPaths()
            writeable.canvasHolder.setState(writeable.buildCanvas())
            writeable.fingerPaths.clear()
        }
    }

    fun broadcast(update: Any) {
        // firstPlayer is expected to be the current user; without one nothing is applied or sent.
        val user = firstPlayer()
        if (user == null) {
            throwIllegalState("Current user wasn't in list of players, cannot broadcast a message", logTag)
            return
        }
        val gameUpdate = update.toGameUpdate()
        onGameUpdate(gameUpdate, user)
        sendUpdate(gameUpdate, InRoomGamePlayer.publicUsers(players.getValues()))
    }

    fun endGame(artistUser: PublicUserModel?) {
        Logger3.info(logTag, "ending game")
        // An unfinished round is closed as a pass, so its canvas is saved and the summary's answer
        // and canvas counts match.
        if (localModel.all.setup.promptsCount > localModel.all.state.answersCount) {
            advanceWithAnswer(QuickDrawAnswer.PASS)
        }
        localModel.artistUser = artistUser
        val obj = QuickDrawGame.EndGame.newBuilder()
            .setState(localModel.all.state)
            .addAllCanvases(localModel.canvases)
            .build()
        broadcast(obj)

        // Forwards seenKeys after the EndGame broadcast.
        delegate.forwardGameInfo(SeenContentInfo(seenKeys))
    }

    override fun show() {
        setHidden(false)
    }

    val localPlayerId: String?
        get() = localModel.deckId

    val quickDrawGameId: String
        get() = gameId

    /** How many of this game's prompts the player had seen before, for the game-end analytics. */
    fun seenContent(): SeenContentList = SeenContentList.Companion().of(seenKeys.mapNotNull { contentById[it]?.lastSeenAt })

    /**
     * Only the artist may advance, and only during a game that is not hidden on this device.
     */
    fun isAdvanceAllowed(): Boolean {
        return stateHolder.getState().let {
            if (it is QuickDrawGameState2.Hidden) false else it.isGameInProgress()
        } && isArtist()
    }

    fun isArtist() = localModel.isCurrentUserArtist

    /**
     * After the last prompt is answered, e.g. the third of three, answersCount equals promptsCount
     * and the game ends instead of the state being broadcast.
     */
    fun onAnswerSubmitted(answer: QuickDrawAnswer) {
        if (!localModel.isCurrentUserArtist) {
            throwIllegalState("Guessers aren't allowed to advance prompts", logTag)
            return
        }
        advanceWithAnswer(answer)
        if (localModel.all.state.answersCount >= localModel.all.setup.promptsCount) {
            endReason = EndReason.ROUND_OVER
            endGame(null)
        } else {
            broadcast(localModel.all.state)
        }
    }

    /**
     * Null recipients mean everyone in the room; an empty list sends nothing.
     */
    fun sendUpdate(update: Client.GameMessage.Update, recipients: List<PublicUserModel>?) {
        val requests = recipients ?: InRoomGamePlayer.publicUsers(players.getValues())
        if (requests.isEmpty()) {
            return
        }
        delegate.broadcastUpdate(this, update, requests)
    }

    /**
     * Guessers only, and only with the artist in the room: the local hiddenPlayers set changes
     * first, the toggle goes to the artist alone, who counts hidden players, and onUpdate wraps or
     * unwraps the view state.
     */
    fun setHidden(hidden: Boolean) {
        if (localModel.isCurrentUserArtist) {
            throwIllegalState("Artist can't hide, only quit", logTag)
            return
        }
        val artist = players.getValues().firstOrNull { it.id == localModel.all.setup.artistId }?.publicUser
            ?: run {
                throwIllegalState("Tried to hide with no artist in the room", logTag)
                return
            }
        if (hidden) {
            if (localModel.hiddenPlayers.add(delegate.currentUserId)) {
                val msg = QuickDrawGame.ToggleHidden.newBuilder().setIsHidden(true).build()
                sendUpdate(msg.toGameUpdate(), listOf(artist))
                onUpdate()
            } else {
                Logger3.warn(logTag, "User is already marked as hidden, doing nothing.")
            }
        } else {
            if (localModel.hiddenPlayers.remove(delegate.currentUserId)) {
                val msg = QuickDrawGame.ToggleHidden.newBuilder().setIsHidden(false).build()
                sendUpdate(msg.toGameUpdate(), listOf(artist))
                onUpdate()
            } else {
                Logger3.warn(logTag, "User is already marked as not hidden, doing nothing.")
            }
        }
    }

    /**
     * The first call fixes the canvas kind for this presenter's lifetime.
     */
    fun getCanvasModel() = canvasFeature.value

    companion object {
        /**
         * Time each hint takes off the round's remaining time.
         */
        val HINT_INTERVAL = TimeInterval(5L, TimeUnit.SECONDS)
        val SHORT_DELAY = TimeInterval(2L, TimeUnit.SECONDS)
    }
}

/** Wraps one Quick Draw payload in the game message the other players get. */
private fun Any.toGameUpdate(): Client.GameMessage.Update {
    // Any other type reaches throwIllegalArgument; if that returns, an update with an empty game
    // is built.
    val game = QuickDrawGame.newBuilder()
    when (this) {
        is QuickDrawGame.All -> game.setAll(this)
        is QuickDrawGame.State -> game.setState(this)
        is QuickDrawGame.Canvas -> game.setCanvas(this)
        is QuickDrawGame.RequestHint -> game.setHint(this)
        is QuickDrawGame.ToggleHidden -> game.setToggleHidden(this)
        is QuickDrawGame.EndGame -> game.setEndGame(this)
        else -> throwIllegalArgument("Not a Quick Draw payload: $this", "QuickDrawGamePresenter")
    }
    return Client.GameMessage.Update.newBuilder().setQuickDrawGame(game).build()
}

/**
 * protobuf's single-line debug format keeps each message on one log line.
 */
private fun GeneratedMessageV3?.toLogString(): String =
    if (this == null) "null" else com.google.protobuf.TextFormat.shortDebugString(this)

/** The prompt with every letter hidden, spaces kept: "ice cream" gives "___ _____". */
private fun QuickDrawGame.Prompt.initialHint(): String =
    prompt.map { if (it == ' ') ' ' else '_' }.joinToString("")

/** How many letters of the current round's hint are revealed. */
private fun QuickDrawGame.State.revealedHintCount(): Int =
    hintsList.getOrNull(answersCount)?.count { it != '_' && it != ' ' } ?: 0

/** When the round's summary is due: the end of the last round. */
private fun QuickDrawGame.State.summaryTime(): Date = endsAt.toDate()
