/*
 * Runs the client side of a trivia game shared among the players in a room. Incoming TriviaGame
 * messages (full state, answers, turn completions, quit or resume) are merged into the
 * TriviaGameModel held in gameData. Then onUpdate derives, from that model and the clock, the one
 * State the current user sees, schedules the next recomputation and publishes the State through
 * stateHolder. Local events such as joins, leaves, show, hide and expired timers change the same
 * model and broadcast matching messages. A turn completes when every ready player who has not quit
 * has answered it or its timer has passed; completeTurn then appends it and tells the ready
 * players.
 */
package unnamed;

import kotlin.Unit;

import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;
import com.ralviza.houseparty.games.trivia.GameSummary;
import com.ralviza.houseparty.games.trivia.State;
import com.ralviza.houseparty.games.trivia.TriviaDeckColor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.client.Client;

public final class TriviaGamePresenter extends GameController<Client.TriviaGame, State> implements GameModelListener {
  /**
   * Set by onUpdate when every listed player has a quit in effect and the state drops to Idle.
   */
  public boolean waitingOnPlayers;

  /**
   * Set by onUpdate once all turns are completed and the turn start time has passed, whether the
   * summary is shown or the current user has quit.
   */
  public boolean gameEnded;

  /**
   * Keys of the questions shown in Answering states, in the order they appeared; they go to the
   * delegate as SeenContentInfo when the end summary is shown.
   */
  public final List<String> questionKeys = new ArrayList<>();

  public final Map<String, SeenGameContentModel> seenContentById;

  public final Observable.Observer2<State> stateListener;

  /**
   * Replaced with a new model on reset; message handling changes this instance in place.
   */
  public TriviaGameModel gameData;

  public TriviaGamePresenter(
    String gameId,
    GameDelegate delegate,
    ObservableList<InRoomGamePlayer> players,
    List<SeenGameContentModel> usageStats
  ) {
    super(
      gameId,
      GameKind.TRIVIA,
      State.Idle.INSTANCE,
      delegate,
      players
    );
    // The capacity comes from the size of the stats list through the helpers and is raised to at
    // least 16.
    int capacity = ViewExtensions.mapCapacity(
      ViewExtensions.collectionSizeOrDefault(usageStats, 10)
    );
    Map<String, SeenGameContentModel> seenContentById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

    Iterator<SeenGameContentModel> iter = usageStats.iterator();

    while (iter.hasNext()) {
      SeenGameContentModel element = iter.next();
      // A later record with a duplicate contentId replaces the earlier one.
      seenContentById.put(element.contentId, element);
    }

    this.seenContentById = seenContentById;
    // Records a key for every question the current player is asked
    this.stateListener =
      new Observable.Observer2<State>() {
        @Override
        public void onChanged(State state) {
          final String questionKey;
          if (state instanceof State.Answering) {
            Client.TriviaGame.Question questionProto = ((State.Answering) state).questionProto;
            // The question text's hash, the answer list's hash and the difficulty are joined with
            // underscores, so the same text with different answers gives a different key.
            questionKey = questionProto.getQuestion().hashCode() + "_"
              + questionProto.getAnswersList().hashCode() + "_"
              + questionProto.getDifficulty();
          } else {
            questionKey = null;
          }

          if (questionKey != null) {
            TriviaGamePresenter.this.questionKeys.add(questionKey);
          }
        }
      };
    this.stateHolder.addObserver(stateListener, true);
    // Starts from an empty model; reset builds a new one the same way.
    this.gameData = new TriviaGameModel(null, null, null, null, null, null, null, 127);
  }

  @Override
  public void hide() {
    // Hiding counts as quitting for the current user; show sends the matching resume.
    this.sendQuitOrResume(true);
  }

  public void finish() {
    // Idle is set here before reset, and reset sets it again after it replaces the model.
    this.stateHolder.setState(State.Idle.INSTANCE);
    this.reset();
  }

