/*
 * Runs one round-based voting game in which players see a ballot question, vote, see the round's
 * result, and finally see a summary. Incoming messages go through handleGameUpdate, which merges
 * them into the shared LocalModel and always ends by calling onUpdate, except for rejected
 * messages. onUpdate works out the current ViewState from LocalModel, the room's player list and
 * the wall clock, then schedules itself again for that state's end time. Rounds advance by time: a
 * round starts once the previous RoundCompleted's endedAt plus roundResultDuration has passed.
 * Finishing goes through onLeave or notifyFinished, and the isFinished flag means resultCallback
 * fires at most once.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeBallotQuestionModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me.PickMeDeckItem_ExtensionsKt$md5Hash$1;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.client.Client;

/**
 * Game controller whose messages are Client.PickMeGame protos and whose published state is a
 * ViewState; it also reacts to room membership through GameModelListener.
 */
public final class PickMeGameModel extends GameController<Client.PickMeGame, PickMeGameModel.ViewState> implements GameModelListener {
    /**
     * Called when the game finishes, with the flags (completed, hidden, abandoned, fourth). The
     * fourth flag is TRUE only when the call comes from onLeave and FALSE when it comes from
     * notifyFinished. It may be null, in which case the result is simply not reported.
     */
    public kotlin.jvm.functions.Function4<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, Unit> resultCallback;
    /**
     * Once true, neither onLeave nor notifyFinished invokes resultCallback again; reset does not
     * clear it.
     */
    public boolean isFinished;
    /**
     * Built from the usage stats passed to the constructor; notifyFinished forwards its contentIds
     * on every call.
     */
    public SeenGameContentIndex roundTracker;
    /**
     * All merged game data that onUpdate reads; it is replaced wholesale by reset and mutated in
     * place by handleGameUpdate.
     */
    public PickMeGameModel.LocalModel localModel;

    /**
     * The mask 16383 is 0x3FFF, which sets all fourteen default bits (0x1 through 0x2000), so
     * every collection starts empty, every duration starts at zero seconds, and
     * lastDismissedBallotQuestionIndex starts at -1.
     */
    public PickMeGameModel(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players, List<SeenGameContentModel> usageStats) {
        super(gameId, GameKind.PICK_ME, PickMeGameModel.ViewState.Idle.INSTANCE, delegate, players);
        this.roundTracker = new SeenGameContentIndex(usageStats);
        this.localModel = new PickMeGameModel.LocalModel(null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 16383);
    }

    /**
     * Handles the local user leaving. Only the first call after the game starts does anything, and
     * abandonment is judged against the room's players as they are at that moment.
     */
    @Override
    public void onLeave() {
        if (this.isFinished) {
            return;
        }
        this.isFinished = true;
        final PickMeGameModel.LocalModel localModel = this.localModel;
        final List<InRoomGamePlayer> values = players.getValues();
        Intrinsics.checkNotNullExpressionValue(values, "players.values");
        // Computed before the callback so the report reflects quit messages received so far. For
        // example, with four players of whom two have quit, abandoned is true.
        final boolean abandoned = isAbandoned(localModel, values);
        final kotlin.jvm.functions.Function4<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, Unit> resultCallback = this.resultCallback;
        if (resultCallback != null) {
            final Unit result = resultCallback.invoke(Boolean.FALSE, isHidden(), abandoned, Boolean.TRUE);
        }
    }

    /**
     * Marks the local player as quit, the same way hide does; show reverses it.
     */
    @Override
    public void dismiss() {
        PickMeTurnUtils.toggleQuit(this, true);
    }

    /**
     * Replaces the model before asking isAbandoned, so the fresh model has no quit messages and
     * abandoned is true only when fewer than three players are in the room. The callback still
     * only fires if isFinished was not already set.
     */
    @Override
    public void reset() {
        this.localModel = new PickMeGameModel.LocalModel(null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 16383);
        this.stateHolder.setState(PickMeGameModel.ViewState.Idle.INSTANCE);
        // Read after the state has been set to Idle, so this is always false here.
        final boolean hidden = this.isHidden();
        final PickMeGameModel.LocalModel localModel = this.localModel;
        final List<InRoomGamePlayer> values = players.getValues();
        Intrinsics.checkNotNullExpressionValue(values, "players.values");
        this.notifyFinished(false, hidden, isAbandoned(localModel, values));
        // Called last, after the local state and the finish notification have been handled.
        super.reset();
    }

    @Override
    public void hide() {
        PickMeTurnUtils.toggleQuit(this, true);
    }

    /**
     * Only while a round is running: it sends the whole merged GameState to the players who just
     * joined (the parameter shadows the players field), so they can rebuild LocalModel through the
     * GameState branch of handleGameUpdate.
     */
    @Override
    public void onPlayersJoined(final List<? extends PublicUserModel> players) {
        Intrinsics.checkNotNullParameter(players, "players");
        if (this.stateHolder.getValue().isGameInProgress()) {
            final Client.PickMeGame.Builder newBuilder = Client.PickMeGame.newBuilder();
            Intrinsics.checkNotNullExpressionValue(newBuilder, "this");
            newBuilder.setGameState(toGameState(this.localModel));
            final Client.PickMeGame game = newBuilder.build();
            final GameDelegate delegate = this.delegate;
            final Client.GameMessage.Update.Builder updateBuilder = Client.GameMessage.Update.newBuilder();
            Intrinsics.checkNotNullExpressionValue(updateBuilder, "this");
            updateBuilder.setPickmeGame(game);
            final Client.GameMessage.Update update = updateBuilder.build();
            Intrinsics.checkNotNullExpressionValue(update, "Client.GameMessage.Updat\u2026age\n            }.build()");
            // The update is addressed to the joining players only, not to the whole room.
            delegate.broadcastUpdate(this, update, players);
            // Re-evaluates the local view, since the player list that onUpdate counts has changed.
            this.onUpdate();
        }
    }

