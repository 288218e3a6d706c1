/*
 * Holds the synced state of one card-game table and derives round numbers, judges, scores, phase
 * timings and turn outcomes from it. The protobuf Table in the table field is the single source:
 * its rounds list, kept in ascending index order by mergeRoundCompleted, gives the current round,
 * and that round number keys picksPerRound. Timing queries convert server timestamps to client
 * time and add the durations configured on the table. evaluateJudgeTurn decides, on the judge's
 * side, whether picking or the whole round should end, using buildRoundCompleted for the latter.
 * Lookups that miss a player, card or judge log a non-fatal error and fall back to a default
 * protobuf instance instead of throwing.
 */
package unnamed;

import com.google.common.collect.Collections2;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import party.stella.proto.api.ApplesToApplesGameConfig;
import party.stella.proto.api.ApplesToApplesGameConfig.GameStateDurations;
import party.stella.proto.client.Client;
import party.stella.proto.client.Client.ApplesGame.ChipCard;
import party.stella.proto.client.Client.ApplesGame.ChipCardShard;
import party.stella.proto.client.Client.ApplesGame.Deck;
import party.stella.proto.client.Client.ApplesGame.GuacCard;
import party.stella.proto.client.Client.ApplesGame.Player;
import party.stella.proto.client.Client.ApplesGame.PlayerPick;
import party.stella.proto.client.Client.ApplesGame.RoundCompleted;
import party.stella.proto.client.Client.ApplesGame.RoundCompleted.EndType;
import party.stella.proto.client.Client.ApplesGame.Seat;
import party.stella.proto.client.Client.ApplesGame.Table;

/** manages table state */
public final class TableStateManager {

  public boolean isActive;

  /**
   * Current table snapshot read by every query; mergeRoundCompleted and setTable replace it with a
   * new instance rather than editing it.
   */
  public Table table;

  /**
   * Picks submitted so far, keyed by round index as returned by getCurrentRound; getCurrentPicks
   * and buildRoundCompleted read the entry for the current round.
   */
  public Map<Integer, List<PlayerPick>> picksPerRound;

  public boolean isPaused;

  public boolean isFinished;