  @Override
  public void reset() {
    Logger3.debug(logTag + ".cleanUp");
    // The model is replaced before the state goes Idle, so anything reacting to Idle already sees
    // the new model.
    this.gameData = new TriviaGameModel(null, null, null, null, null, null, null, 127);
    this.stateHolder.setState(State.Idle.INSTANCE);
    super.reset();
  }

  @Override
  public void dismiss() {
    this.sendQuitOrResume(true);
  }

  @Override
  public void handleGameUpdate(Client.TriviaGame gameUpdate, PublicUserModel fromUser) {
    Client.TriviaGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
    Object payload;
    if (payloadCase != null) {
      // Payload cases in declaration order
      int ordinal = payloadCase.ordinal();
      if (ordinal == 0) {
        payload = gameUpdate.getGameState();
      } else if (ordinal == 1) {
        payload = gameUpdate.getAnswers();
      } else if (ordinal == 2) {
        payload = gameUpdate.getTurnCompleted();
      } else if (ordinal == 3) {
        payload = gameUpdate.getPlayerQuitOrResumed();
      } else {
        payload = null;
      }
    } else {
      payload = null;
    }

    if (payload == null) {
      // If the helper returns instead of throwing, Unit matches none of the branches below, so
      // only onUpdate runs.
      GeneralUtils.throwIllegalArgument("Shouldn't have received a trivia game message without a payload", "Client.TriviaGame");
      payload = Unit.INSTANCE;
    }

    if (payload instanceof Client.TriviaGame.GameState) {
      TriviaGameModel model = this.gameData;
      Client.TriviaGame.GameState gameState = (Client.TriviaGame.GameState) payload;
      // A full state replaces the deck outright, while turns, answers and quits are merged with
      // what is already known.
      model.deck = gameState.getDeck();
      List<Client.TriviaGame.TurnCompleted> knownTurns = model.turnsCompleted;
      List<Client.TriviaGame.TurnCompleted> receivedTurns = gameState.getTurnsCompletedList();
      ArrayList<Client.TriviaGame.TurnCompleted> mergedTurns = GeneralUtils.newArrayListChecked(receivedTurns, "gameState.turnsCompletedList");
      // For example, with 2 known turns and 3 received, indices 0 and 1 keep whichever copy ended
      // first (a tie takes the received copy, since the test is strictly less than), and index 2
      // comes from the received list.
      int count = Math.max(knownTurns.size(), receivedTurns.size());
      // Keeps the earlier end of every turn known on both sides
      for (int i = 0; i < count; i++) {
        if (i < knownTurns.size() && i < receivedTurns.size()) {
          Timestamp knownEnd = knownTurns.get(i).getEndedAt();
          Date knownDate = DateUtilsKt.toDate(knownEnd);
          Timestamp receivedEnd = receivedTurns.get(i).getEndedAt();
          mergedTurns.add(knownDate.compareTo(DateUtilsKt.toDate(receivedEnd)) < 0 ? knownTurns.get(i) : receivedTurns.get(i));
        } else if (i < knownTurns.size()) {
          mergedTurns.add(knownTurns.get(i));
        } else {
          mergedTurns.add(receivedTurns.get(i));
        }
      }

      model.turnsCompleted = mergedTurns;

      for (Client.TriviaGame.Answers answers : gameState.getAnswersList()) {
        // Answers already held for a player are kept unless the sender is that player, so only
        // players overwrite their own answers, while any state can fill in players not yet known.
        if (model.answersByPlayer.containsKey(answers.getPlayerId()) && !Objects.equals(answers.getPlayerId(), fromUser.id)) {
          continue;
        }
        model.answersByPlayer.put(answers.getPlayerId(), answers);
      }

      for (Client.TriviaGame.PlayerQuitOrResumed message : gameState.getQuitMessagesList()) {
        // Going through putQuitMessage keeps an older message in the state from replacing a newer
        // one already held.
        putQuitMessage(model.quits, message);
      }

      model.initiatorId = gameState.getInitiatorId();
      ColorUtils2.ColorUtilsCompanion colors = ColorUtils2.Companion;
      // Deck colours that don't parse fall back to the given hex defaults.
      int parsedPrimaryColor = colors.parseColorOrDefault(model.deck.getColorPrimaryHex(), "#EAF1FF");
      int parsedSecondaryColor = colors.parseColorOrDefault(model.deck.getColorSecondaryHex(), "#3276FF");
      model.deckColor = new TriviaDeckColor(parsedPrimaryColor, parsedSecondaryColor);
    } else if (payload instanceof Client.TriviaGame.Answers) {
      Client.TriviaGame.Answers answers = (Client.TriviaGame.Answers) payload;
      // A mismatch returns before onUpdate, so rejected answers don't change the shown state.
      if (!Objects.equals(answers.getPlayerId(), fromUser.id)) {
        GeneralUtils.throwIllegalArgument("Players should only send their own answers", this.logTag);
        return;
      }

      this.gameData.updateAnswers(answers);
      Client.TriviaGame.Answer firstAnswer = ListUtils2.lastOrNull(answers.getAnsweredList());
      // The newest answer's question index picks the turn to check; an empty list checks turn 0.
      this.maybeCompleteTurn(firstAnswer != null ? firstAnswer.getQuestionIndex() : 0);
    } else if (payload instanceof Client.TriviaGame.TurnCompleted) {
      // Received completions are only recorded here, not sent on.
      this.gameData.addTurnCompleted((Client.TriviaGame.TurnCompleted) payload);
    } else if (payload instanceof Client.TriviaGame.PlayerQuitOrResumed) {
      Client.TriviaGame.PlayerQuitOrResumed quitMessage = (Client.TriviaGame.PlayerQuitOrResumed) payload;
      if (!Objects.equals(quitMessage.getPlayerId(), fromUser.id)) {
        GeneralUtils.throwIllegalArgument("Players should only be sending their own quit messages", this.logTag);
        return;
      }

      putQuitMessage(this.gameData.quits, quitMessage);
      // A quit removes the player from those maybeCompleteTurn waits on, so the current turn, at
      // index turnsCompleted.size(), may now be ready to complete.
      this.maybeCompleteTurn(this.gameData.turnsCompleted.size());
    }

    this.onUpdate();
  }

