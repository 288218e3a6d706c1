/*
 * Pure helpers over the word-race game's local model: they derive round timing, score found words,
 * merge incoming found-word and hide-toggle messages, and build a per-round scoreboard. Every time
 * helper starts from `startedAt` shifted back by `pregameOffset`, then adds the pregame duration
 * and whole round-plus-gap cycles from `setup`, so start, end and current-round calculations
 * agree. The merge helpers write into the model's `foundWordsByRound` and `hiddenStates` maps.
 * `scoreboard` reads those found words back, using `points` and `score` to total them.
 */
package unnamed;

import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import party.stella.proto.client.Client;

public final class WordRaceGameKt {

    // Points per word, indexed by word length
    public static final List<Integer> POINTS_BY_LENGTH = ListUtils2.listOf(
            0, 0, 0, 10, 15, 30, 60, 100, 130);

    // Extra points for finding a word first, indexed by word length
    public static final List<Integer> BONUS_BY_LENGTH = ListUtils2.listOf(
            0, 0, 0, 0, 0, 30, 60, 100, 130);

    /**
     * Maps a moment to a round by counting whole round-plus-gap cycles elapsed since round 0
     * began. The result is clamped to the range 0 to roundsCount - 1.
     */
    public static final int currentRoundIndex(WordRaceGameController.LocalModel model, Date now) {
        RuntimeChecks.checkParameterNotNull(model, "$this$currentRoundIndex");
        RuntimeChecks.checkParameterNotNull(now, "now");
        Date start = playingPeriodStartedAt(model, 0);
        // Any moment at or before the first round's start, including the pregame, reports round 0.
        if (now.compareTo(start) <= 0) {
            return 0;
        }
        double diff = DateUtilsKt.timeIntervalSince(now, start).toMillis();
        // Example: roundDuration 60 and betweenRoundDuration 10 give a 70000 ms cycle. Then 150000
        // ms after the start gives 150000 / 70000 = 2.14, truncated to round 2. A time inside a
        // gap counts toward the round that just finished.
        int currentIndex =
                ((int) (diff / (model.setup.getRoundDuration() * 1000.0 + model.setup.getBetweenRoundDuration() * 1000.0)));
        // Past the last round, including the trailing time after the final round, the index stays
        // on the last round.
        int lastValidIndex = model.setup.getRoundsCount() - 1;
        return currentIndex > lastValidIndex ? lastValidIndex : currentIndex;
    }