    /**
     * While a round is running, logs who left and re-runs the turn-completion check for the
     * current round, whose index equals the number of completed rounds. It then re-evaluates the
     * view, which may drop to Idle if fewer than three players remain.
     */
    @Override
    public void onPlayersLeft(final List<? extends PublicUserModel> players) {
        Intrinsics.checkNotNullParameter(players, "players");
        if (this.stateHolder.getValue().isGameInProgress()) {
            final String logTag = this.logTag;
            final StringBuilder sb = new StringBuilder();
            // The initial capacity comes from the list size, with 10 as the default; each element
            // pairs a player's id with their full name.
            final ArrayList<Pair> leftPlayers = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(players, 10));
            for (final PublicUserModel publicUserModel : players) {
                leftPlayers.add(new Pair(publicUserModel.id, publicUserModel.fullName));
            }
            // Each pair is rendered by PlayersLeftSeparator.INSTANCE while the list is joined, and
            // the text is followed by " left the room".
            Logger3.info(logTag, sb.append(ListUtils2.joinToString(leftPlayers, null, null, null, 0, null, PlayersLeftSeparator.INSTANCE, 31)).append(" left the room").toString());
            PickMeTurnUtils.checkTurnComplete(this, this.localModel.roundsCompleted.size());
            this.onUpdate();
        }
    }

    /**
     * Throws any Throwable without wrapping it. The cast to T is erased at runtime, so a checked
     * exception such as the one MessageDigest.getInstance may throw passes through undeclared. The
     * RuntimeException return type lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The current round index is the number of completed rounds. Decisions are checked in this
     * order: the guard against too many rounds, the deadline check, then Idle (abandoned, fewer
     * than three players, or incomplete deck), the summary, the round result, the question reveal,
     * and finally voting. Timed states set endTime, which drives the next scheduled call.
     */
    @Override
    public void onUpdate() {
        try {
            final PickMeGameModel.ViewState.Idle idle = PickMeGameModel.ViewState.Idle.INSTANCE;
            final String currentUserId = this.delegate.getCurrentUserId();
            final int currentRound = this.localModel.roundsCompleted.size();
            final int questionCount = this.localModel.deck.getQuestionCount();
            // Rounds can never legitimately exceed the deck's declared question count, so this
            // drops to Idle and raises an illegal-state error.
            if (currentRound > questionCount) {
                this.stateHolder.setState(idle);
                GeneralUtils.throwIllegalState("[pickme] completed more turns than questions!!!", this.logTag);
                return;
            }
            // end the current turn once its deadline has passed
            final Object currentState = this.stateHolder.getValue();
            // Uses the state published by the previous pass. A deadline exists only for Voting or
            // DidVote, including when either is wrapped in Hidden. Because scheduleUpdate re-runs
            // this method at endTime, a timed-out round is noticed on that pass.
            final Pair turnDeadline = turnDeadline((PickMeGameModel.ViewState) currentState);
            if (turnDeadline != null) {
                final int turnIndex = ((Number) turnDeadline.getFirst()).intValue();
                final Date deadline = (Date) turnDeadline.getSecond();
                final Date now = new Date();
                // Only the deadline of the current round counts. With a deadline of 10:00:28 and
                // now at 10:00:28 or later, !after(now) holds and completeRound runs; a deadline
                // left over from an earlier round index is ignored.
                if (turnIndex == currentRound && !deadline.after(now)) {
                    PickMeTurnUtils.completeRound(this, currentRound);
                }
            }
            final Date date = new Date();
            final Client.PickMeGame.PlayerQuitOrResumed quitMessage = this.localModel.userHiddenMessages.get(currentUserId);
            // The stored message is always the newest quit or resume message for this user, so a
            // later resume (quit=false) un-hides the game.
            final boolean hiddenByCurrentUser = quitMessage != null && quitMessage.getQuit();
            final boolean allRoundsCompleted = currentRound == questionCount;
            final boolean lastRoundStarted = date.compareTo(currentRoundStartedAt(this.localModel)) >= 0;
            // The game is over only after all rounds are done and the last round's result has been
            // shown for roundResultDuration. For example, if the last round ended at 10:01:00 with
            // a 5 s result duration, gameOver becomes true from 10:01:05.
            final boolean gameOver = allRoundsCompleted && lastRoundStarted;
            final List<InRoomGamePlayer> values = players.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "players.values");
            final boolean abandoned = isAbandoned(this.localModel, values);
            Date endTime = null;
            PickMeGameModel.ViewState viewState;
            // Each path out of this block leaves viewState set; endTime stays null for Idle and
            // summary states, so no further update is scheduled for them.
            resolveState: {
                if (abandoned) {
                    this.notifyFinished(false, this.isHidden(), abandoned);
                    viewState = idle;
                    break resolveState;
                }
                // Counts every player in the room, whether or not they have quit; isAbandoned
                // above already applied the stricter count of players still playing.
                final Collection<InRoomGamePlayer> readyPlayers = this.players.getValues();
                Objects.requireNonNull(PickMeGameModel.LocalModel.Companion);
                // the game needs at least three players
                if (readyPlayers.size() < 3) {
                    this.notifyFinished(false, this.isHidden(), abandoned);
                    viewState = idle;
                    break resolveState;
                }
                final List<Client.PickMeGame.BallotQuestion> questions = this.localModel.deck.getQuestionsList();
                // The deck is usable only once its question list is non-empty and matches the
                // declared question count. Before any GameState message arrives the default deck
                // has zero questions, so the view stays Idle.
                final boolean deckComplete = questions.size() > 0 && questions.size() == this.localModel.deck.getQuestionCount();
                if (!deckComplete) {
                    this.notifyFinished(false, this.isHidden(), abandoned);
                    viewState = idle;
                    break resolveState;
                }
                // The local user hid the game and it has now ended, so there is no summary for
                // them. isHidden() here reflects the previous pass's state.
                if (gameOver && hiddenByCurrentUser) {
                    this.notifyFinished(false, this.isHidden(), false);
                    viewState = idle;
                } else if (gameOver) {
                    final Client.PickMeGame.GameState summaryState = toGameState(this.localModel);
                    final GameSummaryData gameSummaryData = new GameSummaryData(summaryState);
                    viewState = new PickMeGameModel.ViewState.GameSummary2(gameSummaryData);
                    this.notifyFinished(true, false, false);
                } else if (date.compareTo(currentRoundStartedAt(this.localModel)) < 0 && currentRound > 0) {
                    // the next round has not started yet: show the result of the last one
                    final Client.PickMeGame.RoundCompleted lastRound = ListUtils2.lastOrNull(this.localModel.roundsCompleted);
                    Timestamp endedAt;
                    Date roundEndedAt;
                    if (lastRound != null && (endedAt = lastRound.getEndedAt()) != null) {
                        roundEndedAt = DateUtilsKt.toClientTime(DateUtilsKt.toDate(endedAt));
                    } else {
                        roundEndedAt = new Date();
                    }
                    // This equals the next round's start time. For example, a round ending at
                    // 10:00:00 with a 5 s result duration gives an endTime of 10:00:05, when the
                    // next pass moves on to the reveal or voting.
                    endTime = DateUtilsKt.addInterval(roundEndedAt, this.localModel.roundResultDuration);
                    // The index of the round that just ended: with two completed rounds, this
                    // shows round 1.
                    final int roundIndex = this.localModel.roundsCompleted.size() - 1;
                    final Client.PickMeGame.BallotQuestion question = this.localModel.deck.getQuestionsList().get(roundIndex);
                    // Built without the question hash that the reveal branch computes.
                    final PickMeBallotQuestionModel questionModel = new PickMeBallotQuestionModel(null, question.getName(), 1);
                    final int questionsCount = this.localModel.deck.getQuestionsCount();
                    // Gives each player's vote for this round, keyed by player id; players who did
                    // not vote in the round are absent.
                    final Map<String, Client.PickMeGame.Vote> votes = this.localModel.getVotesForRound(roundIndex);
                    final PickMeResult result = new PickMeResult(questionModel, roundIndex, questionsCount, endTime, votes);
                    final PickMeGameModel.ViewState.RoundResult roundResult = new PickMeGameModel.ViewState.RoundResult(result);
                    // Overwritten on every pass that shows this result, so the map holds the
                    // latest RoundResult for each round index.
                    this.localModel.roundResults.put(roundIndex, roundResult);
                    viewState = roundResult;
                } else {
                    // The reveal is shown only while the viewing window is open and the previous
                    // index matches lastDismissedBallotQuestionIndex. For round 0 this compares -1
                    // with the default of -1. For round 2 it needs the stored value to be 1 and
                    // the current time to be before the round start plus
                    // ballotQuestionViewingDuration.
                    final int lastRoundIndex = currentRound - 1;
                    if (lastRoundIndex == this.localModel.lastDismissedBallotQuestionIndex && date.compareTo(DateUtilsKt.addInterval(currentRoundStartedAt(this.localModel), this.localModel.ballotQuestionViewingDuration)) < 0) {
                        // The reveal ends when the viewing window closes, and voting starts from
                        // that point.
                        endTime = DateUtilsKt.addInterval(currentRoundStartedAt(this.localModel), this.localModel.ballotQuestionViewingDuration);
                        final int questionIndex = this.localModel.roundsCompleted.size();
                        final Client.PickMeGame.BallotQuestion question = this.localModel.deck.getQuestionsList().get(questionIndex);
                        final String name = question.getName();
                        // MD5 of the question name, each byte rendered by the md5Hash transform
                        final MessageDigest digest = MessageDigest.getInstance("MD5");
                        // The name is hashed as UTF-8 bytes; each of the digest's bytes is then
                        // passed to the md5Hash formatter and appended in digest order.
                        final byte[] bytes = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                        final byte[] hash = digest.digest(bytes);
                        final PickMeDeckItem_ExtensionsKt$md5Hash$1 byteFormatter = PickMeDeckItem_ExtensionsKt$md5Hash$1.INSTANCE;
                        final StringBuilder builder = new StringBuilder();
                        ((Appendable) builder).append((CharSequence) "");
                        int count = 0;
                        for (byte hashByte : hash) {
                            if (++count > 1) {
                                ((Appendable) builder).append((CharSequence) "");
                            }
                            if (byteFormatter != null) {
                                ((Appendable) builder).append((CharSequence) byteFormatter.invoke(Byte.valueOf(hashByte)));
                            } else {
                                ((Appendable) builder).append((CharSequence) String.valueOf(hashByte));
                            }
                        }
                        ((Appendable) builder).append((CharSequence) "");
                        // Only the reveal state carries this hash; the voting, voted and result
                        // models get null instead.
                        final String questionHash = builder.toString();
                        final PickMeBallotQuestionModel questionModel = new PickMeBallotQuestionModel(questionHash, name);
                        final int questionsCount = this.localModel.deck.getQuestionsCount();
                        // No vote exists yet while the question is being revealed.
                        final RoundBallotQuestionData questionData = new RoundBallotQuestionData(questionModel, questionIndex, questionsCount, endTime, null);
                        viewState = new PickMeGameModel.ViewState.RevealingBallotQuestion(questionData);
                        break resolveState;
                    }
                    // Voting closes after the viewing window and then the voting window. For
                    // example, a start of 10:00:05 with 3 s viewing and 20 s voting gives
                    // 10:00:28, the same deadline that turnDeadline later reports.
                    endTime = DateUtilsKt.addInterval(currentRoundStartedAt(this.localModel), this.localModel.ballotQuestionViewingDuration.plus(this.localModel.votingDuration));
                    // DidVote requires both a vote by this user for the current round in
                    // summaryVotes and at least one vote in myVotes. The vote shown is the last
                    // one in myVotes; otherwise the user is still shown as voting.
                    if (this.localModel.getVotesForRound(this.localModel.roundsCompleted.size()).get(currentUserId) != null) {
                        final int questionIndex = this.localModel.roundsCompleted.size();
                        final Client.PickMeGame.BallotQuestion question = this.localModel.deck.getQuestionsList().get(questionIndex);
                        final Client.PickMeGame.Vote myVote = ListUtils2.lastOrNull(this.localModel.myVotes.getVotesList());
                        if (myVote != null) {
                            final PickMeBallotQuestionModel questionModel = new PickMeBallotQuestionModel(null, question.getName(), 1);
                            final int questionsCount = this.localModel.deck.getQuestionsCount();
                            final RoundBallotQuestionData questionData = new RoundBallotQuestionData(questionModel, questionIndex, questionsCount, endTime, myVote);
                            viewState = new PickMeGameModel.ViewState.DidVote(questionData);
                        } else {
                            viewState = votingState(this.localModel, endTime);
                        }
                    } else {
                        viewState = votingState(this.localModel, endTime);
                    }
                }
            }
            // Re-runs onUpdate when the timed phase ends. Idle and summary states have no endTime,
            // so any pending update is cleared.
            if (endTime != null) {
                this.scheduleUpdate(DateUtilsKt.timeIntervalSinceNow(endTime));
            } else {
                this.clearPendingUpdate();
            }
            // Idle is never wrapped. Other states are wrapped in Hidden so isGameInProgress still
            // reports the underlying phase while the user has hidden the game.
            if (hiddenByCurrentUser && !Intrinsics.areEqual(viewState, idle)) {
                this.stateHolder.setState(new PickMeGameModel.ViewState.Hidden(viewState));
            } else {
                this.stateHolder.setState(viewState);
            }
            Logger3.debug(this.logTag, GeneralUtils.buildThreeAppended("[pickme] updated ", currentUserId, "to ").append(this.stateHolder.getValue()).toString());
        } catch (Throwable thrown) {
            // Every failure, including checked ones, is rethrown unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Reports the initiator, the deck id and the number of questions actually in the deck list, as
     * opposed to the declared question count.
     */
    public final AnalyticsInfo getAnalyticsInfo() {
        final PickMeGameModel.LocalModel localModel = this.localModel;
        final String initiatorId = localModel.initiatorId;
        final String id = localModel.deck.getId();
        Intrinsics.checkNotNullExpressionValue(id, "localModel.deck.id");
        return new AnalyticsInfo(initiatorId, id, this.localModel.deck.getQuestionsCount());
    }

    /**
     * Records the sender as a seen player, then applies the message according to which payload is
     * set. The ordinal cases follow what each branch reads: 0 is the game state, 1 is player
     * votes, 2 is a round completed, and 3 is a quit or resume. Any other ordinal only
     * re-evaluates the view.
     */
    @Override
    public void handleGameUpdate(final Client.PickMeGame gameUpdate, final PublicUserModel publicUserModel) {
        Intrinsics.checkNotNullParameter(gameUpdate, "gameUpdate");
        Intrinsics.checkNotNullParameter(publicUserModel, "fromUser");
        // Stores a Player that carries only the sender's id, replacing any fuller entry for that
        // id until a GameState or vote supplies it again.
        updatePlayer(this.localModel.players, Client.PickMeGame.Player.newBuilder().setPlayerId(publicUserModel.id).build());
        final Client.PickMeGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
        if (payloadCase != null) {
            switch (payloadCase.ordinal()) {
                case 3: {
                    final Client.PickMeGame.PlayerQuitOrResumed playerQuitOrResumed = gameUpdate.getPlayerQuitOrResumed();
                    Intrinsics.checkNotNullExpressionValue(playerQuitOrResumed, "gameUpdate.playerQuitOrResumed");
                    // A player may only quit or resume for themselves; a mismatched message is
                    // rejected before any state changes and without a re-evaluation.
                    if (!Intrinsics.areEqual(playerQuitOrResumed.getPlayerId(), publicUserModel.id)) {
                        GeneralUtils.throwIllegalState("[pickme] Players should only be sending their own quit messages", this.logTag);
                        return;
                    }
                    final Map<String, Client.PickMeGame.PlayerQuitOrResumed> userHiddenMessages = this.localModel.userHiddenMessages;
                    final Client.PickMeGame.PlayerQuitOrResumed message = gameUpdate.getPlayerQuitOrResumed();
                    Intrinsics.checkNotNullExpressionValue(message, "gameUpdate.playerQuitOrResumed");
                    final Timestamp timestamp = message.getTimestamp();
                    Intrinsics.checkNotNullExpressionValue(timestamp, "message.timestamp");
                    final Client.PickMeGame.PlayerQuitOrResumed previousMessage = userHiddenMessages.get(message.getPlayerId());
                    Timestamp previousTimestamp;
                    // With no stored message, the new one is compared against
                    // DateFormats.INVALID_DATE.
                    if (previousMessage == null || (previousTimestamp = previousMessage.getTimestamp()) == null) {
                        Objects.requireNonNull(DateFormats.Companion);
                        previousTimestamp = DateUtilsKt.protobuf(DateFormats.INVALID_DATE);
                    }
                    // only a message at least as new as the stored one replaces it
                    if (DateUtilsKt.compareTimestamps(timestamp, previousTimestamp) >= 0) {
                        final String playerId = message.getPlayerId();
                        Intrinsics.checkNotNullExpressionValue(playerId, "message.playerId");
                        userHiddenMessages.put(playerId, message);
                    }
                    // A quit can change who still has to vote, so the current round's completion
                    // is checked again.
                    PickMeTurnUtils.checkTurnComplete(this, this.localModel.roundsCompleted.size());
                    break;
                }
                case 0: {
                    final PickMeGameModel.LocalModel localModel = this.localModel;
                    final Client.PickMeGame.GameState gameState = gameUpdate.getGameState();
                    Intrinsics.checkNotNullExpressionValue(gameState, "gameUpdate.gameState");
                    // The scalar fields come straight from the latest GameState received; only
                    // rounds, votes and players are merged with what is already known.
                    localModel.initiatorId = gameState.getInitiatorId();
                    localModel.deck = gameState.getDeck();
                    // Stored as the sender's time; currentRoundStartedAt converts it to client
                    // time when read.
                    localModel.startedAt = DateUtilsKt.toDate(gameState.getStartedAt());
                    localModel.ballotQuestionViewingDuration = new TimeInterval(gameState.getBallotQuestionViewingDuration());
                    localModel.votingDuration = new TimeInterval(gameState.getVotingDuration());
                    localModel.roundResultDuration = new TimeInterval(gameState.getRoundResultDuration());
                    final List<Client.PickMeGame.RoundCompleted> knownRounds = localModel.roundsCompleted;
                    final List<Client.PickMeGame.RoundCompleted> receivedRounds = gameState.getRoundsCompletedList();
                    Intrinsics.checkNotNullExpressionValue(receivedRounds, "gameState.roundsCompletedList");
                    final ArrayList<Client.PickMeGame.RoundCompleted> mergedRounds = new ArrayList<>();
                    int roundCount = knownRounds.size();
                    final int receivedCount = receivedRounds.size();
                    // The merged list is as long as the longer of the two lists, so a sender who
                    // is behind never shortens the known rounds.
                    if (roundCount < receivedCount) {
                        roundCount = receivedCount;
                    }
                    for (int i = 0; i < roundCount; i++) {
                        if (i < knownRounds.size() && i < receivedRounds.size()) {
                            // keep whichever copy of the round ended first
                            final Date knownEndedAt = DateUtilsKt.toDate(knownRounds.get(i).getEndedAt());
                            // The strictly earlier endedAt wins, and a tie keeps the received
                            // copy. For example, a known round 0 ending at 10:00:10 against a
                            // received one ending at 10:00:12 keeps the known copy; a received
                            // round 1 with no known copy is simply appended.
                            mergedRounds.add(knownEndedAt.compareTo(DateUtilsKt.toDate(receivedRounds.get(i).getEndedAt())) < 0 ? knownRounds.get(i) : receivedRounds.get(i));
                        } else if (i < knownRounds.size()) {
                            mergedRounds.add(knownRounds.get(i));
                        } else {
                            mergedRounds.add(receivedRounds.get(i));
                        }
                    }
                    localModel.setRoundsCompleted(mergedRounds);
                    // A player's votes are taken from a GameState only if none are stored yet, or
                    // if the sender is that player. Someone else's relayed copy can fill a gap but
                    // never replaces data already held.
                    for (final Client.PickMeGame.PlayerVotes playerVote : gameState.getPlayerVotesList()) {
                        // known votes are only replaced by the sender's own votes
                        if (localModel.summaryVotes.get(playerVote.getPlayer().getPlayerId()) != null
                                && !Intrinsics.areEqual(publicUserModel.id, playerVote.getPlayer().getPlayerId())) {
                            continue;
                        }
                        final String playerId = playerVote.getPlayer().getPlayerId();
                        Intrinsics.checkNotNullExpressionValue(playerId, "playerVote.player.playerId");
                        localModel.summaryVotes.put(playerId, playerVote);
                    }
                    // Adds or replaces every player the sender has seen, keyed by id.
                    for (final Client.PickMeGame.Player player : gameState.getSeenPlayersList()) {
                        updatePlayer(localModel.players, player);
                    }
                    break;
                }
                case 2: {
                    final PickMeGameModel.LocalModel localModel = this.localModel;
                    final Client.PickMeGame.RoundCompleted rc = gameUpdate.getRoundCompleted();
                    Intrinsics.checkNotNullExpressionValue(rc, "gameUpdate.roundCompleted");
                    // A declared question count of zero means no GameState has arrived yet, so the
                    // round is dropped with a warning.
                    if (localModel.deck.getQuestionCount() == 0) {
                        Logger3.warn("[pickme] received turn completed message before gamestate message");
                    } else if (rc.getRoundIndex() >= localModel.deck.getQuestionCount()) {
                        GeneralUtils.throwIllegalState("[pickme] received turn completed for index greater than question count", localModel.tag);
                    } else if (rc.getRoundIndex() == localModel.roundsCompleted.size()) {
                        appendRoundCompleted(localModel, rc);
                    } else if (rc.getRoundIndex() < localModel.roundsCompleted.size()) {
                        final Timestamp knownEndedAt = localModel.roundsCompleted.get(rc.getRoundIndex()).getEndedAt();
                        Intrinsics.checkNotNullExpressionValue(knownEndedAt, "roundsCompleted[roundCompleted.roundIndex].endedAt");
                        final Timestamp receivedEndedAt = rc.getEndedAt();
                        Intrinsics.checkNotNullExpressionValue(receivedEndedAt, "roundCompleted.endedAt");
                        // keep the earlier end time of the round
                        if (DateUtilsKt.compareTimestamps(knownEndedAt, receivedEndedAt) > 0) {
                            final Client.PickMeGame.RoundCompleted.Builder builder = Client.PickMeGame.RoundCompleted.newBuilder()
                                    .mergeFrom(localModel.roundsCompleted.get(rc.getRoundIndex()));
                            builder.setEndedAt(rc.getEndedAt());
                            final Client.PickMeGame.RoundCompleted mergedElement = builder.build();
                            final List<Client.PickMeGame.RoundCompleted> rounds = ListUtils2.toMutableList(localModel.roundsCompleted);
                            rounds.set(rc.getRoundIndex(), mergedElement);
                            localModel.setRoundsCompleted(rounds);
                        }
                    } else {
                        Logger3.warn("[pickme] got turn complete for turn we don't have data for yet");
                    }
                    break;
                }
                case 1: {
                    final PickMeGameModel.LocalModel localModel2 = this.localModel;
                    final Client.PickMeGame.PlayerVotes playerVotes = gameUpdate.getPlayerVotes();
                    Intrinsics.checkNotNullExpressionValue(playerVotes, "gameUpdate.playerVotes");
                    // A player may only submit their own votes; a mismatched message is rejected
                    // before any state changes and without a re-evaluation.
                    if (!Intrinsics.areEqual(playerVotes.getPlayer().getPlayerId(), publicUserModel.id)) {
                        GeneralUtils.throwIllegalState("[pickme] Players should only be sending their own votes", this.logTag);
                        return;
                    }
                    for (final Client.PickMeGame.Vote vote : playerVotes.getVotesList()) {
                        // Every picked player becomes a seen player, so results can show people
                        // who have left the room.
                        updatePlayer(localModel2.players, vote.getPickedPlayer());
                    }
                    final String playerId = playerVotes.getPlayer().getPlayerId();
                    Intrinsics.checkNotNullExpressionValue(playerId, "playerVotes.player.playerId");
                    // Replaces that player's entire vote list, with no timestamp check, unlike
                    // quit messages.
                    localModel2.summaryVotes.put(playerId, playerVotes);
                    PickMeTurnUtils.checkTurnComplete(this, this.localModel.roundsCompleted.size());
                    break;
                }
            }
        }
        // Reached after every accepted message, so the view always reflects the merged model.
        this.onUpdate();
    }

    /**
     * True while the published state is a Hidden wrapper, which happens when the local user's
     * latest message is a quit.
     */
    public boolean isHidden() {
        return this.stateHolder.getValue() instanceof PickMeGameModel.ViewState.Hidden;
    }

    /**
     * A round starts when the previous one's result has been shown for roundResultDuration; the
     * first round starts with the game. Times are client times.
     */
    public static Date currentRoundStartedAt(final LocalModel model) {
        // For example, if the last round ended at 10:00:00 by the sender's clock and
        // roundResultDuration is 5 s, the next round starts at that instant converted to client
        // time, plus 5 s.
        final Client.PickMeGame.RoundCompleted lastRound = ListUtils2.lastOrNull(model.roundsCompleted);
        if (lastRound != null) {
            return DateUtilsKt.addInterval(DateUtilsKt.toClientTime(DateUtilsKt.toDate(lastRound.getEndedAt())), model.roundResultDuration);
        }
        // Before startedAt is known, the start lies in the distant future, so onUpdate never
        // treats the game as over or as in a round's result window.
        return model.startedAt != null ? DateUtilsKt.toClientTime(model.startedAt) : DateUtilsKt.distantFuture(new Date());
    }

    /** Fewer than three players in the room are still playing (have not quit). */
    public static boolean isAbandoned(final LocalModel model, final List<InRoomGamePlayer> players) {
        // For example, five players in the room of whom three have quit leaves two playing, which
        // is below three, so the game is abandoned. A player whose latest message is a resume
        // counts as playing.
        int playing = 0;
        for (final InRoomGamePlayer player : players) {
            final Client.PickMeGame.PlayerQuitOrResumed message = model.userHiddenMessages.get(player.id);
            if (message == null || !message.getQuit()) {
                playing++;
            }
        }
        return playing < 3;
    }

    /** The whole merged game, as sent to players who join late and shown in the summary. */
    public static Client.PickMeGame.GameState toGameState(final LocalModel model) {
        // Durations are sent as TimeInterval total seconds, which handleGameUpdate turns back into
        // TimeInterval values.
        final Client.PickMeGame.GameState.Builder builder = Client.PickMeGame.GameState.newBuilder()
                .setInitiatorId(model.initiatorId)
                .setDeck(model.deck)
                .setBallotQuestionViewingDuration(model.ballotQuestionViewingDuration.getTotalSeconds())
                .setVotingDuration(model.votingDuration.getTotalSeconds())
                .setRoundResultDuration(model.roundResultDuration.getTotalSeconds())
                .addAllRoundsCompleted(model.roundsCompleted)
                .addAllPlayerVotes(model.summaryVotes.values())
                .addAllSeenPlayers(model.players.values());
        // Left unset when unknown, so the message carries the protobuf default timestamp.
        if (model.startedAt != null) {
            builder.setStartedAt(DateUtilsKt.protobuf(model.startedAt));
        }
        return builder.build();
    }

    /** Voting on the current round's question until endTime. */
    public static ViewState votingState(final LocalModel model, final Date endTime) {
        // The question is the one for the current round index. This requires fewer completed
        // rounds than questions in the deck, or get throws an out-of-bounds error; onUpdate only
        // calls this in the voting phase, before gameOver.
        final int questionIndex = model.roundsCompleted.size();
        final Client.PickMeGame.BallotQuestion question = model.deck.getQuestionsList().get(questionIndex);
        final PickMeBallotQuestionModel questionModel = new PickMeBallotQuestionModel(null, question.getName(), 1);
        return new ViewState.Voting(new RoundBallotQuestionData(questionModel, questionIndex, model.deck.getQuestionsCount(), endTime, null));
    }

    /** The round being voted on and when its voting ends, or null outside voting. */
    public static Pair<Integer, Date> turnDeadline(final ViewState state) {
        final RoundBallotQuestionData data = votingData(state);
        // The round index lets onUpdate ignore a deadline belonging to a round that has already
        // completed.
        return data != null ? new Pair<>(data.roundIndex, data.endTime) : null;
    }

    /** The question data while voting (or having voted) on a round, also when hidden. */
    public static RoundBallotQuestionData votingData(final ViewState state) {
        if (state instanceof ViewState.Voting) {
            return ((ViewState.Voting) state).questionData;
        } else if (state instanceof ViewState.DidVote) {
            return ((ViewState.DidVote) state).questionData;
        } else if (state instanceof ViewState.Hidden) {
            return votingData(((ViewState.Hidden) state).state);
        }
        return null;
    }

    /**
     * Last write wins for each player id, so a bare id entry can overwrite a richer one and the
     * reverse.
     */
    public static void updatePlayer(final Map<String, Client.PickMeGame.Player> players, final Client.PickMeGame.Player player) {
        players.put(player.getPlayerId(), player);
    }

    /**
     * Installs a new list containing the extra round rather than mutating the current one.
     */
    public static void appendRoundCompleted(final LocalModel model, final Client.PickMeGame.RoundCompleted roundCompleted) {
        model.setRoundsCompleted(ListUtils2.plus(model.roundsCompleted, roundCompleted));
    }

    /**
     * Clears the local user's quit, so the next onUpdate un-wraps the Hidden state.
     */
    @Override
    public void show() {
        PickMeTurnUtils.toggleQuit(this, false);
    }

    /**
     * Forwards the seen content ids on every call, even after the game has finished, but invokes
     * resultCallback only the first time, with FALSE as the fourth flag.
     */
    public final void notifyFinished(final boolean completed, final boolean hidden, final boolean abandoned) {
        this.delegate.forwardGameInfo(new PickMeGameOverInfo(this.roundTracker.contentIds));
        if (!this.isFinished) {
            this.isFinished = true;
            final kotlin.jvm.functions.Function4<? super Boolean, ? super Boolean, ? super Boolean, ? super Boolean, Unit> resultCallback = this.resultCallback;
            if (resultCallback != null) {
                final Unit result = resultCallback.invoke(completed, hidden, abandoned, Boolean.FALSE);
            }
        }
    }

    /**
     * Analytics values for the current game, with value equality over all three fields.
     */
    public static final class AnalyticsInfo {
        public final String initiatorId;
        public final String deckId;
        public final int totalQuestions;

        public AnalyticsInfo(final String initiatorId, final String deckId, final int totalQuestions) {
            Intrinsics.checkNotNullParameter(initiatorId, "initiatorId");
            Intrinsics.checkNotNullParameter(deckId, "deckId");
            this.initiatorId = initiatorId;
            this.deckId = deckId;
            this.totalQuestions = totalQuestions;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof AnalyticsInfo) {
                    final AnalyticsInfo analyticsInfo = (AnalyticsInfo)o;
                    if (Intrinsics.areEqual((Object)this.initiatorId, (Object)analyticsInfo.initiatorId) && Intrinsics.areEqual((Object)this.deckId, (Object)analyticsInfo.deckId) && this.totalQuestions == analyticsInfo.totalQuestions) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual factor of 31, treating a null string as 0.
            int hashCode = 0;
            final String initiatorId = this.initiatorId;
            int hashCode2;
            if (initiatorId != null) {
                hashCode2 = initiatorId.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            final String deckId = this.deckId;
            if (deckId != null) {
                hashCode = deckId.hashCode();
            }
            return (hashCode2 * 31 + hashCode) * 31 + this.totalQuestions;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendIntAndBuild(GeneralUtils.newStringBuilderWithString("AnalyticsInfo(initiatorId=").append(this.initiatorId).append(", ").append("deckId=").append(this.deckId).append(", ").append("totalQuestions="), this.totalQuestions, ")");
        }
    }

    /**
     * Mutable holder of everything the game has learned from messages and from the local user; it
     * is shared by handleGameUpdate, which writes it, and onUpdate, which reads it.
     */
    public static final class LocalModel {
        public static final LocalModelCompanion Companion = new LocalModelCompanion(null);
        public String initiatorId;
        public Client.PickMeGame.Deck deck;
        public Date startedAt;
        public Set<Client.PickMeGame.BallotQuestion> seenQuestions;
        /**
         * Position i holds round i's completion. It is only ever replaced wholesale, through
         * setRoundsCompleted, and its size is the current round index.
         */
        public List<Client.PickMeGame.RoundCompleted> roundsCompleted;
        /**
         * The newest quit or resume message per player id, which decides both hiding and
         * abandonment.
         */
        public Map<String, Client.PickMeGame.PlayerQuitOrResumed> userHiddenMessages;
        /**
         * Each player's full vote list across all rounds, keyed by player id; getVotesForRound
         * selects from it.
         */
        public Map<String, Client.PickMeGame.PlayerVotes> summaryVotes;
        /**
         * The local user's votes; onUpdate shows the last one in DidVote.
         */
        public Client.PickMeGame.PlayerVotes myVotes;
        /**
         * Every player seen through messages, keyed by id; sent out as seenPlayers in the
         * GameState.
         */
        public Map<String, Client.PickMeGame.Player> players;
        /**
         * Defaults to -1. onUpdate shows the question reveal only when this equals the current
         * round index minus 1.
         */
        public int lastDismissedBallotQuestionIndex;
        public TimeInterval ballotQuestionViewingDuration;
        public TimeInterval votingDuration;
        public TimeInterval roundResultDuration;
        /**
         * The last RoundResult shown for each round index, written by onUpdate.
         */
        public Map<Integer, ViewState.RoundResult> roundResults;
        /**
         * The log tag passed to throwIllegalState when a round index is out of range.
         */
        public final String tag;

        /**
         * Equivalent to passing the full mask 0x3FFF, so every field gets its empty or zero
         * default.
         */
        public LocalModel() {
            this(null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 16383);
        }

        // a value gets its default when its bit is set in defaultsMask, otherwise it stays null
        public LocalModel(final String initiatorId, final Client.PickMeGame.Deck deck, final Date startedAt, final Set seenQuestions, final List roundsCompleted, final Map userHiddenMessages, final Map summaryVotes, final Client.PickMeGame.PlayerVotes myVotes, final Map players, int lastDismissedBallotQuestionIndex, final TimeInterval ballotQuestionViewingDuration, final TimeInterval votingDuration, final TimeInterval roundResultDuration, final Map roundResults, final int defaultsMask) {
            // The mask bits map as follows: 0x1 initiatorId, 0x2 deck, 0x4 startedAt, 0x8
            // seenQuestions, 0x10 roundsCompleted, 0x20 userHiddenMessages, 0x40 summaryVotes,
            // 0x80 myVotes, 0x100 players, 0x200 the -1 index, 0x400 viewing, 0x800 voting, 0x1000
            // result duration and 0x2000 roundResults.
            final String defaultInitiatorId = (defaultsMask & 1) != 0 ? "" : null;
            Client.PickMeGame.Deck defaultDeck;
            if ((defaultsMask & 2) != 0) {
                defaultDeck = Client.PickMeGame.Deck.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultDeck, "Client.PickMeGame.Deck.getDefaultInstance()");
            } else {
                defaultDeck = null;
            }
            final LinkedHashSet<Client.PickMeGame.BallotQuestion> defaultSeenQuestions = (defaultsMask & 8) != 0 ? new LinkedHashSet<>() : null;
            // The default list is immutable, which is why rounds are only ever replaced through
            // setRoundsCompleted.
            final List<Client.PickMeGame.RoundCompleted> defaultRoundsCompleted = (defaultsMask & 0x10) != 0 ? java.util.Collections.<Client.PickMeGame.RoundCompleted>emptyList() : null;
            final LinkedHashMap<String, Client.PickMeGame.PlayerQuitOrResumed> defaultUserHiddenMessages = (defaultsMask & 0x20) != 0 ? new LinkedHashMap<>() : null;
            final LinkedHashMap<String, Client.PickMeGame.PlayerVotes> defaultSummaryVotes = (defaultsMask & 0x40) != 0 ? new LinkedHashMap<>() : null;
            Client.PickMeGame.PlayerVotes defaultMyVotes;
            if ((defaultsMask & 0x80) != 0) {
                defaultMyVotes = Client.PickMeGame.PlayerVotes.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(defaultMyVotes, "Client.PickMeGame.PlayerVotes.getDefaultInstance()");
            } else {
                defaultMyVotes = null;
            }
            final LinkedHashMap<String, Client.PickMeGame.Player> defaultPlayers = (defaultsMask & 0x100) != 0 ? new LinkedHashMap<>() : null;
            // With the bit set, the index becomes -1 so that round 0's reveal matches it.
            if ((defaultsMask & 0x200) != 0) {
                lastDismissedBallotQuestionIndex = -1;
            }
            final TimeInterval defaultViewingDuration = (defaultsMask & 0x400) != 0 ? new TimeInterval(0L, TimeUnit.SECONDS) : null;
            final TimeInterval defaultVotingDuration = (defaultsMask & 0x800) != 0 ? new TimeInterval(0L, TimeUnit.SECONDS) : null;
            final TimeInterval defaultRoundResultDuration = (defaultsMask & 0x1000) != 0 ? new TimeInterval(0L, TimeUnit.SECONDS) : null;
            final LinkedHashMap<Integer, ViewState.RoundResult> defaultRoundResults = (defaultsMask & 0x2000) != 0 ? new LinkedHashMap<>() : null;
            // Any non-null value here requires its mask bit; a cleared bit leaves the value null
            // and these checks throw.
            Intrinsics.checkNotNullParameter(defaultInitiatorId, "initiatorId");
            Intrinsics.checkNotNullParameter(defaultDeck, "deck");
            Intrinsics.checkNotNullParameter(defaultSeenQuestions, "seenQuestions");
            Intrinsics.checkNotNullParameter(defaultRoundsCompleted, "roundsCompleted");
            Intrinsics.checkNotNullParameter(defaultUserHiddenMessages, "userHiddenMessages");
            Intrinsics.checkNotNullParameter(defaultSummaryVotes, "summaryVotes");
            Intrinsics.checkNotNullParameter(defaultMyVotes, "myVotes");
            Intrinsics.checkNotNullParameter(defaultPlayers, "players");
            Intrinsics.checkNotNullParameter(defaultViewingDuration, "ballotQuestionViewingDuration");
            Intrinsics.checkNotNullParameter(defaultVotingDuration, "votingDuration");
            Intrinsics.checkNotNullParameter(defaultRoundResultDuration, "roundResultDuration");
            Intrinsics.checkNotNullParameter(defaultRoundResults, "roundResults");
            final int startedAtDefault = defaultsMask & 4;
            this.initiatorId = defaultInitiatorId;
            this.deck = defaultDeck;
            // Starts unknown until a GameState supplies it, keeping currentRoundStartedAt in the
            // distant future.
            this.startedAt = null;
            this.seenQuestions = defaultSeenQuestions;
            this.roundsCompleted = defaultRoundsCompleted;
            this.userHiddenMessages = defaultUserHiddenMessages;
            this.summaryVotes = defaultSummaryVotes;
            this.myVotes = defaultMyVotes;
            this.players = defaultPlayers;
            this.lastDismissedBallotQuestionIndex = lastDismissedBallotQuestionIndex;
            this.ballotQuestionViewingDuration = defaultViewingDuration;
            this.votingDuration = defaultVotingDuration;
            this.roundResultDuration = defaultRoundResultDuration;
            this.roundResults = defaultRoundResults;
            final String simpleName = LocalModel.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            this.tag = simpleName;
        }

        public static final class LocalModelCompanion {
            public LocalModelCompanion(final DefaultConstructorMarker marker) {
            }
        }

        /**
         * Rejects null; callers always pass a freshly built list.
         */
        public final void setRoundsCompleted(final List<Client.PickMeGame.RoundCompleted> roundsCompleted) {
            Intrinsics.checkNotNullParameter(roundsCompleted, "<set-?>");
            this.roundsCompleted = roundsCompleted;
        }

        /**
         * For each player, takes the first vote whose round index matches, and omits players with
         * none. For example, a player with votes for rounds 0 and 1 contributes their round 1 vote
         * when asked for round 1.
         */
        public final Map<String, Client.PickMeGame.Vote> getVotesForRound(final int roundIndex) {
            final Collection<Client.PickMeGame.PlayerVotes> values = this.summaryVotes.values();
            final Map<String, Client.PickMeGame.Vote> map = new LinkedHashMap<>();
            for (final Client.PickMeGame.PlayerVotes next : values) {
                final List<Client.PickMeGame.Vote> list = next.getVotesList();
                Intrinsics.checkNotNullExpressionValue(list, "playerVotes.votesList");
                Client.PickMeGame.Vote roundVote = null;
                for (final Client.PickMeGame.Vote element : list) {
                    Intrinsics.checkNotNullExpressionValue(element, "it");
                    if (element.getRoundIndex() == roundIndex) {
                        roundVote = element;
                        break;
                    }
                }
                if (roundVote != null) {
                    final String playerId = next.getPlayer().getPlayerId();
                    Intrinsics.checkNotNullExpressionValue(playerId, "playerVotes.player.playerId");
                    map.put(playerId, roundVote);
                }
            }
            return map;
        }

        /**
         * Value equality over every field except tag.
         */
        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof LocalModel) {
                    final LocalModel other = (LocalModel) o;
                    if (Intrinsics.areEqual(initiatorId, other.initiatorId) && Intrinsics.areEqual(deck, other.deck) && Intrinsics.areEqual(startedAt, other.startedAt)
                            && Intrinsics.areEqual(seenQuestions, other.seenQuestions) && Intrinsics.areEqual(roundsCompleted, other.roundsCompleted)
                            && Intrinsics.areEqual(userHiddenMessages, other.userHiddenMessages) && Intrinsics.areEqual(summaryVotes, other.summaryVotes)
                            && Intrinsics.areEqual(myVotes, other.myVotes) && Intrinsics.areEqual(players, other.players)
                            && lastDismissedBallotQuestionIndex == other.lastDismissedBallotQuestionIndex
                            && Intrinsics.areEqual(ballotQuestionViewingDuration, other.ballotQuestionViewingDuration)
                            && Intrinsics.areEqual(votingDuration, other.votingDuration) && Intrinsics.areEqual(roundResultDuration, other.roundResultDuration)
                            && Intrinsics.areEqual(roundResults, other.roundResults)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (initiatorId != null ? initiatorId.hashCode() : 0) * 31;
            result = (result + (deck != null ? deck.hashCode() : 0)) * 31;
            result = (result + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
            result = (result + (seenQuestions != null ? seenQuestions.hashCode() : 0)) * 31;
            result = (result + (roundsCompleted != null ? roundsCompleted.hashCode() : 0)) * 31;
            result = (result + (userHiddenMessages != null ? userHiddenMessages.hashCode() : 0)) * 31;
            result = (result + (summaryVotes != null ? summaryVotes.hashCode() : 0)) * 31;
            result = (result + (myVotes != null ? myVotes.hashCode() : 0)) * 31;
            result = ((result + (players != null ? players.hashCode() : 0)) * 31 + lastDismissedBallotQuestionIndex) * 31;
            result = (result + (ballotQuestionViewingDuration != null ? ballotQuestionViewingDuration.hashCode() : 0)) * 31;
            result = (result + (votingDuration != null ? votingDuration.hashCode() : 0)) * 31;
            result = (result + (roundResultDuration != null ? roundResultDuration.hashCode() : 0)) * 31;
            return result + (roundResults != null ? roundResults.hashCode() : 0);
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("LocalModel(initiatorId=").append(initiatorId).append(", deck=").append(deck).append(", startedAt=")
                    .append(startedAt).append(", seenQuestions=").append(seenQuestions).append(", roundsCompleted=").append(roundsCompleted)
                    .append(", userHiddenMessages=").append(userHiddenMessages).append(", summaryVotes=").append(summaryVotes).append(", myVotes=")
                    .append(myVotes).append(", players=").append(players).append(", lastDismissedBallotQuestionIndex=").append(lastDismissedBallotQuestionIndex)
                    .append(", ballotQuestionViewingDuration=").append(ballotQuestionViewingDuration).append(", votingDuration=").append(votingDuration)
                    .append(", roundResultDuration=").append(roundResultDuration).append(", roundResults=").append(roundResults).append(")")
                    .toString();
        }
    }

    /**
     * The phases the game can show: Idle, RevealingBallotQuestion, Voting, DidVote, RoundResult,
     * GameSummary2, and Hidden wrapping any non-Idle phase. Any other subclass makes isHidden and
     * isGameInProgress throw NoWhenBranchMatchedException.
     */
    public static abstract class ViewState implements PlayerUpdate {
        public ViewState() {
        }

        public ViewState(final DefaultConstructorMarker marker) {
        }

        @Override
        public boolean isHidden() {
            // Only the Hidden wrapper counts as hidden; every known phase reports false.
            if (this instanceof Hidden) {
                return true;
            }
            if (!(this instanceof Idle) && !(this instanceof RevealingBallotQuestion) && !(this instanceof Voting) && !(this instanceof DidVote) && !(this instanceof RoundResult) && !(this instanceof GameSummary2)) {
                throw new NoWhenBranchMatchedException();
            }
            return false;
        }

        @Override
        public boolean shouldConfirmLeavingRoom() {
            // Leaving the room is confirmed, swiping is prevented and room video is disabled
            // exactly while a round is running.
            return this.isGameInProgress();
        }

        @Override
        public boolean requiresForcedAudioRecording() {
            return false;
        }

        @Override
        public GameViewState toGameViewState() {
            return PlayerUpdate.toGameViewState(this);
        }

        @Override
        public boolean shouldDisableUserSheet() {
            return false;
        }

        @Override
        public boolean shouldPreventSwiping() {
            return this.isGameInProgress();
        }

        @Override
        public boolean disablesRoomViewVideo() {
            return this.isGameInProgress();
        }

        /**
         * Reveal, voting, voted and result phases count as in progress, while Idle and the summary
         * do not. Hidden defers to the phase it wraps, so a hidden game is still in progress.
         */
        @Override
        public boolean isGameInProgress() {
            if (this instanceof Idle) {
                return false;
            }
            if (this instanceof RevealingBallotQuestion || this instanceof Voting || this instanceof DidVote || this instanceof RoundResult) {
                return true;
            }
            if (this instanceof GameSummary2) {
                return false;
            }
            if (this instanceof Hidden) {
                return ((Hidden)this).state.isGameInProgress();
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * A singleton with no equals override, so onUpdate's comparison against INSTANCE is an
         * identity check.
         */
        public static final class Idle extends ViewState {
            public static final PickMeGameModel.ViewState.Idle INSTANCE;

            static {
                INSTANCE = new PickMeGameModel.ViewState.Idle();
            }

            public Idle() {
                super(null);
            }
        }

        /**
         * The question being shown before voting, with its hash; equality depends only on
         * questionData.
         */
        public static final class RevealingBallotQuestion extends ViewState {
            public final RoundBallotQuestionData questionData;

            public RevealingBallotQuestion(final RoundBallotQuestionData questionData) {
                super(null);
                Intrinsics.checkNotNullParameter(questionData, "questionData");
                this.questionData = questionData;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof RevealingBallotQuestion) {
                        final PickMeGameModel.ViewState.RevealingBallotQuestion revealingBallotQuestion = (PickMeGameModel.ViewState.RevealingBallotQuestion)o;
                        if (Intrinsics.areEqual((Object)this.questionData, (Object)revealingBallotQuestion.questionData)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final RoundBallotQuestionData questionData = this.questionData;
                int hashCode;
                if (questionData != null) {
                    hashCode = questionData.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("RevealingBallotQuestion(questionData=").append(this.questionData).append(")").toString();
            }
        }

        /**
         * The state of being able to vote on the current question until its endTime; equality
         * depends only on questionData.
         */
        public static final class Voting extends ViewState {
            public final RoundBallotQuestionData questionData;

            public Voting(final RoundBallotQuestionData questionData) {
                super(null);
                Intrinsics.checkNotNullParameter(questionData, "questionData");
                this.questionData = questionData;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof Voting) {
                        final PickMeGameModel.ViewState.Voting voting = (PickMeGameModel.ViewState.Voting)o;
                        if (Intrinsics.areEqual((Object)this.questionData, (Object)voting.questionData)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final RoundBallotQuestionData questionData = this.questionData;
                int hashCode;
                if (questionData != null) {
                    hashCode = questionData.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("Voting(questionData=").append(this.questionData).append(")").toString();
            }
        }

        /**
         * The current user has voted and the round is still open; questionData carries that vote.
         */
        public static final class DidVote extends ViewState {
            public final RoundBallotQuestionData questionData;

            public DidVote(final RoundBallotQuestionData questionData) {
                super(null);
                Intrinsics.checkNotNullParameter(questionData, "questionData");
                this.questionData = questionData;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof DidVote) {
                        final PickMeGameModel.ViewState.DidVote didVote = (PickMeGameModel.ViewState.DidVote)o;
                        if (Intrinsics.areEqual((Object)this.questionData, (Object)didVote.questionData)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final RoundBallotQuestionData questionData = this.questionData;
                int hashCode;
                if (questionData != null) {
                    hashCode = questionData.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("DidVote(questionData=").append(this.questionData).append(")").toString();
            }
        }

        /**
         * Shows a completed round's votes until the next round starts; equality depends only on
         * resultData.
         */
        public static final class RoundResult extends ViewState {
            public final PickMeResult resultData;

            public RoundResult(final PickMeResult resultData) {
                super(null);
                Intrinsics.checkNotNullParameter(resultData, "resultData");
                this.resultData = resultData;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof RoundResult) {
                        final PickMeGameModel.ViewState.RoundResult roundResult = (PickMeGameModel.ViewState.RoundResult)o;
                        if (Intrinsics.areEqual((Object)this.resultData, (Object)roundResult.resultData)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final PickMeResult resultData = this.resultData;
                int hashCode;
                if (resultData != null) {
                    hashCode = resultData.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("RoundResult(resultData=").append(this.resultData).append(")").toString();
            }
        }

        /**
         * The end-of-game state, built from the full merged GameState; toString labels it
         * GameSummary.
         */
        public static final class GameSummary2 extends ViewState {
            public final GameSummaryData summary;

            public GameSummary2(final GameSummaryData summary) {
                super(null);
                Intrinsics.checkNotNullParameter(summary, "summary");
                this.summary = summary;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof GameSummary2) {
                        final PickMeGameModel.ViewState.GameSummary2 gameSummary2 = (PickMeGameModel.ViewState.GameSummary2)o;
                        if (Intrinsics.areEqual((Object)this.summary, (Object)gameSummary2.summary)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final GameSummaryData summary = this.summary;
                int hashCode;
                if (summary != null) {
                    hashCode = summary.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("GameSummary(summary=").append(this.summary).append(")").toString();
            }
        }

        /**
         * Wraps the phase the user would otherwise see, so the game keeps its timing while hidden;
         * equality compares the wrapped state.
         */
        public static final class Hidden extends ViewState {
            public final ViewState state;

            public Hidden(final ViewState viewState) {
                super(null);
                Intrinsics.checkNotNullParameter(viewState, "state");
                this.state = viewState;
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof Hidden) {
                        final PickMeGameModel.ViewState.Hidden hidden = (PickMeGameModel.ViewState.Hidden)o;
                        if (Intrinsics.areEqual((Object)this.state, (Object)hidden.state)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final ViewState state = this.state;
                int hashCode;
                if (state != null) {
                    hashCode = state.hashCode();
                }
                else {
                    hashCode = 0;
                }
                return hashCode;
            }

            @Override
            public String toString() {
                return GeneralUtils.newStringBuilderWithString("Hidden(state=").append(this.state).append(")").toString();
            }
        }
    }
}
