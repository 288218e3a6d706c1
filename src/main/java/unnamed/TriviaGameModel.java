/*
 * Holds one client's view of a trivia game: the deck, each player's latest answers, completed
 * turns, quits, the initiator and the deck color. Incoming updates go through updateAnswers, which
 * never keeps a shorter answer list, and addTurnCompleted, which appends turns strictly in index
 * order. Timing methods derive the turn start, answer deadline and question deadline from the last
 * completed turn, or from the deck start if there is none. buildState reveals answers for the most
 * recent completed turn, and toGameSummary scores players by their correct answers. equals and
 * hashCode compare every field except tag.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.games.trivia.GameSummary;
import com.ralviza.houseparty.games.trivia.PlayerSummary;
import com.ralviza.houseparty.games.trivia.State;
import com.ralviza.houseparty.games.trivia.TriviaDeckColor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import party.stella.proto.client.Client;
import party.stella.proto.client.Client.TriviaGame.Answer;
import party.stella.proto.client.Client.TriviaGame.Answers;
import party.stella.proto.client.Client.TriviaGame.Deck;
import party.stella.proto.client.Client.TriviaGame.Question;
import party.stella.proto.client.Client.TriviaGame.TurnCompleted;

public final class TriviaGameModel {
    /**
     * Keyed by player id. updateAnswers replaces an entry only with an Answers that has at least
     * as many answered entries.
     */
    public Map<String, Client.TriviaGame.Answers> answersByPlayer;
    public TriviaDeckColor deckColor;
    public Deck deck;
    public String initiatorId;
    public Map<String, Client.TriviaGame.PlayerQuitOrResumed> quits;
    public Set<Client.TriviaGame.Question> seenQuestions;
    /**
     * The class's simple name, used as the logging tag in addTurnCompleted; it is not part of
     * equals or hashCode.
     */
    public final String tag;
    /**
     * Because addTurnCompleted only appends a turn whose index equals the current size, position i
     * holds turn i and the size counts finished turns.
     */
    public List<Client.TriviaGame.TurnCompleted> turnsCompleted;

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("LocalModel(deck=");
        b.append(this.deck);
        b.append(", answers=");
        b.append(this.answersByPlayer);
        b.append(", seenQuestions=");
        b.append(this.seenQuestions);
        b.append(", turnsCompleted=");
        b.append(this.turnsCompleted);
        b.append(", quits=");
        b.append(this.quits);
        b.append(", initiatorId=");
        b.append(this.initiatorId);
        b.append(", deckColor=");
        b.append(this.deckColor);
        b.append(")");
        return b.toString();
    }

    @Override
    public final int hashCode() {
        Deck deck = this.deck;
        // Each field's hash, or 0 when the field is null, is added and then multiplied by 31, in
        // the same field order that equals checks.
        int hashCode = (deck != null ? deck.hashCode() : 0) * 31;
        Map<String, Client.TriviaGame.Answers> answersByPlayer = this.answersByPlayer;
        int hashCode2 = (hashCode + (answersByPlayer != null ? answersByPlayer.hashCode() : 0)) * 31;
        Set<Client.TriviaGame.Question> seenQuestions = this.seenQuestions;
        int hashCode3 = (hashCode2 + (seenQuestions != null ? seenQuestions.hashCode() : 0)) * 31;
        List<Client.TriviaGame.TurnCompleted> turnsCompleted = this.turnsCompleted;
        int hashCode4 = (hashCode3 + (turnsCompleted != null ? turnsCompleted.hashCode() : 0)) * 31;
        Map<String, Client.TriviaGame.PlayerQuitOrResumed> quits = this.quits;
        int hashCode5 = (hashCode4 + (quits != null ? quits.hashCode() : 0)) * 31;
        String initiatorId = this.initiatorId;
        int hashCode6 = (hashCode5 + (initiatorId != null ? initiatorId.hashCode() : 0)) * 31;
        TriviaDeckColor deckColor = this.deckColor;
        return hashCode6 + (deckColor != null ? deckColor.hashCode() : 0);
    }

    public final int getQuestionDifficulty(Client.TriviaGame.Answer question, List<Client.TriviaGame.Question> decks) {
        // Looks the question up by the answer's questionIndex in the supplied list, so an index
        // past the list's end throws.
        return decks.get(question.getQuestionIndex()).getDifficulty();
    }

    public final State.AnswerReveal buildState(List<InRoomGamePlayer> players) {
        Intrinsics.checkParameterIsNotNull(players, "players");
        // The reveal is for the last completed turn, so at least one turn must be completed; with
        // none, index is -1.
        int index = this.turnsCompleted.size() - 1;
        final Client.TriviaGame.Question questions = this.deck.getQuestions(index);
        Intrinsics.checkExpressionValueIsNotNull(questions, "question");
        final String questionText = questions.getQuestion();
        // The result map is sized from the player count, with a minimum of 16.
        int capacity = ViewExtensions.mapCapacity(CollectionUtils2.collectionSizeOrDefault(players, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
        for (InRoomGamePlayer gamePlayer : players) {
            String userId = gamePlayer.publicUser.id;
            InRoomGamePlayer.Availability availability = gamePlayer.availability;
            AnswerResult result;
            // Players who cannot take part are Skipped whatever answers are stored for them.
            if (availability == InRoomGamePlayer.Availability.DISABLED_ON_PLATFORM || availability == InRoomGamePlayer.Availability.THEY_NEED_TO_UPGRADE) {
                result = AnswerResult.Skipped.INSTANCE;
            } else {
                // Answers are looked up by gamePlayer.id, while the result map is keyed by
                // publicUser.id.
                Answers playerAnswers = this.answersByPlayer.get(gamePlayer.id);
                if (playerAnswers != null) {
                    List<Answer> traversable = playerAnswers.getAnsweredList();
                    if (traversable != null) {
                        // The player's answer to the current question, if any
                        Answer answerProto = null;
                        // The first answer whose questionIndex matches the revealed turn is used,
                        // and any later duplicates are ignored.
                        for (Answer candidate : traversable) {
                            Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                            if (candidate.getQuestionIndex() == index) {
                                answerProto = candidate;
                                break;
                            }
                        }
                        if (answerProto != null) {
                            String answerString = questions.getAnswersList().get(answerProto.getAnswerIndex());
                            Intrinsics.checkExpressionValueIsNotNull(answerString, "answerString");
                            // For example, with correctAnswerIndex 2, an answer at index 2 gives
                            // Correct with that answer's text, and index 1 gives Incorrect with
                            // the text of answer 1.
                            if (answerProto.getAnswerIndex() == questions.getCorrectAnswerIndex()) {
                                result = new AnswerResult.Correct(answerString);
                            } else {
                                result = new AnswerResult.Incorrect(answerString);
                            }
                        } else {
                            // No matching answer, a null answered list, or no stored entry all
                            // produce Blank.
                            result = AnswerResult.Blank.INSTANCE;
                        }
                    } else {
                        result = AnswerResult.Blank.INSTANCE;
                    }
                } else {
                    result = AnswerResult.Blank.INSTANCE;
                }
            }
            // LinkedHashMap keeps players in the order of the input list.
            linkedHashMap.put(userId, result);
        }
        return new State.AnswerReveal(questionText, linkedHashMap, this.deckColor);
    }

    public final Date getDeadline() {
        Date turnStartTime = getTurnStartTime();
        double questionDuration = this.deck.getQuestionDuration();
        // Adds questionDuration to the turn start. For example, if the turn starts at t and
        // questionDuration is 20, the deadline is t plus a TimeInterval of 20.
        return DateUtilsKt.addInterval(turnStartTime, new TimeInterval(questionDuration));
    }

    public final Date getTurnStartTime() {
        TurnCompleted lastTurnCompleted = CollectionUtils.lastOrNull(this.turnsCompleted);
        if (lastTurnCompleted != null) {
            // The next turn starts answerDuration after the last turn ended, and that gap is
            // doubled right after the halfway turn. For example, with answerDuration 5 on a
            // 10-question deck, the gap after turn 5 is 10, and after turn 4 it is 5.
            double answerDuration = isHalfway() ? this.deck.getAnswerDuration() * 2 : this.deck.getAnswerDuration();
            Timestamp timestamp = lastTurnCompleted.getEndedAt();
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "lastTurn.endedAt");
            return DateUtilsKt.addInterval(DateUtilsKt.toClientTime(DateUtilsKt.toDate(timestamp)), new TimeInterval(answerDuration));
        }
        // With no completed turn, the first turn starts when the deck started.
        Timestamp startedAt = this.deck.getStartedAt();
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "deck.startedAt");
        return DateUtilsKt.toClientTime(DateUtilsKt.toDate(startedAt));
    }

    public final Date getAnswerDeadline() {
        TurnCompleted lastTurnCompleted = CollectionUtils.lastOrNull(this.turnsCompleted);
        if (lastTurnCompleted != null) {
            Timestamp timestamp = lastTurnCompleted.getEndedAt();
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "lastTurn.endedAt");
            // Matches getTurnStartTime except that answerDuration is never doubled, so at halfway
            // this deadline comes before the next turn starts.
            return DateUtilsKt.addInterval(DateUtilsKt.toClientTime(DateUtilsKt.toDate(timestamp)), new TimeInterval(this.deck.getAnswerDuration()));
        }
        Timestamp startedAt = this.deck.getStartedAt();
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "deck.startedAt");
        return DateUtilsKt.toClientTime(DateUtilsKt.toDate(startedAt));
    }

    public final GameSummary toGameSummary() {
        String deckId = this.deck.getId();
        Intrinsics.checkExpressionValueIsNotNull(deckId, "deck.id");
        String deckName = this.deck.getName();
        Intrinsics.checkExpressionValueIsNotNull(deckName, "deck.name");
        int questionCount = this.deck.getQuestionCount();
        Collection<Answers> answers = this.answersByPlayer.values();
        int capacity = ViewExtensions.mapCapacity(CollectionUtils2.collectionSizeOrDefault(answers, 10));
        // Keyed by the Answers object itself rather than by player id, with each player's count of
        // correct answers as the value.
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Number of correct answers for each player's answers
        for (Answers playerAnswers : answers) {
            int correctCount = 0;
            List<Answer> answeredList = playerAnswers.getAnsweredList();
            Intrinsics.checkExpressionValueIsNotNull(answeredList, "answers.answeredList");
            if (!answeredList.isEmpty()) {
                for (Answer answerProto : answeredList) {
                    Intrinsics.checkExpressionValueIsNotNull(answerProto, "it");
                    List<Question> questions = this.deck.getQuestionsList();
                    Intrinsics.checkExpressionValueIsNotNull(questions, "deck.questionsList");
                    // An answer counts when its answerIndex equals the question's
                    // correctAnswerIndex, and duplicate answers to one question each count. If the
                    // increment wraps below zero, throwCountOverflow is raised.
                    if (questions.get(answerProto.getQuestionIndex()).getCorrectAnswerIndex() == answerProto.getAnswerIndex() && ++correctCount < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            map.put(playerAnswers, correctCount);
        }
        // The player/score pairs are sorted with ScoreComparator. topScore is the score of the
        // first pair, or null when there are no answers.
        List ranking = CollectionUtils.copyOf(CollectionUtils.sortedWith(ListUtils2.toList(map), ScoreComparator.INSTANCE));
        Pair topScorePair = (Pair) CollectionUtils.firstOrNull(ranking);
        Integer topScore;
        if (topScorePair != null) {
            topScore = (Integer) topScorePair.getSecond();
        } else {
            topScore = null;
        }
        List<PlayerSummary> topPlayers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(ranking, 10));
        for (Pair entry : (List<Pair>) ranking) {
            Answers entryAnswers = (Answers) entry.getFirst();
            String playerId = entryAnswers.getPlayerId();
            Intrinsics.checkExpressionValueIsNotNull(playerId, "it.first.playerId");
            String playerName = entryAnswers.getPlayerName();
            Intrinsics.checkExpressionValueIsNotNull(playerName, "it.first.playerName");
            String avatarId;
            if (entryAnswers.hasPlayerAvatarId()) {
                StringValue playerAvatarId = entryAnswers.getPlayerAvatarId();
                Intrinsics.checkExpressionValueIsNotNull(playerAvatarId, "it.first.playerAvatarId");
                avatarId = playerAvatarId.getValue();
            } else {
                avatarId = null;
            }
            int score = ((Number) entry.getSecond()).intValue();
            boolean isWinner;
            // A player wins only when every question has a completed turn and their score is above
            // zero and equals topScore. For example, with scores 3, 3 and 1 and topScore 3, both
            // 3s win; if every score is 0, nobody wins.
            if (this.turnsCompleted.size() == this.deck.getQuestionCount()) {
                int currentScore = ((Number) entry.getSecond()).intValue();
                isWinner = topScore != null && currentScore == topScore.intValue() && ((Number) entry.getSecond()).intValue() > 0;
            } else {
                isWinner = false;
            }
            topPlayers.add(new PlayerSummary(playerId, playerName, avatarId, score, isWinner));
        }
        TriviaDeckColor deckColor = this.deckColor;
        return new GameSummary(deckId, deckName, questionCount, topPlayers, deckColor);
    }

    public final boolean isHalfway() {
        // Integer division sets the halfway mark: 10 questions gives turn 5, 7 questions gives
        // turn 3, and 1 question gives 0, which the size > 0 test rules out.
        return this.turnsCompleted.size() > 0 && this.turnsCompleted.size() == this.deck.getQuestionCount() / 2;
    }

    public final void updateAnswers(Answers answers) {
        Intrinsics.checkParameterIsNotNull(answers, "answers");
        int localCount = answers.getAnsweredCount();
        Answers previousAnswers = this.answersByPlayer.get(answers.getPlayerId());
        // A list shorter than the stored one is ignored as stale, and an equal count replaces the
        // stored one. A new player is compared against 0, so their answers are always stored.
        if (localCount < (previousAnswers != null ? previousAnswers.getAnsweredCount() : 0)) {
            return;
        }
        Map<String, Answers> map = this.answersByPlayer;
        String playerId = answers.getPlayerId();
        Intrinsics.checkExpressionValueIsNotNull(playerId, "answers.playerId");
        map.put(playerId, answers);
    }

    public final void addTurnCompleted(TurnCompleted turnCompleted) {
        Intrinsics.checkParameterIsNotNull(turnCompleted, "turnCompleted");
        int endedTurnIndex = turnCompleted.getIndex();
        List<Question> traversable = this.deck.getQuestionsList();
        Intrinsics.checkExpressionValueIsNotNull(traversable, "deck.questionsList");
        // A turn index at or beyond the deck's question count is logged with its index and
        // question_count, then dropped.
        if (endedTurnIndex >= traversable.size()) {
            String tag = this.tag;
            Map values = new LinkedHashMap();
            Integer index = turnCompleted.getIndex();
            if (!values.containsKey("index")) {
                values.put("index", index);
            }
            List<Question> questionsList = this.deck.getQuestionsList();
            Intrinsics.checkExpressionValueIsNotNull(questionsList, "deck.questionsList");
            Integer questionCount = questionsList.size();
            if (!values.containsKey("question_count")) {
                values.put("question_count", questionCount);
            }
            Logger3.logError(null, tag, values, new IllegalStateException("Received turn completed for index greater than question count."));
        } else if (endedTurnIndex == this.turnsCompleted.size()) {
            this.turnsCompleted.add(turnCompleted);
        } else if (endedTurnIndex < this.turnsCompleted.size()) {
            // For a turn already stored, the new record replaces it only when
            // compareTimestamps(stored endedAt, new endedAt) is positive.
            Timestamp timestamp = this.turnsCompleted.get(endedTurnIndex).getEndedAt();
            Intrinsics.checkExpressionValueIsNotNull(timestamp, "turnsCompleted[turnCompleted.index].endedAt");
            Timestamp newEndedAt = turnCompleted.getEndedAt();
            Intrinsics.checkExpressionValueIsNotNull(newEndedAt, "turnCompleted.endedAt");
            if (DateUtilsKt.compareTimestamps(timestamp, newEndedAt) > 0) {
                this.turnsCompleted.set(endedTurnIndex, turnCompleted);
            }
        } else {
            // An index past the next expected one would leave a gap, so it is logged and dropped;
            // that turn must arrive again after the missing ones.
            Logger3.logMessage(this.tag, "Got turn complete for turn we don't have data for yet.");
        }
    }

    // Each set bit of mask replaces the matching argument with its default value
    public TriviaGameModel(Deck deck, Map answers, Set seenQuestions, List turnsCompleted, Map quits, String initiatorId, TriviaDeckColor deckColor, int mask) {
        // Bits select defaults: 1 deck, 2 answers, 4 seenQuestions, 8 turnsCompleted, 16 quits, 32
        // initiatorId, 64 deckColor. For example, mask 10 (2 + 8) gives a fresh answers map and
        // turn list and keeps the other arguments.
        Deck deckOrDefault;
        if ((mask & 1) != 0) {
            deckOrDefault = Deck.getDefaultInstance();
            Intrinsics.checkExpressionValueIsNotNull(deckOrDefault, "Client.TriviaGame.Deck.getDefaultInstance()");
        } else {
            deckOrDefault = deck;
        }
        Map answersOrDefault = (mask & 2) != 0 ? new LinkedHashMap() : answers;
        if ((mask & 4) != 0) {
            seenQuestions = new LinkedHashSet();
        }
        List turnsOrDefault = (mask & 8) != 0 ? new ArrayList() : turnsCompleted;
        Map quitsOrDefault = (mask & 16) != 0 ? new LinkedHashMap() : quits;
        String defaultInitiatorId = "";
        initiatorId = (mask & 32) != 0 ? defaultInitiatorId : initiatorId;
        TriviaDeckColor deckColorOrDefault;
        if ((mask & 64) != 0) {
            ColorUtils2.ColorUtilsCompanion companion = ColorUtils2.Companion;
            // The default color pair is parsed from two fixed hex strings.
            deckColorOrDefault = new TriviaDeckColor(companion.parseColor("#EAF1FF"), companion.parseColor("#3276FF"));
        } else {
            deckColorOrDefault = deckColor;
        }
        // The null checks run after defaulting, so null is allowed only for arguments whose mask
        // bit is set.
        Intrinsics.checkParameterIsNotNull(deckOrDefault, "deck");
        Intrinsics.checkParameterIsNotNull(answersOrDefault, "answers");
        Intrinsics.checkParameterIsNotNull(seenQuestions, "seenQuestions");
        Intrinsics.checkParameterIsNotNull(turnsOrDefault, "turnsCompleted");
        Intrinsics.checkParameterIsNotNull(quitsOrDefault, "quits");
        Intrinsics.checkParameterIsNotNull(initiatorId, "initiatorId");
        Intrinsics.checkParameterIsNotNull(deckColorOrDefault, "deckColor");
        this.deck = deckOrDefault;
        this.answersByPlayer = answersOrDefault;
        this.seenQuestions = seenQuestions;
        this.turnsCompleted = turnsOrDefault;
        this.quits = quitsOrDefault;
        this.initiatorId = initiatorId;
        this.deckColor = deckColorOrDefault;
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "javaClass.simpleName");
        this.tag = simpleName;
    }

    public TriviaGameModel() {
        // 127 sets all seven bits, so every field takes its default and the null arguments are
        // never used.
        this(null, null, null, null, null, null, null, 127);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the same seven fields that hashCode uses and ignores tag.
        if (this != other) {
            if (other instanceof TriviaGameModel) {
                TriviaGameModel triviaGameModel = (TriviaGameModel) other;
                if (!Intrinsics.areEqual(this.deck, triviaGameModel.deck) || !Intrinsics.areEqual(this.answersByPlayer, triviaGameModel.answersByPlayer) || !Intrinsics.areEqual(this.seenQuestions, triviaGameModel.seenQuestions) || !Intrinsics.areEqual(this.turnsCompleted, triviaGameModel.turnsCompleted) || !Intrinsics.areEqual(this.quits, triviaGameModel.quits) || !Intrinsics.areEqual(this.initiatorId, triviaGameModel.initiatorId) || !Intrinsics.areEqual(this.deckColor, triviaGameModel.deckColor)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