    /**
     * Computes when the game ends, or a far-future date if the game has not started.
     *
     * @return The date when game ends.
     */
    public static final Date endsAt(WordRaceGameController.LocalModel model) {
        RuntimeChecks.checkParameterNotNull(model, "$this$endsAt");
        // Without a start time the end is pushed to a far-future date, so "has it ended" checks
        // stay false.
        if (model.startedAt == null) return DateUtilsKt.distantFuture(new Date());
        // End = adjusted start + pregame + every round + one fewer gap than rounds. Example:
        // pregame 5, three 60 s rounds and 10 s gaps give 5 + 180 + 20 = 205 s.
        return DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(
                DateUtilsKt.addSeconds(model.startedAt,
                        -getStartedAtOffset(model)), model.setup.getPregameDuration()),
                model.setup.getRoundDuration() * model.setup.getRoundsCount()),
                model.setup.getBetweenRoundDuration() *
                        (model.setup.getRoundsCount() - 1));
    }

    /**
     * Score for one word: the length-indexed base points, plus the length-indexed bonus when this
     * player found it first. Example: a 5-letter first find gives 30 + 30 = 60; a 3-letter word
     * gives 10 either way, since its bonus is 0.
     */
    public static final int points(Client.WordRaceGame.FoundWord foundWord) {
        RuntimeChecks.checkParameterNotNull(foundWord, "$this$points");
        String word = foundWord.getWord();
        RuntimeChecks.checkExpressionNotNull(word, "word");
        int wordLength = word.length();
        // Lengths outside 3..8 would index past the 9-entry tables or hit the zero-point slots.
        // They are reported through `throwIllegalArgument`, and 0 is returned if that call comes
        // back.
        if (wordLength < 3 || wordLength > 8) {
            GeneralUtils.throwIllegalArgument("Word length can't exceed 8 or be less than 3",
                    WordRaceGameKt.TAG);
            return 0;
        } else {
            return (POINTS_BY_LENGTH.get(wordLength)) +
                    (foundWord.getWasFirst() ? BONUS_BY_LENGTH.get(wordLength) : 0);
        }
    }

    /**
     * Simple name of the controller class, passed as the tag with argument errors raised in this
     * file.
     */
    public static final String TAG = WordRaceGameController.class.getSimpleName();

    /**
     * Pregame ends at the adjusted start plus the pregame duration, which is the same instant
     * `playingPeriodStartedAt` gives for round 0.
     */
    public static final Date pregameEndsAt(WordRaceGameController.LocalModel model) {
        RuntimeChecks.checkParameterNotNull(model, "$this$pregameEndsAt");
        if (model.startedAt == null) return DateUtilsKt.distantFuture(new Date());
        return DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(model.startedAt,
                -getStartedAtOffset(model)), model.setup.getPregameDuration());
    }

    /**
     * Sums `points` over every word in one player's entry by reducing the mapped list.
     */
    public static final int score(Client.WordRaceGame.FoundWords foundWords) {
        RuntimeChecks.checkParameterNotNull(foundWords, "$this$score");
        List<Client.WordRaceGame.FoundWord> wordsList = foundWords.getWordsList();
        RuntimeChecks.checkExpressionNotNull(wordsList, "wordsList");
        List<Integer> wordPoints = new ArrayList<Integer>(
                ViewExtensions.collectionSizeOrDefault(wordsList, 10));
        for (Client.WordRaceGame.FoundWord word : wordsList) {
            RuntimeChecks.checkExpressionNotNull(word, "it");
            wordPoints.add(points(word));
        }
        Iterator<Integer> iterator = wordPoints.iterator();
        // The reduce has no seed, so an entry with no words throws here instead of scoring 0.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        int total = iterator.next();
        while (iterator.hasNext()) {
            total = total + iterator.next();
        }
        return total;
    }

    /**
     * Seconds subtracted from `startedAt` by every timing helper, so all of them shift together
     * when the offset changes.
     */
    public static final double getStartedAtOffset(WordRaceGameController.LocalModel model) {
        RuntimeChecks.checkParameterNotNull(model, "$this$startedAtOffset");
        return model.pregameOffset;
    }

    /**
     * Determine if the player's latest toggle marks them as hidden.
     *
     * @param playerId The player to query.
     * @return true if the player is hidden, otherwise false.
     */
    public static final boolean isHidden(WordRaceGameController.LocalModel model, String playerId) {
        RuntimeChecks.checkParameterNotNull(model, "$this$isHidden");
        RuntimeChecks.checkParameterNotNull(playerId, "playerId");
        // A player with no stored toggle counts as visible.
        Client.WordRaceGame.ToggleHidden state = model.hiddenStates.get(playerId);
        return state != null && state.getIsHidden();
    }

    /**
     * Merge new state into the current.
     *
     * @param message    The new state.
     * @param gamePlayer The player who found the word.
     */
    public static final void mergeFoundWord(WordRaceGameController.LocalModel model,
                                            Client.WordRaceGame.FoundWord message,
                                            Client.WordRaceGame.GamePlayer gamePlayer) {
        RuntimeChecks.checkParameterNotNull(model, "$this$merge");
        RuntimeChecks.checkParameterNotNull(message, "message");
        RuntimeChecks.checkParameterNotNull(gamePlayer, "gamePlayer");
        // Round indexes at or beyond roundsCount are rejected before any list is touched.
        if (message.getRound() >= model.setup.getRoundsCount()) {
            GeneralUtils.throwIllegalArgument("Bad round index", WordRaceGameKt.TAG);
            return;
        }
        List<Client.WordRaceGame.FoundWords> foundWordsList =
                model.foundWordsByRound.get(message.getRound());
        // A round seen for the first time gets a fresh list, which is stored back into the map at
        // the end.
        if (foundWordsList == null) foundWordsList = new ArrayList<>();

        int index = -1;
        int position = 0;
        for (Client.WordRaceGame.FoundWords playerWords : foundWordsList) {
            Client.WordRaceGame.GamePlayer player = playerWords.getPlayer();
            RuntimeChecks.checkExpressionNotNull(player, "it.player");
            // Players are matched by id only; the first matching entry is the one updated.
            if (RuntimeChecks.areEqual(player.getId(), gamePlayer.getId())) { // We are dealing with the same player
                index = position;
                break;
            }
            position++;
        }
        if (index >= 0) {
            Client.WordRaceGame.FoundWords foundWords = foundWordsList.get(index);
            List<Client.WordRaceGame.FoundWord> wordsList = foundWords.getWordsList();
            RuntimeChecks.checkExpressionNotNull(wordsList, "foundWords.wordsList");
            boolean wordExists = false;
            if (!wordsList.isEmpty()) {
                for (Client.WordRaceGame.FoundWord word : wordsList) {
                    RuntimeChecks.checkExpressionNotNull(word, "it");
                    if (RuntimeChecks.areEqual(word.getWord(), message.getWord())) {
                        wordExists = true;
                        break;
                    }
                }
            }
            // The same word from the same player is ignored, so replays of a message do not add
            // points twice.
            if (!wordExists) {
                // Protobuf messages cannot be changed in place. The entry is rebuilt with the new
                // word appended and swapped into the same slot, which keeps the player's position
                // in the list.
                Client.WordRaceGame.FoundWords.Builder updatedWordsList =
                        Client.WordRaceGame.FoundWords.newBuilder().mergeFrom(foundWords);
                updatedWordsList.addWords(message);
                Client.WordRaceGame.FoundWords foundWordsWithFoundWord = updatedWordsList.build();
                RuntimeChecks.checkExpressionNotNull(foundWordsWithFoundWord, "updatedWordsList");
                foundWordsList.set(index, foundWordsWithFoundWord);
            }
        } else { // No entry for this player in this round yet
            // The first word from this player in the round creates their entry, appended after the
            // existing players.
            Client.WordRaceGame.FoundWords.Builder foundWords =
                    Client.WordRaceGame.FoundWords.newBuilder();
            foundWords.setPlayer(gamePlayer);
            foundWords.addWords(message);
            Client.WordRaceGame.FoundWords newFoundWordsProto = foundWords.build();
            RuntimeChecks.checkExpressionNotNull(newFoundWordsProto, "foundWords");
            foundWordsList.add(newFoundWordsProto);
        }
        // Needed when the list was newly created above; for an existing list it re-stores the same
        // object.
        model.foundWordsByRound.put(message.getRound(), foundWordsList);
    }

    /**
     * Merge new state into the current; a message not older than the stored one replaces it.
     *
     * @param message   The new state.
     * @param playerId  Whose message this is.
     */
    public static final void mergeToggleHidden(WordRaceGameController.LocalModel model,
                                               Client.WordRaceGame.ToggleHidden message, String playerId) {
        RuntimeChecks.checkParameterNotNull(model, "$this$merge");
        RuntimeChecks.checkParameterNotNull(message, "message");
        RuntimeChecks.checkParameterNotNull(playerId, "playerId");
        Timestamp messageTimestamp = message.getTimestamp();
        RuntimeChecks.checkExpressionNotNull(messageTimestamp, "message.timestamp");
        // Only the latest toggle per player is kept, and it carries the timestamp used for
        // ordering.
        Client.WordRaceGame.ToggleHidden existingTimestamp = model.hiddenStates.get(playerId);
        Timestamp localTimestamp = (existingTimestamp == null) ? null : existingTimestamp.getTimestamp();
        // With nothing stored, a distant-past baseline lets any incoming toggle win.
        if (localTimestamp == null)
            localTimestamp = DateUtilsKt.protobuf(DateUtilsKt.distantPast(new Date()));
        double comparison = DateUtilsKt.compareTimestamps(messageTimestamp, localTimestamp);
        // Equal timestamps also replace, so a re-sent message with the same time overwrites the
        // stored one.
        if (comparison >= 0) {
            model.hiddenStates.put(playerId, message);
        }
    }

    /**
     * End of a round's playing period: the adjusted start plus the pregame, roundIndex + 1 rounds
     * and roundIndex gaps. Example: pregame 5, 60 s rounds and 10 s gaps give 5 + 120 + 10 = 135 s
     * for round 1.
     */
    public static final Date playingPeriodEndsAt(WordRaceGameController.LocalModel model,
                                                 int roundIndex) {
        RuntimeChecks.checkParameterNotNull(model, "$this$playingPeriodEndsAt");
        if (model.startedAt == null) return DateUtilsKt.distantFuture(new Date());
        return DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(
                DateUtilsKt.addSeconds(model.startedAt,
                        -getStartedAtOffset(model)), model.setup.getPregameDuration()),
                (model.setup.getRoundDuration() * (roundIndex + 1))),
                model.setup.getBetweenRoundDuration() * roundIndex);
    }

    /**
     * Start of a round's playing period: the adjusted start plus the pregame, then roundIndex full
     * rounds and roundIndex gaps. Example: with the same setup, round 1 starts at 5 + 60 + 10 = 75
     * s.
     */
    public static final Date playingPeriodStartedAt(WordRaceGameController.LocalModel model,
                                                    int roundIndex) {
        RuntimeChecks.checkParameterNotNull(model, "$this$playingPeriodStartedAt");
        // Without a start time this returns a distant-past date, unlike the end helpers, which use
        // a far-future one.
        if (model.startedAt == null) return DateUtilsKt.distantPast(new Date());
        Date start = DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(model.startedAt,
                -getStartedAtOffset(model)), model.setup.getPregameDuration());
        return DateUtilsKt.addSeconds(DateUtilsKt.addSeconds(start,
                model.setup.getRoundDuration() * (double) roundIndex),
                model.setup.getBetweenRoundDuration() * (double) roundIndex);
    }

    /**
     * Finds the first entry whose player id matches, then scores it.
     */
    public static final int playerScore(List<Client.WordRaceGame.FoundWords> foundWordsList,
                                        String playerId) {
        RuntimeChecks.checkParameterNotNull(foundWordsList, "$this$score");
        RuntimeChecks.checkParameterNotNull(playerId, "playerId");
        Iterator<Client.WordRaceGame.FoundWords> iterator = foundWordsList.iterator();
        Object next = null;

        Object element = null;
        while (iterator.hasNext()) {
            element = iterator.next();
            Client.WordRaceGame.FoundWords candidate = (Client.WordRaceGame.FoundWords) element;
            Client.WordRaceGame.GamePlayer player = candidate.getPlayer();
            RuntimeChecks.checkExpressionNotNull(player, "it.player");
            if (RuntimeChecks.areEqual(player.getId(), playerId)) {
                next = element;
                break;
            }
        }

        Client.WordRaceGame.FoundWords foundWords = (Client.WordRaceGame.FoundWords) next;
        // A player with no entry in the list scores 0. A player whose entry holds no words reaches
        // `score`, which throws on the empty reduce.
        return (foundWords != null) ? score(foundWords) : 0;
    }

    /**
     * Orders scores alphabetically by display name; used as the tie-breaker for the points sort.
     */
    private static final class ScoreByName<T> implements Comparator<T> {

        public final int compare(T a, T b) {
            WordRaceGameController.Scoreboard.Score first = (WordRaceGameController.Scoreboard.Score) a;
            WordRaceGameController.Scoreboard.Score second = (WordRaceGameController.Scoreboard.Score) b;
            return ViewExtensions.compareValues(first.name, second.name);
        }
    }

    /**
     * Orders scores by total points, highest first, because the arguments are compared in swapped
     * order.
     */
    private static final class ScoreByPoints<T> implements Comparator<T> {

        public final int compare(T a, T b) {
            WordRaceGameController.Scoreboard.Score first = (WordRaceGameController.Scoreboard.Score) a;
            WordRaceGameController.Scoreboard.Score second = (WordRaceGameController.Scoreboard.Score) b;
            return ViewExtensions.compareValues(second.totalPoints, first.totalPoints);
        }
    }

    /**
     * Orders top words by how many players found them, most first.
     */
    private static final class TopWordByPlayerCount<T> implements Comparator<T> {

        public final int compare(T a, T b) {
            WordRaceGameController.Scoreboard.TopWord first =
                    (WordRaceGameController.Scoreboard.TopWord) a;
            WordRaceGameController.Scoreboard.TopWord second =
                    (WordRaceGameController.Scoreboard.TopWord) b;
            return ViewExtensions.compareValues(second.players.size(), first.players.size());
        }
    }

    /**
     * Orders top words by their points, highest first.
     */
    private static final class TopWordByPoints<T> implements Comparator<T> {

        public final int compare(T a, T b) {
            WordRaceGameController.Scoreboard.TopWord first =
                    (WordRaceGameController.Scoreboard.TopWord) a;
            WordRaceGameController.Scoreboard.TopWord second =
                    (WordRaceGameController.Scoreboard.TopWord) b;
            return ViewExtensions.compareValues(second.points, first.points);
        }
    }

    /**
     * Orders top words alphabetically, the innermost tie-breaker for the top-word list.
     */
    private static final class TopWordByWord<T> implements Comparator<T> {

        public final int compare(T a, T b) {
            WordRaceGameController.Scoreboard.TopWord first =
                    (WordRaceGameController.Scoreboard.TopWord) a;
            WordRaceGameController.Scoreboard.TopWord second =
                    (WordRaceGameController.Scoreboard.TopWord) b;
            return ViewExtensions.compareValues(first.word, second.word);
        }
    }

    /**
     * Builds the view for one round in four steps: who found each word in that round, each
     * player's cumulative totals and per-round counts up to that round, the leaders, and the
     * longest valid words nobody found. Then it sorts the word and score lists.
     */
    public static final WordRaceGameController.Scoreboard scoreboard(WordRaceGameController.LocalModel model,
                                                                     int roundIndex,
                                                                     List<InRoomGamePlayer> allPlayers,
                                                                     PublicUserModel currentUser) {
        RuntimeChecks.checkParameterNotNull(model, "$this$scoreboard");
        RuntimeChecks.checkParameterNotNull(allPlayers, "allPlayers");
        RuntimeChecks.checkParameterNotNull(currentUser, "currentUser");
        // Keyed by word text, in first-seen order. Each value is a TopWord that is rebuilt
        // whenever another player's find of that word is added.
        Map wordPlayers = new LinkedHashMap();
        List<Client.WordRaceGame.FoundWords> roundFoundWords =
                model.foundWordsByRound.get(roundIndex);
        // A round with no found words still yields a scoreboard, with an empty top-word list.
        if (roundFoundWords == null) roundFoundWords = new ArrayList<>();
        for (Client.WordRaceGame.FoundWords foundWordsPerRound : roundFoundWords) {
            for (Client.WordRaceGame.FoundWord foundWord : foundWordsPerRound.getWordsList()) {

                String playerName = foundWordsPerRound.getPlayer().getName();
                RuntimeChecks.checkExpressionNotNull(playerName, "foundWordsPerRound.player.name");
                StringValue playerAvatarId = foundWordsPerRound.getPlayer().getAvatarId();
                String avatarId = playerAvatarId != null ? playerAvatarId.getValue() : null;
                RuntimeChecks.checkExpressionNotNull(foundWord, "foundWord");
                WordRaceGameController.Scoreboard.TopWord.WordPlayer wordsPlayer =
                        new WordRaceGameController.Scoreboard.TopWord.WordPlayer(playerName, avatarId,
                                foundWord.getWasFirst());
                WordRaceGameController.Scoreboard.TopWord wordScoreboard =
                        (WordRaceGameController.Scoreboard.TopWord) wordPlayers.get(foundWord.getWord());
                List players;
                if (wordScoreboard != null && wordScoreboard.players != null) {
                    players = ListUtils2.toMutableList(wordScoreboard.players);
                } else {
                    players = new ArrayList();
                }
                // The first finder or the current user goes to the front of the list
                if (players.size() > 0 && (foundWord.getWasFirst() ||
                        RuntimeChecks.areEqual(wordsPlayer.name, currentUser.fullName))) {
                    // An empty list always gets a plain append, so the first player recorded for a
                    // word sits in front whether or not they were first.
                    players.add(0, wordsPlayer);
                } else {
                    players.add(wordsPlayer);
                }
                String sValue = foundWord.getWord();
                RuntimeChecks.checkExpressionNotNull(sValue, "foundWord.word");
                // The points shown for a word come from the latest finder's `wasFirst` flag, so
                // the value can change as more finders are processed.
                wordPlayers.put(sValue, new WordRaceGameController.Scoreboard.TopWord(sValue, points(foundWord),
                        players));
            }

        }
        Map wordScores = new LinkedHashMap();
        // One zero per round from 0 through roundIndex. The do-while adds roundIndex + 1 entries:
        // roundIndex 2 gives [0, 0, 0].
        final List wordsFoundPerRound = new ArrayList();
        if (roundIndex >= 0) {
            int i = 0;
            do {
                wordsFoundPerRound.add(0);
            } while (i++ != roundIndex);
        }
        // Every player in the room gets a zero score first, so players who found nothing still
        // appear. These entries are keyed by `player.id`.
        for (InRoomGamePlayer player : allPlayers) {
            String fullName = player.publicUser.fullName;
            RuntimeChecks.checkExpressionNotNull(fullName, "player.publicUser.fullName");
            String id = player.publicUser.id;
            RuntimeChecks.checkExpressionNotNull(id, "player.publicUser.id");
            String avatarId = player.publicUser.avatarId;

            WordRaceGameController.Scoreboard.Score score;
            score = new WordRaceGameController.Scoreboard.Score(fullName, id, avatarId, wordsFoundPerRound, 0,
                    false, false);

            wordScores.put(player.id, score);
        }
        int maxPoints = 0;
        // Totals accumulate over rounds 0 through roundIndex, so each total is cumulative up to
        // the shown round.
        if (roundIndex >= 0) {
            int round = 0;
            while (true) {
                List<Client.WordRaceGame.FoundWords> foundWords = model.foundWordsByRound.get(round);
                // Rounds with no finds are skipped but still counted toward reaching roundIndex.
                if (foundWords == null) foundWords = new ArrayList<>();

                Iterator<Client.WordRaceGame.FoundWords> foundWordsIterator = foundWords.iterator();
                while (true) {
                    if (!foundWordsIterator.hasNext()) {
                        break;
                    }
                    Client.WordRaceGame.FoundWords foundWordsPerRound = foundWordsIterator.next();
                    RuntimeChecks.checkExpressionNotNull(foundWordsPerRound.getPlayer(), "foundWordsPerRound.player");
                    WordRaceGameController.Scoreboard.Score playerScore =
                            (WordRaceGameController.Scoreboard.Score) wordScores.get(
                                    foundWordsPerRound.getPlayer().getId());

                    // A finder who has no zero-score entry by id is added on the fly from the
                    // protobuf player data.
                    if (playerScore == null) {
                        String name = foundWordsPerRound.getPlayer().getName();
                        RuntimeChecks.checkExpressionNotNull(name, "foundWordsPerRound.player.name");
                        String protoPlayerId = foundWordsPerRound.getPlayer().getId();
                        RuntimeChecks.checkExpressionNotNull(protoPlayerId, "foundWordsPerRound.player.id");
                        StringValue protoAvatarId = foundWordsPerRound.getPlayer().getAvatarId();

                        WordRaceGameController.Scoreboard.Score newScore =
                                new WordRaceGameController.Scoreboard.Score(name, protoPlayerId,
                                        protoAvatarId != null ? protoAvatarId.getValue() : null,
                                        wordsFoundPerRound, 0, false, false);

                        playerScore = newScore;
                    }
                    // Adds this round's word points to the running total, and tracks the highest
                    // total among all finders seen so far.
                    int totalPoints = playerScore.totalPoints + score(foundWordsPerRound);
                    maxPoints = Math.max(maxPoints, totalPoints);
                    List updatedWordsFoundPerRound =
                            ListUtils2.toMutableList(playerScore.wordsFoundPerRound);
                    // Only the slot for this round is overwritten. Every Score starts from the same
                    // shared wordsFoundPerRound list, so each update copies it first and the
                    // shared zeros stay intact.
                    updatedWordsFoundPerRound.set(round, foundWordsPerRound.getWordsCount());
                    String scoredPlayerId = foundWordsPerRound.getPlayer().getId();
                    RuntimeChecks.checkExpressionNotNull(scoredPlayerId, "foundWordsPerRound.player.id");
                    String name = playerScore.name;
                    String userId = playerScore.userId;
                    String avatarId = playerScore.avatarId;

                    WordRaceGameController.Scoreboard.Score updatedScore =
                            new WordRaceGameController.Scoreboard.Score(name, userId, avatarId,
                                    updatedWordsFoundPerRound, totalPoints, false, false);

                    wordScores.put(scoredPlayerId, updatedScore);
                }
                // Stops after processing roundIndex itself, so that round is included.
                if (round == roundIndex) {
                    break;
                } else {
                    round++;
                }
            }
        }
        // With no points scored at all, nobody is marked as leader.
        if (maxPoints > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) wordScores.entrySet()) {
                String scoreKey = (String) (entry.getKey());
                WordRaceGameController.Scoreboard.Score entryScore =
                        (WordRaceGameController.Scoreboard.Score) (entry.getValue());
                // Every score tied at the maximum gets the leader flag, so several players can
                // lead at once.
                if (entryScore.totalPoints == maxPoints) {
                    String name = entryScore.name;
                    String userId = entryScore.userId;
                    String avatarId = entryScore.avatarId;
                    List wordsFound = entryScore.wordsFoundPerRound;

                    // The second flag is set only when the shown round is the last one, so it
                    // separates the final standings from interim ones.
                    WordRaceGameController.Scoreboard.Score leaderScore =
                            (new WordRaceGameController.Scoreboard.Score(name, userId, avatarId, wordsFound,
                                    entryScore.totalPoints, true,
                                    roundIndex == model.setup.getRoundsCount() - 1));

                    wordScores.put(scoreKey, leaderScore);
                }
            }
        }
        // roundIndex must be a valid index into the setup's rounds here, even though the loops
        // above accept any value.
        Iterable validWords = (model.setup.getRoundsList().get(roundIndex)).getValidWordsList();
        Collection wordLengths = new ArrayList(ViewExtensions.collectionSizeOrDefault(validWords, 10));
        Iterator validWordsIterator = validWords.iterator();
        while (validWordsIterator.hasNext()) {
            wordLengths.add(((String) validWordsIterator.next()).length());
        }
        Integer longestLength = ListUtils2.max((List<Integer>) wordLengths);
        // If the length list yields no maximum, length 8 is used, the longest length that `points`
        // accepts.
        int longestWordSize = 8;
        if (longestLength != null) {
            longestWordSize = longestLength.intValue();
        }
        // Longest valid words that nobody found in this round
        Iterable roundWords = (model.setup.getRoundsList().get(roundIndex)).getValidWordsList();
        Collection missingWords = new ArrayList();
        Iterator roundWordsIterator = roundWords.iterator();
        while (true) {
            if (!roundWordsIterator.hasNext()) {
                break;
            }
            Object element = roundWordsIterator.next();
            // Only words of the round's greatest valid length are candidates. A word counts as
            // found if any player found it in this round.
            if (((String) element).length() == longestWordSize) {
                boolean found = false;
                Collection topWordsFound = wordPlayers.values();
                if (!topWordsFound.isEmpty()) {
                    Iterator topWordIterator = topWordsFound.iterator();
                    while (topWordIterator.hasNext()) {
                        Object next = topWordIterator.next();
                        if (RuntimeChecks.areEqual(((WordRaceGameController.Scoreboard.TopWord) next).word,
                                (String) element)) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    missingWords.add(element);
                }
            }
        }
        // Missing words are listed alphabetically.
        List words = CollectionsKt.sorted((List) missingWords);

        // The last sort is the primary key: points descending. Player count and then the word only
        // break ties if `sortedWith` keeps the order of equal elements.
        List topWords =
                ListUtils2.sortedWith(ListUtils2.sortedWith(ListUtils2.sortedWith(wordPlayers.values(),
                        new TopWordByWord()), new TopWordByPlayerCount()), new TopWordByPoints());

        // Scores end up ordered by points descending. Names order players with equal points only
        // if `sortedWith` keeps earlier order for equal elements.
        List scoreboard = ListUtils2.sortedWith(ListUtils2.sortedWith(wordScores.values(),
                new ScoreByName()), new ScoreByPoints());
        return new WordRaceGameController.Scoreboard(roundIndex, words, topWords, scoreboard);
    }

}
