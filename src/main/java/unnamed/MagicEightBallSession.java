/*
 * Drives one device's view of the magic eight ball game: network messages update a local model,
 * and onUpdate turns that model plus the clock into the current GamePhase. handleGameUpdate takes
 * game-state, quit and grab payloads, stores them in localModel and calls onUpdate. onUpdate picks
 * a phase from the round's deadlines, writes it to stateHolder and schedules the next update for
 * when that phase ends. startGame and quit build a message, send it to the ready players and feed
 * it back through handleGameUpdate, so this device follows the same path as remote ones. If the
 * current asker receives a grab after the shake, a new round starts with the grabber as asker.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class MagicEightBallSession extends GameController<Client.MagicEightBallGame, MagicEightBallSession.GamePhase> {
  /**
   * Mask 15 replaces all four arguments with their defaults, giving the same empty model that
   * reset() installs.
   */
  public LocalModel localModel = new LocalModel(false, null, false, null, 15);

  public MagicEightBallSession(String gameId, GameDelegate delegate, ObservableList<InRoomGamePlayer> players) {
    // Every session starts idle, with no game state until a game-state payload arrives.
    super(gameId, GameKind.MAGIC_EIGHT_BALL, GamePhase.IdlePhase.IDLE, delegate, players);
  }

  @Override
  public void onLeave() {
    Client.MagicEightBallGame.GameState gameState = this.localModel.gameState;
    if (gameState != null) {
      String askerId = gameState.getAskerId();
      PublicUserModel firstPlayer = firstPlayer();
      // Only the asker's device sends a quit when leaving, so other players are told the round is
      // over; any other player just goes idle locally.
      if (Intrinsics.areEqual(askerId, firstPlayer != null ? firstPlayer.id : null)) {
        quit();
      }
    }
    // Runs whether or not a quit was sent, so the leaving device always ends idle.
    stateHolder.setState(GamePhase.IdlePhase.IDLE);
  }

  @Override
  public void reset() {
    this.localModel = new LocalModel(false, null, false, null, 15);
    stateHolder.setState(GamePhase.IdlePhase.IDLE);
    super.reset();
  }

  @Override
  public void onPlayersJoined(List<? extends PublicUserModel> players) {
    LocalModel model = this.localModel;
    // A round already marked quit is quit again, which sends the quit to readyPlayers rather than
    // only to the newcomers.
    if (model.quit) {
      quit();
      return;
    }
    Client.MagicEightBallGame.GameState gameState = model.gameState;
    if (gameState != null) {
      String askerId = gameState.getAskerId();
      PublicUserModel firstPlayer = firstPlayer();
      // Only the asker's device forwards the current state, so joiners get one copy of the round,
      // sent just to the players passed in.
      if (Intrinsics.areEqual(askerId, firstPlayer != null ? firstPlayer.id : null)) {
        Client.MagicEightBallGame.Builder newBuilder = Client.MagicEightBallGame.newBuilder();
        newBuilder.setGameState(gameState);
        Client.MagicEightBallGame build = newBuilder.build();
        GameDelegate gameDelegate = this.delegate;
        send(build, players);
      }
    }
  }

  @Override
  public void onUpdate() {
    Object match;
    Date date;
    GamePhase gamePhase;
    // IDLE is the fallback in every branch below, and it is the one phase for which no follow-up
    // update is scheduled.
    GamePhase.IdlePhase idlePhase = GamePhase.IdlePhase.IDLE;
    PublicUserModel firstPlayer = firstPlayer();
    if (firstPlayer != null) {
      Client.MagicEightBallGame.GameState gameState = this.localModel.gameState;
      if (gameState != null) {
        // One "now" is used for every deadline check and for the scheduling delay, so the chosen
        // phase and its timer agree.
        Date date2 = new Date();
        if (!this.localModel.quit) {
          Timestamp shakenAt = gameState.getShakenAt();
          Timestamp startedAt = gameState.getStartedAt();
          // A shake recorded after the start puts the round in the reveal branch; otherwise it is
          // still in the wait or asking stage.
          if (DateUtilsKt.compareTimestamps(shakenAt, startedAt) > 0) {
            // Linear search for the asker among the room's players; match stays null when the
            // asker is not among them.
            Iterator it = this.players.getValues().iterator();
            while (true) {
              if (!it.hasNext()) {
                match = null;
                break;
              }
              match = it.next();
              if (Intrinsics.areEqual(((InRoomGamePlayer) match).id, gameState.getAskerId())) {
                break;
              }
            }
            InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) match;
            PublicUserModel publicUserModel = inRoomGamePlayer != null ? inRoomGamePlayer.publicUser : null;
            Date revealEndsAt = revealEndsAt(gameState);
            // Example: shakenAt S, revealAnimationDuration 2 and waitForGrabDuration 5 give
            // grabAllowedAt S+2 and revealEndsAt S+7; from S+7 on, the phase is idle.
            if (date2.compareTo(revealEndsAt) >= 0) {
              gamePhase = idlePhase;
            } else if (Intrinsics.areEqual(gameState.getAskerId(), firstPlayer.id)) {
              String answer = gameState.getAnswer();
              gamePhase = new GamePhase.AskingAnswerRevealPhase(new AskingAnswerRevealState(answer, grabAllowedAt(gameState), revealEndsAt(gameState)));
              this.localModel.answersSeen.add(gameState.getAnswer());
              // The grab flag is cleared whenever the local user is shown as the asker in a
              // reveal.
              this.localModel.hasAttemptedGrab = false;
            } else if (publicUserModel != null) {
              String answer2 = gameState.getAnswer();
              gamePhase = new GamePhase.ViewingAnswerRevealPhase(new ViewingAnswerRevealState(publicUserModel, answer2, grabAllowedAt(gameState), revealEndsAt(gameState)));
              this.localModel.answersSeen.add(gameState.getAnswer());
            } else {
              // A reveal whose asker is neither the local user nor found among the players shows
              // nothing.
              gamePhase = idlePhase;
            }
          } else {
            Iterator it2 = this.players.getValues().iterator();
            while (true) {
              if (!it2.hasNext()) {
                match = null;
                break;
              }
              match = it2.next();
              if (Intrinsics.areEqual(((InRoomGamePlayer) match).id, gameState.getAskerId())) {
                break;
              }
            }
            InRoomGamePlayer askerPlayer = (InRoomGamePlayer) match;
            PublicUserModel askerUser = askerPlayer != null ? askerPlayer.publicUser : null;
            Date askEndsAt = askEndsAt(gameState);
            // Example: startedAt T, waitToPlayDuration 3 and waitForShakeDuration 10 give
            // waitEndsAt T+3 and askEndsAt T+13; at T+13 or later an unshaken round goes idle.
            if (date2.compareTo(askEndsAt) >= 0) {
              gamePhase = idlePhase;
            } else if (date2.compareTo(waitEndsAt(gameState)) < 0) {
              // Before waitEndsAt every player waits, whether or not the asker was found among the
              // players; isAsker records whether the local user will ask.
              gamePhase = new GamePhase.WaitingToPlayPhase(new WaitingState(Intrinsics.areEqual(gameState.getAskerId(), firstPlayer.id), waitEndsAt(gameState)));
            } else if (Intrinsics.areEqual(gameState.getAskerId(), firstPlayer.id)) {
              // Between waitEndsAt and askEndsAt the local asker gets the asking phase, ending at
              // askEndsAt.
              gamePhase = new GamePhase.AskingPhase(new AskingState(askEndsAt(gameState)));
            } else if (askerUser != null) {
              // The toast shows only if the round has earlier askers and a grab was attempted;
              // clearing the flag right after means only this one ViewingState carries it.
              gamePhase = new GamePhase.ViewingPhase(new ViewingState(askerUser, gameState.getAskerHistoryCount() > 0 && this.localModel.hasAttemptedGrab, askEndsAt(gameState)));
              this.localModel.hasAttemptedGrab = false;
            } else {
              gamePhase = idlePhase;
            }
          }
        } else {
          gamePhase = idlePhase;
        }
        // Every non-idle phase carries an endsAt; a new GamePhase subclass must be added to this
        // chain or it reaches the throw.
        if (!Intrinsics.areEqual(gamePhase, idlePhase)) {
          if (gamePhase instanceof GamePhase.WaitingToPlayPhase) {
            date = ((GamePhase.WaitingToPlayPhase) gamePhase).state.endsAt;
          } else if (gamePhase instanceof GamePhase.AskingPhase) {
            date = ((GamePhase.AskingPhase) gamePhase).state.endsAt;
          } else if (gamePhase instanceof GamePhase.ViewingPhase) {
            date = ((GamePhase.ViewingPhase) gamePhase).state.endsAt;
          } else if (gamePhase instanceof GamePhase.AskingAnswerRevealPhase) {
            date = ((GamePhase.AskingAnswerRevealPhase) gamePhase).state.endsAt;
          } else if (gamePhase instanceof GamePhase.ViewingAnswerRevealPhase) {
            date = ((GamePhase.ViewingAnswerRevealPhase) gamePhase).state.endsAt;
          } else {
            throw new NoWhenBranchMatchedException();
          }
        } else {
          date = null;
        }
        if (date != null) {
          // Schedules the next onUpdate using the interval between the phase's deadline and now,
          // so the phase moves on without a new message.
          scheduleUpdate(DateUtilsKt.timeIntervalSince(date, date2));
        }
        Logger3.debug(logTag, "Updating state to " + gamePhase);
        stateHolder.setState(gamePhase);
        return;
      }
      // No state is set here, so the phase stays whatever it was.
      Logger3.warn(logTag, "Game state was null, joined room after game has ended");
      return;
    }
    // A session cannot compute a phase without a local user, so this is reported as an illegal
    // state.
    GeneralUtils.throwIllegalState("No current user.", logTag);
  }

  @Override
  public void handleGameUpdate(Client.MagicEightBallGame gameUpdate, PublicUserModel fromUser) {
    PublicUserModel currentUser = firstPlayer();
    if (currentUser != null) {
      Client.MagicEightBallGame.PayloadCase payloadCase = gameUpdate.getPayloadCase();
      if (payloadCase != null) {
        // Payload cases in order: game state, quit, grab.
        int ordinal = payloadCase.ordinal();
        if (ordinal == 0) {
          // A game-state payload replaces the whole stored state; nothing is merged.
          this.localModel.gameState = gameUpdate.getGameState();
          onUpdate();
          return;
        }
        if (ordinal == 1) {
          // Once set, the quit flag forces idle on every later update; in the code shown only
          // reset() clears it, by replacing the model.
          this.localModel.quit = true;
          onUpdate();
          return;
        }
        if (ordinal == 2) {
          LocalModel model = this.localModel;
          Client.MagicEightBallGame.Grab grab = gameUpdate.getGrab();
          Client.MagicEightBallGame.GameState gameState = model.gameState;
          MagicEightBallStartParams startParams = null;
          // Only the current asker hands the ball over, and only once it has been shaken.
          if (gameState != null && Intrinsics.areEqual(gameState.getAskerId(), currentUser.id) && gameState.hasShakenAt()) {
            // The grabber's answer becomes the only entry in answers, so startGame's random pick
            // always returns it; the four durations carry over unchanged to the next round.
            startParams = new MagicEightBallStartParams(null, ViewExtensions.toSingletonList(grab.getAnswer()), gameState.getWaitToPlayDuration(),
                gameState.getWaitForShakeDuration(), gameState.getRevealAnimationDuration(),
                gameState.getWaitForGrabDuration());
          }
          if (startParams != null) {
            String fromUserId = fromUser.id;
            Client.MagicEightBallGame.GameState currentState = this.localModel.gameState;
            Collection askerHistoryList;
            if (currentState == null || (askerHistoryList = currentState.getAskerHistoryList()) == null) {
              askerHistoryList = java.util.Collections.emptyList();
            }
            // The grabber (fromUser) becomes the new asker, and the current user's id is appended
            // to the history; for example, history [A] with local asker B gives [A, B].
            startGame(startParams, currentUser, fromUserId, ListUtils2.plusAll(askerHistoryList, ViewExtensions.toSingletonList(currentUser.id)));
          }
          return;
        }
      }
      // Reached for a null payload case and for any ordinal other than 0, 1 or 2.
      ViewExtensions.logError(logTag,
          new IllegalArgumentException("Unhandled payloadCase: " + gameUpdate.getPayloadCase()));
      return;
    }
    GeneralUtils.throwIllegalState("No current user.", logTag);
  }

  /**
   * A grab found no asker among the players (the asker left the room): nothing can be handed over,
   * so the phase is worked out again from the current players.
   */
  public final void onAskerMissing() {
    Logger3.warn(logTag, "Asker wasn't in the game");
    onUpdate();
  }

  /** Sends a game message to these players. */
  public final void send(Client.MagicEightBallGame game, List<? extends PublicUserModel> recipients) {
    // Wraps the game in a GameMessage update so the delegate can broadcast it alongside other game
    // kinds.
    Client.GameMessage.Update update = Client.GameMessage.Update.newBuilder().setMagicEightBallGame(game).build();
    this.delegate.broadcastUpdate(this, update, recipients);
  }

  // The round's deadlines, in client time: the wait before asking, then the time to shake; after
  // the shake, the reveal animation, then the time to grab the ball.
  public static Date waitEndsAt(Client.MagicEightBallGame.GameState state) {
    // startedAt is stored in server time by startGame, so it is converted to client time before
    // the duration is added as seconds.
    return DateUtilsKt.addSeconds(DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getStartedAt())), state.getWaitToPlayDuration());
  }

  public static Date askEndsAt(Client.MagicEightBallGame.GameState state) {
    return DateUtilsKt.addSeconds(waitEndsAt(state), state.getWaitForShakeDuration());
  }

  public static Date grabAllowedAt(Client.MagicEightBallGame.GameState state) {
    // The grab window opens once the reveal animation has run from the shake time, also converted
    // to client time.
    return DateUtilsKt.addSeconds(DateUtilsKt.toClientTime(DateUtilsKt.toDate(state.getShakenAt())), state.getRevealAnimationDuration());
  }

  public static Date revealEndsAt(Client.MagicEightBallGame.GameState state) {
    return DateUtilsKt.addSeconds(grabAllowedAt(state), state.getWaitForGrabDuration());
  }

  /**
   * Sends a Quit to the ready players, then applies the same message locally, which sets the quit
   * flag and moves this device to idle.
   */
  public final void quit() {
    PublicUserModel firstPlayer = firstPlayer();
    if (firstPlayer != null) {
      Client.MagicEightBallGame.Builder newBuilder = Client.MagicEightBallGame.newBuilder();
      newBuilder.setQuit(Client.MagicEightBallGame.Quit.getDefaultInstance());
      Client.MagicEightBallGame magicEightBallGame = newBuilder.build();
      GameDelegate gameDelegate = this.delegate;
      send(magicEightBallGame, this.readyPlayers);
      handleGameUpdate(magicEightBallGame, firstPlayer);
      return;
    }
    GeneralUtils.throwIllegalState("No current user.", this.logTag);
  }

  public final void startGame(MagicEightBallStartParams magicEightBallStartParams, PublicUserModel publicUserModel, String askerId, List<String> askerHistory) {
    // The start time is stored in server time; the deadline helpers convert it back to client time
    // when reading it.
    Date currentDateNormalized = DateUtilsKt.toServerTime(new Date());
    Client.MagicEightBallGame.Builder newBuilder = Client.MagicEightBallGame.newBuilder();
    Client.MagicEightBallGame.GameState.Builder stateBuilder = Client.MagicEightBallGame.GameState.newBuilder();
    stateBuilder.setStartedAt(DateUtilsKt.protobuf(currentDateNormalized));
    stateBuilder.setAskerId(askerId);
    stateBuilder.addAllAskerHistory(askerHistory);
    // Picks one answer at random; an empty answers list makes Kotlin's random throw.
    stateBuilder.setAnswer(kotlin.collections.CollectionsKt.random(magicEightBallStartParams.answers, kotlin.random.Random.Default));
    stateBuilder.setWaitForShakeDuration(magicEightBallStartParams.waitForShakeDuration);
    stateBuilder.setWaitForGrabDuration(magicEightBallStartParams.waitForGrabDuration);
    stateBuilder.setWaitToPlayDuration(magicEightBallStartParams.waitToPlayDuration);
    stateBuilder.setRevealAnimationDuration(magicEightBallStartParams.revealAnimationDuration);
    newBuilder.setGameState(stateBuilder.build());
    Client.MagicEightBallGame magicEightBallGame = newBuilder.build();
    GameDelegate gameDelegate = this.delegate;
    // The new state goes to the ready players and is then applied locally as a game-state payload,
    // which stores it and runs onUpdate.
    send(magicEightBallGame, this.readyPlayers);
    handleGameUpdate(magicEightBallGame, publicUserModel);
  }

  /**
   * Deadline data for the waiting phase; endsAt is waitEndsAt, and isAsker tells whether the local
   * user asks next.
   */
  public static final class WaitingState {
    public final boolean isAsker;
    public final Date endsAt;

    public WaitingState(boolean isAsker, Date endsAt) {
      this.isAsker = isAsker;
      this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof WaitingState)) {
        return false;
      }
      WaitingState other = (WaitingState) o;
      return this.isAsker == other.isAsker && Intrinsics.areEqual(this.endsAt, other.endsAt);
    }

    @Override
    public int hashCode() {
      // Combines the fields as 31 * flag + date hash; for example, isAsker true with a null endsAt
      // gives 31.
      int result = this.isAsker ? 1 : 0;
      return result * 31 + (endsAt != null ? endsAt.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "WaitingState(isAsker=" + this.isAsker + ", endsAt=" + this.endsAt + ')';
    }
  }

  /**
   * Deadline data for the local asker's asking phase; endsAt is askEndsAt.
   */
  public static final class AskingState {
    public final Date endsAt;

    public AskingState(Date endsAt) {
      this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      return o instanceof AskingState && Intrinsics.areEqual(this.endsAt, ((AskingState) o).endsAt);
    }

    @Override
    public int hashCode() {
      return endsAt != null ? endsAt.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "AskingState(endsAt=" + this.endsAt + ')';
    }
  }

  /**
   * Data for a non-asker while the asker shakes; showToast is fixed when onUpdate builds the
   * phase, and endsAt is askEndsAt.
   */
  public static final class ViewingState {
    public final PublicUserModel asker;
    public final boolean showToast;
    public final Date endsAt;

    public ViewingState(PublicUserModel asker, boolean showToast, Date endsAt) {
      this.asker = asker;
      this.showToast = showToast;
      this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ViewingState)) {
        return false;
      }
      ViewingState other = (ViewingState) o;
      return Intrinsics.areEqual(this.asker, other.asker) && this.showToast == other.showToast && Intrinsics.areEqual(this.endsAt, other.endsAt);
    }

    @Override
    public int hashCode() {
      int result = asker != null ? asker.hashCode() : 0;
      result = result * 31 + (showToast ? 1 : 0);
      return result * 31 + (endsAt != null ? endsAt.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "ViewingState(asker=" + this.asker + ", showToast=" + this.showToast + ", endsAt=" + this.endsAt + ')';
    }
  }

  /**
   * Reveal data for the local asker: canGrabAt is grabAllowedAt and endsAt is revealEndsAt.
   */
  public static final class AskingAnswerRevealState {
    public final String answer;
    public final Date canGrabAt;
    public final Date endsAt;

    public AskingAnswerRevealState(String answer, Date canGrabAt, Date endsAt) {
      this.answer = answer;
      this.canGrabAt = canGrabAt;
      this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AskingAnswerRevealState)) {
        return false;
      }
      AskingAnswerRevealState other = (AskingAnswerRevealState) o;
      return Intrinsics.areEqual(this.answer, other.answer) && Intrinsics.areEqual(this.canGrabAt, other.canGrabAt) && Intrinsics.areEqual(this.endsAt, other.endsAt);
    }

    @Override
    public int hashCode() {
      int result = answer != null ? answer.hashCode() : 0;
      result = result * 31 + (canGrabAt != null ? canGrabAt.hashCode() : 0);
      return result * 31 + (endsAt != null ? endsAt.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "AskingAnswerRevealState(answer=" + this.answer + ", canGrabAt=" + this.canGrabAt + ", endsAt=" + this.endsAt + ')';
    }
  }

  /**
   * Reveal data for other players: the same times as the asker's reveal, plus the asker's user.
   */
  public static final class ViewingAnswerRevealState {
    public final PublicUserModel asker;
    public final String answer;
    public final Date canGrabAt;
    public final Date endsAt;

    public ViewingAnswerRevealState(PublicUserModel asker, String answer, Date canGrabAt, Date endsAt) {
      this.asker = asker;
      this.answer = answer;
      this.canGrabAt = canGrabAt;
      this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ViewingAnswerRevealState)) {
        return false;
      }
      ViewingAnswerRevealState other = (ViewingAnswerRevealState) o;
      return Intrinsics.areEqual(this.asker, other.asker) && Intrinsics.areEqual(this.answer, other.answer)
          && Intrinsics.areEqual(this.canGrabAt, other.canGrabAt) && Intrinsics.areEqual(this.endsAt, other.endsAt);
    }

    @Override
    public int hashCode() {
      int result = asker != null ? asker.hashCode() : 0;
      result = result * 31 + (answer != null ? answer.hashCode() : 0);
      result = result * 31 + (canGrabAt != null ? canGrabAt.hashCode() : 0);
      return result * 31 + (endsAt != null ? endsAt.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "ViewingAnswerRevealState(asker=" + this.asker + ", answer=" + this.answer + ", canGrabAt=" + this.canGrabAt + ", endsAt=" + this.endsAt + ')';
    }
  }

  /**
   * Base of the phases held by stateHolder; all the room-behaviour flags below return false for
   * every phase.
   */
  public abstract static class GamePhase implements PlayerUpdate {

    public GamePhase() {
    }

    @Override
    public GameViewState toGameViewState() {
      return PlayerUpdate.toGameViewState(this);
    }

    @Override
    public boolean isGameInProgress() {
      // Only the shared IDLE instance counts as not in progress, since IdlePhase keeps Object
      // equality.
      return !Intrinsics.areEqual(this, IdlePhase.IDLE);
    }

    /** Whether the current user is the one asking in this phase. */
    public final boolean isLocalAsker() {
      // onUpdate builds AskingPhase and AskingAnswerRevealPhase only for the local asker;
      // WaitingToPlayPhase carries the flag, and the viewing phases and idle give false.
      return this instanceof AskingPhase || this instanceof AskingAnswerRevealPhase
          ? true
          : this instanceof WaitingToPlayPhase ? ((WaitingToPlayPhase) this).state.isAsker : false;
    }

    @Override
    public boolean isHidden() {
      return false;
    }

    @Override
    public boolean shouldConfirmLeavingRoom() {
      return false;
    }

    @Override
    public boolean shouldPreventSwiping() {
      return false;
    }

    @Override
    public boolean disablesRoomViewVideo() {
      return false;
    }

    @Override
    public boolean requiresForcedAudioRecording() {
      return false;
    }

    @Override
    public boolean shouldDisableUserSheet() {
      return false;
    }

    public static final class IdlePhase extends GamePhase {
      /**
       * The single instance that onUpdate, onLeave and reset use for idle.
       */
      public static final IdlePhase IDLE = new IdlePhase();

      public IdlePhase() {
      }
    }

    /**
     * Each non-idle phase wraps one state object and compares by it, so two phases built with the
     * same values are equal.
     */
    public static final class WaitingToPlayPhase extends GamePhase {
      public final WaitingState state;

      public WaitingToPlayPhase(WaitingState boxA) {
        this.state = boxA;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof WaitingToPlayPhase && Intrinsics.areEqual(this.state, ((WaitingToPlayPhase) o).state);
      }

      @Override
      public int hashCode() {
        return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "WaitingToPlay(state=" + this.state + ")";
      }
    }

    public static final class AskingPhase extends GamePhase {
      public final AskingState state;

      public AskingPhase(AskingState boxA) {
        this.state = boxA;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof AskingPhase && Intrinsics.areEqual(this.state, ((AskingPhase) o).state);
      }

      @Override
      public int hashCode() {
        return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "Asking(state=" + this.state + ")";
      }
    }

    public static final class ViewingPhase extends GamePhase {
      public final ViewingState state;

      public ViewingPhase(ViewingState boxA) {
        this.state = boxA;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof ViewingPhase && Intrinsics.areEqual(this.state, ((ViewingPhase) o).state);
      }

      @Override
      public int hashCode() {
        return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "Viewing(state=" + this.state + ")";
      }
    }

    public static final class AskingAnswerRevealPhase extends GamePhase {
      public final AskingAnswerRevealState state;

      public AskingAnswerRevealPhase(AskingAnswerRevealState boxA) {
        this.state = boxA;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof AskingAnswerRevealPhase && Intrinsics.areEqual(this.state, ((AskingAnswerRevealPhase) o).state);
      }

      @Override
      public int hashCode() {
        return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "AskingAnswerReveal(state=" + this.state + ")";
      }
    }

    public static final class ViewingAnswerRevealPhase extends GamePhase {
      public final ViewingAnswerRevealState state;

      public ViewingAnswerRevealPhase(ViewingAnswerRevealState boxA) {
        this.state = boxA;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        return o instanceof ViewingAnswerRevealPhase && Intrinsics.areEqual(this.state, ((ViewingAnswerRevealPhase) o).state);
      }

      @Override
      public int hashCode() {
        return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "ViewingAnswerReveal(state=" + this.state + ")";
      }
    }
  }

  /**
   * Per-session mutable state: the latest round, the quit flag, the grab flag that onUpdate reads
   * and clears, and the answers shown during reveals.
   */
  public static final class LocalModel {
    public boolean quit;
    public Client.MagicEightBallGame.GameState gameState;
    public boolean hasAttemptedGrab;
    /**
     * onUpdate appends the answer each time it builds a reveal phase.
     */
    public ArrayList<String> answersSeen;
    /** Set once this device started the round (InRoomGamesController.startGame). */
    public boolean started;

    // Each set bit of the mask replaces the matching argument with its default value.
    public LocalModel(boolean quit, Client.MagicEightBallGame.GameState localModel, boolean hasAttemptedGrab, ArrayList<String> answersSeen, int localModelToPlayerUpdate) {
      // With mask 15 (binary 1111) all four tests match, so even a null answersSeen argument
      // becomes a fresh list; mask 8 keeps the first three arguments and replaces only the list.
      if ((localModelToPlayerUpdate & 1) != 0) quit = false;
      if ((localModelToPlayerUpdate & 2) != 0) localModel = null;
      if ((localModelToPlayerUpdate & 4) != 0) hasAttemptedGrab = false;
      if ((localModelToPlayerUpdate & 8) != 0) answersSeen = new ArrayList<>();
      this.quit = quit;
      this.gameState = localModel;
      this.hasAttemptedGrab = hasAttemptedGrab;
      this.answersSeen = answersSeen;
    }

    public LocalModel() {
      this(false, null, false, null, 15);
    }

    /**
     * equals, hashCode and toString cover four fields and leave out started.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LocalModel)) {
        return false;
      }
      LocalModel other = (LocalModel) o;
      return this.quit == other.quit && Intrinsics.areEqual(this.gameState, other.gameState)
          && this.hasAttemptedGrab == other.hasAttemptedGrab && Intrinsics.areEqual(this.answersSeen, other.answersSeen);
    }

    @Override
    public String toString() {
      return "LocalModel(quit=" + this.quit + ", gameState=" + this.gameState + ", hasAttemptedGrab=" + this.hasAttemptedGrab + ", answersSeen=" + this.answersSeen + ")";
    }

    @Override
    public int hashCode() {
      // Example: the default model (false, null, false, empty list) hashes to 1, because an empty
      // ArrayList hashes to 1 and every earlier term is 0.
      int quitHash = quit ? 1 : 0;
      int result = (quitHash * 31) + (gameState != null ? gameState.hashCode() : 0);
      result = result * 31 + (hasAttemptedGrab ? 1 : 0);
      return result * 31 + (answersSeen != null ? answersSeen.hashCode() : 0);
    }
  }
}