  @Override
  public void onPlayersJoined(List players) {
    // Joins outside a running game need no catch-up.
    if (!this.stateHolder.getValue().isGameInProgress()) {
      return;
    }

    for (PublicUserModel player : (List<PublicUserModel>) players) {
      Map<String, Client.TriviaGame.Answers> answersByPlayer = this.gameData.answersByPlayer;
      String playerId = player.id;
      Client.TriviaGame.Answers localModel = this.gameData.answersByPlayer.get(player.id);
      // A joiner without recorded answers gets an empty Answers entry with id and name, plus the
      // avatar when they have one, so they appear in the state sent below.
      if (localModel == null) {
        Client.TriviaGame.Answers.Builder builder = Client.TriviaGame.Answers.newBuilder().setPlayerId(player.id).setPlayerName(player.fullName);
        if (player.hasAvatar()) {
          builder.setPlayerAvatarId(com.google.protobuf.StringValue.of(player.avatarId));
        }
        localModel = builder.build();
      }
      answersByPlayer.put(playerId, localModel);
    }

    // The whole model goes only to the joining players, who rebuild it through the GameState
    // branch of handleGameUpdate.
    Client.TriviaGame message = Client.TriviaGame.newBuilder()
      .setGameState(Client.TriviaGame.GameState.newBuilder().setDeck(this.gameData.deck).setInitiatorId(this.gameData.initiatorId)
        .addAllAnswers(this.gameData.answersByPlayer.values()).addAllTurnsCompleted(this.gameData.turnsCompleted).addAllQuitMessages(this.gameData.quits.values()).build())
      .build();
    this.sendGameMessage(message, players);
    this.onUpdate();
  }

  @Override
  public void onPlayersLeft(List players) {
    if (!this.stateHolder.getValue().isGameInProgress()) {
      return;
    }
    // The leaver may have been the last player who hadn't answered, so the current turn is checked
    // again.
    this.maybeCompleteTurn(this.gameData.turnsCompleted.size());
    this.onUpdate();
  }