  /**
   * Each set bit of defaultsMask swaps one argument for a default: bit 1 the table (default Table
   * instance), bit 2 the picks (new empty LinkedHashMap), bit 4 isPaused (false), bit 8 isFinished
   * (false). For example, mask 6 keeps the given table and isFinished but starts with no picks and
   * unpaused.
   */
  public TableStateManager(Table table, Map picksPerRound, boolean isPaused, boolean isFinished, int defaultsMask) {
    Map<Integer, List<PlayerPick>> picks = picksPerRound;
    if ((defaultsMask & 1) != 0) {
      Table defaultInstance = Table.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultInstance, "Client.ApplesGame.Table.getDefaultInstance()");
      table = defaultInstance;
    }
    if ((defaultsMask & 2) != 0) {
      picks = new LinkedHashMap<>();
    }
    // The null checks run after the defaults are applied, so a null table or map is accepted when
    // its mask bit replaces it.
    Checks.checkParameterNotNull(table, "table");
    Checks.checkParameterNotNull(picks, "picksPerRound");
    boolean paused = (defaultsMask & 4) != 0 ? false : isPaused;
    boolean finished = (defaultsMask & 8) != 0 ? false : isFinished;
    this.table = table;
    this.picksPerRound = picks;
    this.isPaused = paused;
    this.isFinished = finished;
  }

  /**
   * End of the summary shown after a round: the round's endedAt converted to client time, plus the
   * end-type delay from getRoundEndDelay, plus the configured summary seconds. For example, a
   * PointAwarded round with pointGoesTo 3 s and summary 5 s ends its summary 8 s after endedAt.
   */
  public final Date getSummaryEndTime(RoundCompleted round) {
    Timestamp endedAt = round.getEndedAt();
    Checks.checkExpressionNotNull(endedAt, "round.endedAt");
    Date roundEnd = DateUtilsKt.plus(DateUtilsKt.toClientTime(DateUtilsKt.toDate(endedAt)), getRoundEndDelay(round));
    ApplesToApplesGameConfig config = table.getConfig();
    Checks.checkExpressionNotNull(config, "table.config");
    GameStateDurations durations = config.getDurations();
    Checks.checkExpressionNotNull(durations, "table.config.durations");
    double summarySeconds = durations.getSummarySeconds();
    return DateUtilsKt.plus(roundEnd, new TimeInterval(summarySeconds));
  }

  /**
   * Gathers what the round-result splash needs: the player who got the point, the judge, the
   * winning chip card, the guac card for the round's index and the moment the result delay ends.
   */
  public final GameSummaryInfo.SplashInfo buildRoundResult(RoundCompleted round) {
    String tag = GameProtoUtils.TAG;
    Checks.checkParameterNotNull(round, "$this$pointGoesToPlayer");
    Player found = null;
    Iterable<Player> playersList = round.getPlayersList();
    Checks.checkExpressionNotNull(playersList, "playersList");
    Iterator<Player> playerIterator = playersList.iterator();
    while (true) {
      if (playerIterator.hasNext()) {
        Player next = playerIterator.next();
        Checks.checkExpressionNotNull(next, "it");
        // The first player in the round's own players list with a matching id wins; later entries
        // with the same id are ignored.
        if (Checks.areEqual(next.getId(), round.getPointGoesToId())) {
          found = next;
          break;
        }
      } else {
        break;
      }
    }
    Player winner = found;
    // An id missing from the list is logged and replaced by the default Player, so the splash is
    // always built.
    if (winner == null) {
      ViewExtensions.logNonFatal(GameProtoUtils.TAG, new IllegalStateException("Point awarded to player not in players list"));
      Player defaultInstance = Player.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultInstance, "Player.getDefaultInstance()");
      winner = defaultInstance;
    }
    Checks.checkParameterNotNull(round, "$this$judge");
    Player foundJudge = null;
    Iterable<Player> judgeCandidates = round.getPlayersList();
    Checks.checkExpressionNotNull(judgeCandidates, "playersList");
    for (Player candidate : judgeCandidates) {
      Checks.checkExpressionNotNull(candidate, "it");
      if (Checks.areEqual(candidate.getId(), round.getJudgeId())) {
        foundJudge = candidate;
        break;
      }
    }
    Player judge = foundJudge;
    if (judge == null) {
      ViewExtensions.logNonFatal(GameProtoUtils.TAG, new IllegalStateException("Current judge not in players list"));
      Player defaultJudge = Player.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultJudge, "Player.getDefaultInstance()");
      judge = defaultJudge;
    }
    ChipCard winningCard = round.getWinningCard();
    Checks.checkExpressionNotNull(winningCard, "round.winningCard");
    // Looks up the guac card by the round's index; an index outside the deck yields the default
    // card via getCardForRound.
    GuacCard cardForRound = getCardForRound(round.getIndex());
    Timestamp endedAt = round.getEndedAt();
    Checks.checkExpressionNotNull(endedAt, "round.endedAt");
    // The display time is the same round end plus delay that getSummaryEndTime starts from, so the
    // splash marks the point where the summary begins.
    return new GameSummaryInfo.SplashInfo(winner, judge, winningCard, cardForRound, DateUtilsKt.plus(DateUtilsKt.toClientTime(DateUtilsKt.toDate(endedAt)), getRoundEndDelay(round)));
  }

  /**
   * Derived from the last completed round: its index plus one, or 0 when no round has completed.
   * For example, a last round with index 4 gives round 5. This relies on the rounds list being
   * sorted by index.
   */
  public final int getCurrentRound() {
    List<RoundCompleted> roundsList = table.getRoundsList();
    Checks.checkExpressionNotNull(roundsList, "table.roundsList");
    RoundCompleted completed = ListUtils2.lastOrNull(roundsList);
    return completed != null ? completed.getIndex() + 1 : 0;
  }

  /**
   * Intro ends introSeconds after the table's initial start, converted to client time.
   */
  public final Date getIntroEndTime() {
    Timestamp initiallyStartedAt = table.getInitiallyStartedAt();
    Checks.checkExpressionNotNull(initiallyStartedAt, "table.initiallyStartedAt");
    Date clientTime = DateUtilsKt.toClientTime(DateUtilsKt.toDate(initiallyStartedAt));
    ApplesToApplesGameConfig config = table.getConfig();
    Checks.checkExpressionNotNull(config, "table.config");
    GameStateDurations durations = config.getDurations();
    Checks.checkExpressionNotNull(durations, "table.config.durations");
    return DateUtilsKt.addSeconds(clientTime, durations.getIntroSeconds());
  }

  /**
   * Returns who judges the current round: after any completed round, the nextJudgeId of the last
   * round, looked up in that round's players list; before any round, the table's firstJudge.
   */
  public final Player getCurrentJudge() {
    List<RoundCompleted> roundsList = table.getRoundsList();
    Checks.checkExpressionNotNull(roundsList, "table.roundsList");
    RoundCompleted completed = ListUtils2.lastOrNull(roundsList);
    Player player = null;
    // Once a round exists, the result is never null: an unknown nextJudgeId falls back to the
    // default Player.
    if (completed != null) {
      String tag = GameProtoUtils.TAG;
      Checks.checkParameterNotNull(completed, "$this$nextJudge");
      Iterable<Player> playersList = completed.getPlayersList();
      Checks.checkExpressionNotNull(playersList, "playersList");
      Iterator<Player> playerIterator = playersList.iterator();
      while (true) {
        if (playerIterator.hasNext()) {
          Player next = playerIterator.next();
          Checks.checkExpressionNotNull(next, "it");
          if (Checks.areEqual(next.getId(), completed.getNextJudgeId())) {
            player = next;
            break;
          }
        } else {
          break;
        }
      }
      Player nextJudge = player;
      if (nextJudge != null) {
        return nextJudge;
      }
      // An empty nextJudgeId, which buildRoundCompleted leaves unset when no ready seat was found,
      // also ends up here.
      ViewExtensions.logNonFatal(GameProtoUtils.TAG, new IllegalStateException("Next judge not in players list"));
      Player defaultInstance = Player.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultInstance, "Player.getDefaultInstance()");
      return defaultInstance;
    }
    // Before the first round completes, an empty firstJudge id means no judge is known yet.
    Player firstJudge = table.getFirstJudge();
    Checks.checkExpressionNotNull(firstJudge, "table.firstJudge");
    CharSequence id = firstJudge.getId();
    Checks.checkExpressionNotNull(id, "table.firstJudge.id");
    if (id.length() > 0) {
      return table.getFirstJudge();
    }
    // Only this path returns null; evaluateJudgeTurn then treats picking as not yet complete.
    return null;
  }

  /**
   * A round with no recorded picks yields an empty list, never null.
   */
  public final List<PlayerPick> getCurrentPicks() {
    List<PlayerPick> list = picksPerRound.get(Integer.valueOf(getCurrentRound()));
    return list != null ? list : java.util.Collections.<PlayerPick>emptyList();
  }

  /**
   * Builds one score per distinct player seen in any round, with their point count, a leader flag
   * for the highest count and a flag for reaching the configured required wins, sorted in reverse
   * natural order of Score.
   */
  public final GameSummaryInfo.Scoreboard buildScoreboard() {
    LinkedHashMap winsByPlayerId = new LinkedHashMap();
    List<RoundCompleted> roundsList = table.getRoundsList();
    ArrayList awardedRounds = GeneralUtils.checkedNewArrayList(roundsList, "table.roundsList");
    Iterator<RoundCompleted> roundIterator = roundsList.iterator();
    while (roundIterator.hasNext()) {
      RoundCompleted completed = roundIterator.next();
      Checks.checkExpressionNotNull(completed, "it");
      String pointGoesToId = completed.getPointGoesToId();
      Checks.checkExpressionNotNull(pointGoesToId, "it.pointGoesToId");
      // Rounds with an empty pointGoesToId awarded no point and are skipped here.
      if (pointGoesToId.length() > 0) {
        awardedRounds.add(completed);
      }
    }
    Iterator awardedIterator = awardedRounds.iterator();
    // Starting at -1 means that when no round awarded a point nobody is marked leader, since every
    // count is at least 0.
    int maxWins = -1;
    while (awardedIterator.hasNext()) {
      RoundCompleted round = (RoundCompleted) awardedIterator.next();
      Checks.checkExpressionNotNull(round, "round");
      String pointGoesToId = round.getPointGoesToId();
      Checks.checkExpressionNotNull(pointGoesToId, "round.pointGoesToId");
      Object wins = winsByPlayerId.get(pointGoesToId);
      if (wins == null) {
        wins = 0;
      }
      int newWins = ((Number) wins).intValue() + 1;
      String winnerId = round.getPointGoesToId();
      Checks.checkExpressionNotNull(winnerId, "round.pointGoesToId");
      winsByPlayerId.put(winnerId, Integer.valueOf(newWins));
      // Ties are allowed: with wins A 2, B 2, C 1, maxWins is 2 and both A and B are leaders.
      maxWins = Math.max(maxWins, newWins);
    }
    List<RoundCompleted> allRounds = table.getRoundsList();
    ArrayList allPlayers = GeneralUtils.checkedNewArrayList(allRounds, "table.roundsList");
    Iterator<RoundCompleted> allRoundsIterator = allRounds.iterator();
    while (allRoundsIterator.hasNext()) {
      RoundCompleted next = allRoundsIterator.next();
      Checks.checkExpressionNotNull(next, "it");
      ListUtils2.addAll(allPlayers, next.getPlayersList());
    }
    // Duplicates are dropped by player id, keeping the first occurrence in round order.
    HashSet seenIds = new HashSet();
    ArrayList uniquePlayers = new ArrayList();
    for (Object item : allPlayers) {
      Player player = (Player) item;
      Checks.checkExpressionNotNull(player, "it");
      if (seenIds.add(player.getId())) {
        uniquePlayers.add(item);
      }
    }
    ArrayList scores = new ArrayList(CollectionUtils2.collectionSizeOrDefault(uniquePlayers, 10));
    for (Object item : uniquePlayers) {
      Player player = (Player) item;
      Checks.checkExpressionNotNull(player, "player");
      String id = player.getId();
      Checks.checkExpressionNotNull(id, "player.id");
      Object playerWins = winsByPlayerId.get(id);
      if (playerWins == null) {
        playerWins = 0;
      }
      int winCount = ((Number) playerWins).intValue();
      boolean isLeader = winCount == maxWins;
      ApplesToApplesGameConfig config = table.getConfig();
      Checks.checkExpressionNotNull(config, "table.config");
      // A player counts as having reached the target once winCount is at least requiredWinsCount,
      // so several players can carry this flag.
      scores.add(new GameSummaryInfo.Scoreboard.Score(player, winCount, isLeader, winCount >= config.getRequiredWinsCount()));
    }
    Checks.checkParameterNotNull(scores, "$this$sortedDescending");
    // Order comes from Score's own natural ordering, reversed.
    List sortedScores = ListUtils2.sortedWith(scores, ReverseNaturalOrder.instance);
    return new GameSummaryInfo.Scoreboard(sortedScores);
  }

  /**
   * Each round index uses the guac card at the same position in the deck; an index past the end is
   * logged as an error with the index and deck, and the default GuacCard is returned.
   */
  public final GuacCard getCardForRound(int roundIndex) {
    Deck deck = table.getDeck();
    Checks.checkExpressionNotNull(deck, "table.deck");
    List<GuacCard> guacCardsList = deck.getGuacCardsList();
    Checks.checkExpressionNotNull(guacCardsList, "table.deck.guacCardsList");
    GuacCard guacCard = ListUtils2.getOrNull(guacCardsList, roundIndex);
    if (guacCard != null) {
      return guacCard;
    }
    String tag = GameProtoUtils.TAG;
    IllegalStateException illegalStateException = new IllegalStateException("Card not found");
    String logTag = GameProtoUtils.TAG;
    LinkedHashMap details = new LinkedHashMap();
    Integer roundIndexValue = Integer.valueOf(roundIndex);
    if (!details.containsKey("roundIndex")) {
      details.put("roundIndex", roundIndexValue);
    }
    Deck currentDeck = table.getDeck();
    if (!details.containsKey("deck")) {
      details.put("deck", currentDeck);
    }
    Logger3.error(logTag, "", details, illegalStateException);
    GuacCard defaultInstance = GuacCard.getDefaultInstance();
    Checks.checkExpressionNotNull(defaultInstance, "Client.ApplesGame.GuacCard.getDefaultInstance()");
    return defaultInstance;
  }

  /**
   * True only while a completed round exists and the given time is strictly before that round's
   * summary end; false before the first round.
   */
  public final boolean isInSummaryPhase(Date date) {
    List<RoundCompleted> roundsList = table.getRoundsList();
    Checks.checkExpressionNotNull(roundsList, "table.roundsList");
    RoundCompleted completed = ListUtils2.lastOrNull(roundsList);
    if (completed != null) {
      return date.compareTo(getSummaryEndTime(completed)) < 0;
    }
    return false;
  }

  /**
   * Runs the judge's turn logic and returns null when nothing should happen yet, a RoundCompleted
   * when the round ends, or a PickingCompleted when picking ends. Checks run in a fixed order:
   * summary phase, all ready players hidden, fewer than 3 ready players, then the current UI
   * phase.
   */
  public final Object evaluateJudgeTurn(GameUiState gameUiState, Date date, String judgeId, List<? extends PublicUserModel> readyPlayers) {
    Checks.checkParameterNotNull(gameUiState, "currentState");
    Checks.checkParameterNotNull(date, "now");
    Checks.checkParameterNotNull(judgeId, "judgeId");
    Checks.checkParameterNotNull(readyPlayers, "readyPlayers");
    // While the previous round's summary is still showing, no judge action is taken.
    if (isInSummaryPhase(date)) {
      String tag = GameProtoUtils.TAG;
      Logger3.info(GameProtoUtils.TAG, "new judge, skipping judge actions because we're still in the game summary phase of the previous round");
      return null;
    }
    ArrayList hiddenPlayers = new ArrayList();
    Iterator<? extends PublicUserModel> playerIterator = readyPlayers.iterator();
    while (true) {
      boolean hidden = false;
      if (!playerIterator.hasNext()) {
        break;
      }
      PublicUserModel publicUserModel = playerIterator.next();
      String playerId = publicUserModel.id;
      Checks.checkExpressionNotNull(playerId, "it.id");
      Seat seat = findSeatByPlayerId(playerId);
      // A ready player without a seat counts as not hidden.
      if (seat != null && seat.getIsHidden()) {
        hidden = true;
      }
      if (hidden) {
        hiddenPlayers.add(publicUserModel);
      }
    }
    // An empty readyPlayers list also matches here (0 equals 0) and ends the round as
    // NotEnoughPlayers with the default pick.
    if (hiddenPlayers.size() == readyPlayers.size()) {
      PlayerPick defaultInstance = PlayerPick.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultInstance, "PlayerPick.getDefaultInstance()");
      return buildRoundCompleted(date, judgeId, defaultInstance, EndType.NotEnoughPlayers, readyPlayers);
    }
    // With 2 or fewer ready players the round ends as NotEnoughPlayers, whatever the phase.
    if (readyPlayers.size() < 3) {
      String tag = GameProtoUtils.TAG;
      Logger3.info(GameProtoUtils.TAG, GeneralUtils.newStringBuilderWithString("Ending picking round because readyPlayers.size is ").append(readyPlayers.size()).toString());
      PlayerPick defaultPick = PlayerPick.getDefaultInstance();
      Checks.checkExpressionNotNull(defaultPick, "PlayerPick.getDefaultInstance()");
      return buildRoundCompleted(date, judgeId, defaultPick, EndType.NotEnoughPlayers, readyPlayers);
    } else if (gameUiState instanceof GameUiState.Picking) {
      Date endsAt = ((GameUiState.Picking) gameUiState).pickingPhase.timerEndsAt;
      // A missing timer is treated as never expiring, so picking then ends only once all picks are
      // in.
      if (endsAt == null) {
        endsAt = new Date(Long.MAX_VALUE);
      }
      // Before the timer ends, picking completes early only when every seated ready player except
      // the judge has a pick for the current round.
      if (date.compareTo(endsAt) < 0) {
        boolean allPicksSubmitted = false;
        Player currentJudge = getCurrentJudge();
        // With no known judge, allPicksSubmitted stays false and the method waits for the timer.
        if (currentJudge != null) {
          List<PublicUserModel> seatedPlayers = filterSeatedPlayers(readyPlayers);
          ArrayList pickers = new ArrayList();
          for (PublicUserModel seatedPlayer : seatedPlayers) {
            // The judge does not pick, so it is excluded from the players who must submit.
            if (!Checks.areEqual(seatedPlayer.id, currentJudge.getId())) {
              pickers.add(seatedPlayer);
            }
          }
          ArrayList pickerIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(pickers, 10));
          for (Object picker : pickers) {
            pickerIds.add(((PublicUserModel) picker).id);
          }
          List<PlayerPick> currentPicks = getCurrentPicks();
          ArrayList pickedIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(currentPicks, 10));
          for (PlayerPick playerPick : currentPicks) {
            Player player = playerPick.getPlayer();
            Checks.checkExpressionNotNull(player, "it.player");
            pickedIds.add(player.getId());
          }
          // Pickers left after removing every id that already picked. For example, pickers B and C
          // with only B's pick leaves C, so the method returns null.
          allPicksSubmitted = ListUtils2.minus(pickerIds, pickedIds).isEmpty();
        }
        if (!allPicksSubmitted) {
          return null;
        }
      }
      // The timer check is repeated only to choose the log reason.
      String tag = GameProtoUtils.TAG;
      StringBuilder message = GeneralUtils.newStringBuilderWithString("PickingCompleted because ");
      Date timerEndsAt = ((GameUiState.Picking) gameUiState).pickingPhase.timerEndsAt;
      if (timerEndsAt == null) {
        timerEndsAt = new Date(Long.MAX_VALUE);
      }
      String reason;
      if (date.compareTo(timerEndsAt) < 0) {
        reason = "all picks submitted";
      } else {
        reason = "timer expired";
      }
      Logger3.info(tag, message.append(reason).toString());
      // Picking ends with the current round index and the given time converted to server time.
      return Client.ApplesGame.PickingCompleted.newBuilder().setRoundIndex(getCurrentRound()).setEndedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(date))).build();
    } else if (gameUiState instanceof GameUiState.Judging) {
      Date deadline = ((GameUiState.Judging) gameUiState).judgingPhase.timerEndsAt;
      // Judging ends only at or after the deadline; before it the method returns null and waits
      // for the judge.
      if (date.compareTo(deadline) >= 0) {
        // The earliest submitted pick wins when the judge runs out of time.
        Iterator<PlayerPick> pickIterator = getCurrentPicks().iterator();
        PlayerPick earliestPick;
        if (!pickIterator.hasNext()) {
          earliestPick = null;
        } else {
          PlayerPick candidate = pickIterator.next();
          if (pickIterator.hasNext()) {
            Timestamp timestamp = candidate.getTimestamp();
            Checks.checkExpressionNotNull(timestamp, "it.timestamp");
            Date earliestTime = DateUtilsKt.toDate(timestamp);
            do {
              PlayerPick nextPick = pickIterator.next();
              Timestamp nextTimestamp = nextPick.getTimestamp();
              Checks.checkExpressionNotNull(nextTimestamp, "it.timestamp");
              Date nextTime = DateUtilsKt.toDate(nextTimestamp);
              // The comparison is strict, so among picks with equal timestamps the first in list
              // order is kept.
              if (earliestTime.compareTo(nextTime) > 0) {
                candidate = nextPick;
                earliestTime = nextTime;
              }
            } while (pickIterator.hasNext());
          }
          earliestPick = candidate;
        }
        if (earliestPick != null) {
          String tag = GameProtoUtils.TAG;
          Logger3.info(GameProtoUtils.TAG, "Ending judging round because timer expired (judge too slow)");
          return buildRoundCompleted(date, judgeId, earliestPick, EndType.SlowJudge, readyPlayers);
        }
        String tag = GameProtoUtils.TAG;
        // Reaching the judging deadline with no picks for the current round is reported as an
        // illegal state.
        GeneralUtils.throwIllegalState("Should have had picks for judging round.", GameProtoUtils.TAG);
        return null;
      }
      return null;
    } else if (gameUiState instanceof GameUiState.Hidden) {
      // A hidden state is evaluated by the state it wraps, with the same arguments.
      return evaluateJudgeTurn(((GameUiState.Hidden) gameUiState).state, date, judgeId, readyPlayers);
    } else {
      // Intro, Defaults, Finished and any other state need no judge action.
      if ((gameUiState instanceof GameUiState.Intro) || (gameUiState instanceof GameUiState.Defaults) || (gameUiState instanceof GameUiState.Finished)) {
        return null;
      }
      return null;
    }
  }

  /**
   * Folds a completed round into the table, keeping the rounds list ascending by index with at
   * most one entry per index: a newer index is appended, an existing index is replaced and a
   * missing earlier index is inserted in place.
   */
  public final void mergeRoundCompleted(RoundCompleted roundCompleted) {
    Table merged;
    Checks.checkParameterNotNull(roundCompleted, "roundCompleted");
    String tag = GameProtoUtils.TAG;
    Logger3.debug(GameProtoUtils.TAG, GeneralUtils.newStringBuilderWithString("Merge roundCompleted ").append(roundCompleted.getEndType()).append(' ').append(roundCompleted).toString());
    int index = roundCompleted.getIndex();
    List<RoundCompleted> roundsList = table.getRoundsList();
    Checks.checkExpressionNotNull(roundsList, "table.roundsList");
    RoundCompleted completed = ListUtils2.lastOrNull(roundsList);
    // The last round's index stands for the highest one, and -1 for an empty list, so the first
    // round always takes the append path.
    if (index <= (completed != null ? completed.getIndex() : -1)) {
      List<RoundCompleted> existingRounds = table.getRoundsList();
      Checks.checkExpressionNotNull(existingRounds, "table.roundsList");
      Iterator<RoundCompleted> roundIterator = existingRounds.iterator();
      // Position of the first round whose index is not below the incoming one.
      int i = 0;
      while (true) {
        if (!roundIterator.hasNext()) {
          i = -1;
          break;
        }
        RoundCompleted next = roundIterator.next();
        int incomingIndex = roundCompleted.getIndex();
        Checks.checkExpressionNotNull(next, "it");
        // Stops at the first round whose index is greater than or equal to the incoming one. For
        // example, with indexes 0, 1 and 3, an incoming 2 stops at position 2.
        if (incomingIndex <= next.getIndex()) {
          break;
        }
        i++;
      }
      if (i == -1) {
        String failureTag = GameProtoUtils.TAG;
        GeneralUtils.throwIllegalState("Failed to insert round completed", GameProtoUtils.TAG);
      }
      int incomingIndex = roundCompleted.getIndex();
      RoundCompleted existing = table.getRoundsList().get(i);
      Checks.checkExpressionNotNull(existing, "table.roundsList[i]");
      // Equal indexes replace that round (an incoming 1 overwrites the existing 1); otherwise the
      // round is inserted before the larger index (2 goes before 3, giving 0, 1, 2, 3).
      if (incomingIndex == existing.getIndex()) {
        merged = Table.newBuilder().mergeFrom(table).setRounds(i, roundCompleted).build();
        Checks.checkExpressionNotNull(merged, "Client.ApplesGame.Table.\u2026                 .build()");
      } else {
        merged = Table.newBuilder().mergeFrom(table).addRounds(i, roundCompleted).build();
        Checks.checkExpressionNotNull(merged, "Client.ApplesGame.Table.\u2026                 .build()");
      }
      this.table = merged;
      return;
    }
    // Reached when the incoming index is above the last one, including when no rounds exist.
    merged = Table.newBuilder().mergeFrom(table).addRounds(roundCompleted).build();
    Checks.checkExpressionNotNull(merged, "Client.ApplesGame.Table.\u2026\n                .build()");
    this.table = merged;
  }

  /**
   * Builds the record that ends the current round: index and server-time endedAt, the players
   * involved, end type, point winner, winning card, judge, the next judge and whether cards ran
   * out.
   */
  public final RoundCompleted buildRoundCompleted(Date date, String judgeId, PlayerPick winningPick, EndType endType, List<? extends PublicUserModel> readyPlayers) {
    Checks.checkParameterNotNull(date, "now");
    Checks.checkParameterNotNull(judgeId, "judgeId");
    Checks.checkParameterNotNull(winningPick, "winningPick");
    Checks.checkParameterNotNull(endType, "endType");
    Checks.checkParameterNotNull(readyPlayers, "readyPlayers");
    // The index comes from getCurrentRound, so it must be built before the round is merged into
    // the table.
    RoundCompleted.Builder builder = RoundCompleted.newBuilder().setIndex(getCurrentRound()).setEndedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(date)));
    List<PlayerPick> currentPicks = getCurrentPicks();
    ArrayList pickers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(currentPicks, 10));
    Iterator<PlayerPick> pickIterator = currentPicks.iterator();
    while (pickIterator.hasNext()) {
      // Players who picked in the current round are taken from their picks as recorded.
      pickers.add(pickIterator.next().getPlayer());
    }
    ArrayList readyPlayerProtos = new ArrayList(CollectionUtils2.collectionSizeOrDefault(readyPlayers, 10));
    Iterator<? extends PublicUserModel> readyIterator = readyPlayers.iterator();
    while (readyIterator.hasNext()) {
      readyPlayerProtos.add(GameProtoUtils.toPlayerProto(readyIterator.next()));
    }
    // Ready players are converted to Player protos and deduplicated by id within the ready list
    // only; pickers are prepended unchanged.
    HashSet seenIds = new HashSet();
    ArrayList uniqueReadyPlayers = new ArrayList();
    Iterator protoIterator = readyPlayerProtos.iterator();
    while (protoIterator.hasNext()) {
      Object next = protoIterator.next();
      if (seenIds.add(((Player) next).getId())) {
        uniqueReadyPlayers.add(next);
      }
    }
    RoundCompleted.Builder withPlayers = builder.addAllPlayers(ListUtils2.plus(pickers, uniqueReadyPlayers));
    RoundCompleted.Builder withEndType = withPlayers.setEndType(endType);
    Player player = winningPick.getPlayer();
    Checks.checkExpressionNotNull(player, "winningPick.player");
    // With the default pick, used for NotEnoughPlayers, the point and winning card come from the
    // default PlayerPick.
    RoundCompleted.Builder roundBuilder = withEndType.setPointGoesToId(player.getId()).setWinningCard(winningPick.getChipCard()).setJudgeId(judgeId);
    Checks.checkExpressionNotNull(roundBuilder, "Client.ApplesGame.RoundC\u2026     .setJudgeId(judgeId)");
    // Only a seated judge can hand over the turn; the seat order decides who judges next.
    Integer judgeSeatIndex = findSeatIndex(judgeId);
    String nextJudgeId = null;
    if (judgeSeatIndex != null) {
      int judgeSeat = judgeSeatIndex.intValue();
      ArrayList readyIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(readyPlayers, 10));
      Iterator<? extends PublicUserModel> idIterator = readyPlayers.iterator();
      while (idIterator.hasNext()) {
        readyIds.add(idIterator.next().id);
      }
      // Walk the seats after the judge until a ready player is found.
      int seatIndex = judgeSeat;
      do {
        // The modulo wraps past the last seat back to seat 0. For example, with 4 seats, the judge
        // in seat 2 and ready players in seats 0 and 2, seat 3 is checked and then seat 0, which
        // becomes the next judge.
        seatIndex = (seatIndex + 1) % table.getSeatsCount();
        Seat seat = table.getSeatsList().get(seatIndex);
        Checks.checkExpressionNotNull(seat, "table.seatsList[index]");
        if (readyIds.contains(seat.getPlayerId())) {
          Seat nextSeat = table.getSeatsList().get(seatIndex);
          Checks.checkExpressionNotNull(nextSeat, "table.seatsList[index]");
          nextJudgeId = nextSeat.getPlayerId();
          break;
        }
      } while (seatIndex != judgeSeat);
    } else {
      String missingJudgeTag = GameProtoUtils.TAG;
      // A judge with no seat is reported as an illegal argument.
      GeneralUtils.throwIllegalArgument("Can't find judge after non-seated player", GameProtoUtils.TAG);
    }
    String tag = GameProtoUtils.TAG;
    // When no ready seated player is found, nextJudgeId stays unset in the proto.
    if (nextJudgeId != null) {
      roundBuilder.setNextJudgeId(nextJudgeId);
    }
    int currentRound = getCurrentRound();
    Deck deck = table.getDeck();
    Checks.checkExpressionNotNull(deck, "table.deck");
    // Cards run out once every guac card is used or a seated player has played all chip cards.
    boolean ranOutOfCards = true;
    // When the current round uses the last guac card, the deck is exhausted regardless of
    // player hands.
    if (currentRound + 1 != deck.getGuacCardsCount()) {
      // For example, with 10 guac cards, round 9 is the last one and this block is skipped,
      // leaving ranOutOfCards true.
      List<PublicUserModel> seatedPlayers = filterSeatedPlayers(readyPlayers);
      boolean anyPlayerOutOfCards = false;
      if (!seatedPlayers.isEmpty()) {
        for (PublicUserModel seatedPlayer : seatedPlayers) {
          String playerId = seatedPlayer.id;
          Checks.checkExpressionNotNull(playerId, "it.id");
          Integer playerSeatIndex = findSeatIndex(playerId);
          if (playerSeatIndex != null) {
            int playerSeat = playerSeatIndex.intValue();
            Seat seat = table.getSeatsList().get(playerSeat);
            Checks.checkExpressionNotNull(seat, "table.seatsList[playerSeatIndex]");
            int playedCardIndexesCount = seat.getPlayedCardIndexesCount();
            Deck currentDeck = table.getDeck();
            Checks.checkExpressionNotNull(currentDeck, "table.deck");
            // Chip card shards are indexed like seats, so the shard at the player's seat index
            // holds that player's cards.
            ChipCardShard chipCardShard = currentDeck.getChipCardShardsList().get(playerSeat);
            Checks.checkExpressionNotNull(chipCardShard, "table.deck.chipCardShardsList[playerSeatIndex]");
            // Having played as many cards as the shard holds counts as empty; one such seated
            // ready player is enough to mark the round as out of cards.
            if (playedCardIndexesCount == chipCardShard.getCardsCount()) {
              anyPlayerOutOfCards = true;
              break;
            }
          }
        }
      }
      if (!anyPlayerOutOfCards) {
        ranOutOfCards = false;
      }
    }
    RoundCompleted build = roundBuilder.setRanOutOfCards(ranOutOfCards).build();
    Checks.checkExpressionNotNull(build, "Client.ApplesGame.RoundC\u2026rs))\n            .build()");
    return build;
  }

  /**
   * Returns the first seat whose playerId equals the given id, or null when the player is not
   * seated.
   */
  public final Seat findSeatByPlayerId(String playerId) {
    Seat found;
    Checks.checkParameterNotNull(playerId, "playerId");
    Iterable<Seat> seatsList = table.getSeatsList();
    Checks.checkExpressionNotNull(seatsList, "table.seatsList");
    Iterator<Seat> seatIterator = seatsList.iterator();
    while (true) {
      if (seatIterator.hasNext()) {
        found = seatIterator.next();
        Checks.checkExpressionNotNull(found, "it");
        if (Checks.areEqual(found.getPlayerId(), playerId)) {
          break;
        }
      } else {
        found = null;
        break;
      }
    }
    return found;
  }

  /**
   * Same search as findSeatByPlayerId but returns the seat's position, or null when no seat
   * matches.
   */
  public final Integer findSeatIndex(String playerId) {
    List<Seat> seatsList = table.getSeatsList();
    Checks.checkExpressionNotNull(seatsList, "table.seatsList");
    Iterator<Seat> seatIterator = seatsList.iterator();
    int i = 0;
    while (true) {
      if (!seatIterator.hasNext()) {
        i = -1;
        break;
      }
      Seat seat = seatIterator.next();
      Checks.checkExpressionNotNull(seat, "it");
      if (Checks.areEqual(seat.getPlayerId(), playerId)) {
        break;
      }
      i++;
    }
    if (i == -1) {
      return null;
    }
    return Integer.valueOf(i);
  }

  /**
   * Keeps, in their original order, only the players who have a seat at the table.
   */
  public final List<PublicUserModel> filterSeatedPlayers(List<? extends PublicUserModel> players) {
    ArrayList seatedPlayers = new ArrayList();
    for (PublicUserModel player : players) {
      String playerId = player.id;
      Checks.checkExpressionNotNull(playerId, "it.id");
      boolean seated = findSeatByPlayerId(playerId) != null;
      if (seated) {
        seatedPlayers.add(player);
      }
    }
    return seatedPlayers;
  }

  /**
   * Replaces the whole snapshot; every later query reads the new table.
   */
  public final void setTable(Table value) {
    Checks.checkParameterNotNull(value, "<set-?>");
    this.table = value;
  }

  /**
   * Delay after a round ends before its summary starts, based on the end type: pointGoesTo seconds
   * for PointAwarded, tooSlow plus pointGoesTo seconds for SlowJudge, zero for any other type.
   */
  public final TimeInterval getRoundEndDelay(RoundCompleted roundCompleted) {
    if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.PointAwarded) {
      ApplesToApplesGameConfig config = this.table.getConfig();
      Checks.checkExpressionNotNull(config, "table.config");
      GameStateDurations durations = config.getDurations();
      Checks.checkExpressionNotNull(durations, "table.config.durations");
      double pointGoesToSeconds = durations.getPointGoesToSeconds();
      return new TimeInterval(pointGoesToSeconds);
    } else if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.SlowJudge) {
      ApplesToApplesGameConfig slowConfig = this.table.getConfig();
      Checks.checkExpressionNotNull(slowConfig, "table.config");
      GameStateDurations slowDurations = slowConfig.getDurations();
      Checks.checkExpressionNotNull(slowDurations, "table.config.durations");
      double tooSlowSeconds = slowDurations.getTooSlowSeconds();
      ApplesToApplesGameConfig pointConfig = this.table.getConfig();
      Checks.checkExpressionNotNull(pointConfig, "table.config");
      GameStateDurations pointDurations = pointConfig.getDurations();
      Checks.checkExpressionNotNull(pointDurations, "table.config.durations");
      double totalSeconds = pointDurations.getPointGoesToSeconds() + tooSlowSeconds;
      return new TimeInterval(totalSeconds);
    } else {
      TimeUnit timeUnit = TimeUnit.SECONDS;
      return new TimeInterval(0L, timeUnit);
    }
  }
}