  @Override
  public void onUpdate() {
    State.Idle idle = State.Idle.INSTANCE;
    // Returns before any pending update is scheduled or cleared.
    if (this.gameData.turnsCompleted.size() > this.gameData.deck.getQuestionCount()) {
      GeneralUtils.throwIllegalState("Completed more turns than questions. This shouldn't happen", this.logTag);
      this.stateHolder.setState(idle);
      return;
    }

    int index = this.gameData.turnsCompleted.size();
    TurnExpiration turnExpiration = turnExpirationOf(this.stateHolder.getValue());
    // Completes the current turn once the deadline carried by the current Answering or
    // WaitForReveal state (even when Hidden) has passed for this same turn; the checks below then
    // see the longer turn list.
    if (turnExpiration != null && turnExpiration.index == index && turnExpiration.timestamp.compareTo(new Date()) < 0) {
      this.completeTurn(index);
    }

    Date now = new Date();
    Client.TriviaGame.PlayerQuitOrResumed ownQuitMessage = this.gameData.quits.get(this.delegate.getCurrentUserId());
    boolean currentUserQuit = ownQuitMessage != null && ownQuitMessage.getQuit();
    // The round is over only when a turn is completed for every question and the model's turn
    // start time has been reached.
    boolean roundOver = this.gameData.turnsCompleted.size() == this.gameData.deck.getQuestionCount()
      && now.compareTo(this.gameData.getTurnStartTime()) >= 0;

    List<InRoomGamePlayer> playerValues = this.players.getValues();
    List<PublicUserModel> users = InRoomGamePlayer.publicUsers(playerValues);
    // Stays true when no players are listed, so an empty room also counts as all quit.
    boolean allPlayersQuit = true;
    for (PublicUserModel player : users) {
      Client.TriviaGame.PlayerQuitOrResumed quitMessage = this.gameData.quits.get(player.id);
      if (quitMessage == null || !quitMessage.getQuit()) {
        allPlayersQuit = false;
        break;
      }
    }

    State state;
    TimeInterval nextUpdate;
    // Branches are tried in order: everyone quit, round over for a user who quit, round over,
    // between turns, then the current turn.
    if (allPlayersQuit) {
      this.waitingOnPlayers = true;
      state = idle;
      nextUpdate = null;
    } else if (roundOver && currentUserQuit) {
      this.gameEnded = true;
      state = idle;
      nextUpdate = null;
    } else if (roundOver) {
      GameSummary summary = this.gameData.toGameSummary();
      state = new State.EndGame(summary);
      this.gameEnded = true;
      // Only here, where the end summary is shown, are the collected question keys sent to the
      // delegate.
      this.delegate.forwardGameInfo(new SeenContentInfo(this.questionKeys));
      nextUpdate = null;
    } else if (now.compareTo(this.gameData.getTurnStartTime()) < 0 && this.gameData.turnsCompleted.size() > 0) {
      // When halfway, the built state shows until the answer deadline and a MidGame summary until
      // the next turn starts; otherwise the built state shows until the next turn starts.
      if (this.gameData.isHalfway() && now.compareTo(this.gameData.getAnswerDeadline()) < 0) {
        state = this.gameData.buildState(this.players.getValues());
        nextUpdate = DateUtilsKt.timeIntervalSince(this.gameData.getAnswerDeadline(), now);
      } else if (this.gameData.isHalfway()) {
        state = new State.MidGame(this.gameData.toGameSummary());
        nextUpdate = DateUtilsKt.timeIntervalSince(this.gameData.getTurnStartTime(), now);
      } else {
        state = this.gameData.buildState(this.players.getValues());
        nextUpdate = DateUtilsKt.timeIntervalSince(this.gameData.getTurnStartTime(), now);
      }
    } else {
      Client.TriviaGame.Answers ownAnswers = this.gameData.answersByPlayer.get(this.delegate.getCurrentUserId());
      List<Client.TriviaGame.Answer> ownAnsweredList;
      Client.TriviaGame.Answer ownAnswer;
      int answeredIndex;
      if (ownAnswers != null && (ownAnsweredList = ownAnswers.getAnsweredList()) != null
        && (ownAnswer = ListUtils2.lastOrNull(ownAnsweredList)) != null) {
        answeredIndex = ownAnswer.getQuestionIndex();
      } else {
        answeredIndex = -1;
      }

      // If the user's newest answer is for the current turn, they wait for the reveal; -1 (no
      // answers) never matches, because the turn count is at least 0.
      boolean needsReveal = answeredIndex == this.gameData.turnsCompleted.size();
      if (needsReveal) {
        Client.TriviaGame.Answers revealAnswers = this.gameData.answersByPlayer.get(this.delegate.getCurrentUserId());
        List<Client.TriviaGame.Answer> revealAnsweredList;
        Client.TriviaGame.Answer answer;
        if (revealAnswers == null || (revealAnsweredList = revealAnswers.getAnsweredList()) == null
          || (answer = ListUtils2.lastOrNull(revealAnsweredList)) == null) {
          GeneralUtils.throwIllegalState("Shouldn't be in waitForReveal state without a valid answer", this.logTag);
          return;
        }

        TriviaGameModel model = this.gameData;
        int questionIndex = answer.getQuestionIndex();
        List<Client.TriviaGame.Question> revealQuestions = model.deck.getQuestionsList();
        // Indices from the answers are checked against the deck and the question's options; a bad
        // one ends onUpdate without changing the state.
        if (questionIndex < 0 || questionIndex >= revealQuestions.size()) {
          GeneralUtils.throwIllegalState("Answer refers to a question that isn't in the deck", this.logTag);
          return;
        }
        Client.TriviaGame.Question question = revealQuestions.get(questionIndex);
        ProtocolStringList answerOptions = question.getAnswersList();
        int answerIndex = answer.getAnswerIndex();
        if (answerIndex < 0 || answerIndex >= answerOptions.size()) {
          GeneralUtils.throwIllegalState("Answer refers to an option that isn't in the question", this.logTag);
          return;
        }
        String answerText = answerOptions.get(answerIndex);
        Date deadline = model.getDeadline();
        TriviaDeckColor deckColor = model.deckColor;
        state = new State.WaitForReveal(answerText, questionIndex, deadline, deckColor);
        nextUpdate = DateUtilsKt.timeIntervalSince(this.gameData.getDeadline(), now);
      } else {
        TriviaGameModel model = this.gameData;
        String currentUserId = this.delegate.getCurrentUserId();
        int questionIndex = model.turnsCompleted.size();
        List<Client.TriviaGame.Question> allQuestions = model.deck.getQuestionsList();
        // A turn past the deck's question list drops to Idle.
        if (questionIndex >= allQuestions.size()) {
          GeneralUtils.throwIllegalState("Current turn refers to a question that isn't in the deck", this.logTag);
          this.stateHolder.setState(idle);
          return;
        }
        String questionText = model.deck.getQuestions(questionIndex).getQuestion();
        ProtocolStringList answers = model.deck.getQuestions(questionIndex).getAnswersList();
        // Progress covers the first min(questionCount, listed questions) questions, never fewer
        // than 0.
        int shownQuestionCount = Math.max(0, Math.min(model.deck.getQuestionCount(), allQuestions.size()));
        List<Client.TriviaGame.Question> deckQuestions = allQuestions.subList(0, shownQuestionCount);
        ArrayList<AnswerStatus> progress = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(deckQuestions, 10));
        int position = 0;
        for (Client.TriviaGame.Question question : deckQuestions) {
          int nextPosition = position + 1;
          // Guards the position counter against int overflow.
          if (position < 0) {
            ListUtils2.throwIndexOverflow();
            throw null;
          }

          Client.TriviaGame.Answers playerAnswers = model.answersByPlayer.get(currentUserId);
          List<Client.TriviaGame.Answer> playerAnsweredList;
          Client.TriviaGame.Answer givenAnswer = null;
          if (playerAnswers != null && (playerAnsweredList = playerAnswers.getAnsweredList()) != null) {
            for (Client.TriviaGame.Answer candidate : playerAnsweredList) {
              if (candidate.getQuestionIndex() == position) {
                givenAnswer = candidate;
                break;
              }
            }
          }

          AnswerStatus status;
          // For example, with questionIndex 2 and five questions shown, positions 0 and 1 become
          // CORRECT or INCORRECT by comparing the user's answer for that position with
          // correctAnswerIndex (UNANSWERED if there is none), position 2 is CURRENT, and 3 and 4
          // are UNANSWERED.
          if (position > questionIndex) {
            status = AnswerStatus.UNANSWERED;
          } else if (position == questionIndex) {
            status = AnswerStatus.CURRENT;
          } else if (givenAnswer != null) {
            status = question.getCorrectAnswerIndex() == givenAnswer.getAnswerIndex() ? AnswerStatus.CORRECT : AnswerStatus.INCORRECT;
          } else {
            status = AnswerStatus.UNANSWERED;
          }
          progress.add(status);
          position = nextPosition;
        }

        Client.TriviaGame.Question currentQuestion = model.deck.getQuestions(questionIndex);
        Date deadline = model.getDeadline();
        TriviaDeckColor deckColor = model.deckColor;
        state = new State.Answering(questionText, questionIndex, answers, progress, currentQuestion, deadline, deckColor);
        nextUpdate = DateUtilsKt.timeIntervalSince(this.gameData.getDeadline(), now);
      }
    }

    // States with a next time schedule another update; the others clear any pending one.
    if (nextUpdate != null) {
      this.scheduleUpdate(nextUpdate);
    } else {
      this.clearPendingUpdate();
    }

    // A user who quit still gets the computed state wrapped in Hidden, so turnExpirationOf still
    // sees the turn deadline; Idle is published without wrapping.
    if (currentUserQuit && !Objects.equals(state, idle)) {
      this.stateHolder.setState(new State.Hidden(state));
    } else {
      this.stateHolder.setState(state);
    }

    Logger3.info(this.logTag, GeneralUtils.newStringBuilderWithString("Trivia updated for current user <").append(this.delegate.getCurrentUserId()).append("> to ").append(this.stateHolder.getValue()).toString());
  }

  /** Keeps a player's quit or resume message unless an older one arrives late. */
  public static void putQuitMessage(Map<String, Client.TriviaGame.PlayerQuitOrResumed> quits, Client.TriviaGame.PlayerQuitOrResumed message) {
    Client.TriviaGame.PlayerQuitOrResumed previous = quits.get(message.getPlayerId());
    // A message replaces the stored one when its timestamp is the same or later; a stored quit
    // stamped t=10 is kept when a resume stamped t=9 arrives.
    if (previous == null || DateUtilsKt.compareTimestamps(message.getTimestamp(), previous.getTimestamp()) >= 0) {
      quits.put(message.getPlayerId(), message);
    }
  }

  /** The turn the state waits on and when it runs out: answering or waiting for the reveal. */
  public static TurnExpiration turnExpirationOf(State state) {
    if (state instanceof State.Answering) {
      return new TurnExpiration(((State.Answering) state).questionIndex, ((State.Answering) state).endTime);
    } else if (state instanceof State.WaitForReveal) {
      return new TurnExpiration(((State.WaitForReveal) state).index, ((State.WaitForReveal) state).revealTime);
    } else if (state instanceof State.Hidden) {
      // Hidden unwraps to the state it holds.
      return turnExpirationOf(((State.Hidden) state).state);
    }
    return null;
  }

  public final void maybeCompleteTurn(int index) {
    TriviaGameModel model = this.gameData;
    // Only the next turn, and only one that exists in the deck, can complete; the current state
    // must also be waiting on that same turn.
    boolean allowedToComplete = index == model.turnsCompleted.size() && index < model.deck.getQuestionsList().size();
    if (allowedToComplete && turnExpirationOf(this.stateHolder.getValue()) != null && turnExpirationOf(this.stateHolder.getValue()).index == index) {
      List<InRoomGamePlayer> playerValues = this.players.getValues();
      ArrayList<InRoomGamePlayer> activePlayers = GeneralUtils.newArrayListChecked(playerValues, "players.values");
      for (InRoomGamePlayer player : playerValues) {
        // Active players are the READY ones without a quit in effect; quits are looked up by
        // player.id, and answers below by publicUser.id.
        if (player.availability == InRoomGamePlayer.Availability.READY) {
          Client.TriviaGame.PlayerQuitOrResumed quitMessage = this.gameData.quits.get(player.id);
          if (quitMessage == null || !quitMessage.getQuit()) {
            activePlayers.add(player);
          }
        }
      }

      boolean allPlayersAnswered = true;
      // Each active player's newest answer must be for this turn; with no active players the turn
      // completes at once.
      for (InRoomGamePlayer player : activePlayers) {
        Client.TriviaGame.Answers answers = this.gameData.answersByPlayer.get(player.publicUser.id);
        List<Client.TriviaGame.Answer> answeredList;
        Client.TriviaGame.Answer firstAnswer;
        boolean answered;
        if (answers != null && (answeredList = answers.getAnsweredList()) != null
          && (firstAnswer = ListUtils2.lastOrNull(answeredList)) != null && firstAnswer.getQuestionIndex() == index) {
          answered = true;
        } else {
          answered = false;
        }
        if (!answered) {
          allPlayersAnswered = false;
          break;
        }
      }

      if (!allPlayersAnswered) {
        return;
      }
      this.completeTurn(index);
    }
  }

  public final void sendGameMessage(Client.TriviaGame game, List<? extends PublicUserModel> players) {
    GameDelegate delegate = this.delegate;
    // Wraps the trivia message in a GameMessage update and hands it to the delegate for the given
    // recipients.
    Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setTriviaGame(game).build();
    delegate.broadcastUpdate(this, update, players);
  }

  public final void sendQuitOrResume(boolean isQuitting) {
    // Outside a running game, show, hide and dismiss do nothing.
    if (!this.stateHolder.getValue().isGameInProgress()) {
      return;
    }

    // The timestamp uses server time; receivers order quit messages by it in putQuitMessage.
    Client.TriviaGame.PlayerQuitOrResumed payload = Client.TriviaGame.PlayerQuitOrResumed.newBuilder().setPlayerId(this.delegate.getCurrentUserId()).setTimestamp(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))).setQuit(isQuitting).build();
    Map<String, Client.TriviaGame.PlayerQuitOrResumed> quits = this.gameData.quits;
    String currentUserId = this.delegate.getCurrentUserId();
    // Stored directly rather than through putQuitMessage, so the local user's latest choice
    // replaces any earlier one.
    quits.put(currentUserId, payload);
    Client.TriviaGame message = Client.TriviaGame.newBuilder().setPlayerQuitOrResumed(payload).build();
    this.sendGameMessage(message, this.readyPlayers);
    this.onUpdate();
  }

  @Override
  public void show() {
    this.sendQuitOrResume(false);
  }

  public final void completeTurn(int index) {
    // Only the next turn can complete; once a call has appended index n, a second call for n fails
    // here.
    if (index != this.gameData.turnsCompleted.size()) {
      GeneralUtils.throwIllegalState("Can't complete an already completed turn", this.logTag);
      return;
    }
    this.delegate.getCurrentUserId();
    // The end uses server time; the GameState merge in handleGameUpdate keeps the earlier end when
    // two copies of a turn differ.
    Client.TriviaGame.TurnCompleted turnCompleted = Client.TriviaGame.TurnCompleted.newBuilder().setIndex(index).setEndedAt(DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new Date()))).build();
    TriviaGameModel model = this.gameData;
    // Recorded locally before it is sent to the ready players.
    model.addTurnCompleted(turnCompleted);
    Client.TriviaGame message = Client.TriviaGame.newBuilder().setTurnCompleted(turnCompleted).build();
    this.sendGameMessage(message, this.readyPlayers);
  }
}
