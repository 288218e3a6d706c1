/*
 * Links a room's in-room messaging to game selection, entitlements and game discovery. The
 * constructor stores the shared signals and sources it is given. It then builds an
 * InRoomMessageHandler that sends through this controller, followed by an EntitlementsManager, an
 * EntitlementsSyncer and a GamesDiscoveryPresenter that use that handler. Last, it registers a
 * websocket listener that posts each incoming in-room message to inRoomMessageSignal on the main
 * handler. Outgoing boxes and shared media leave as InRoomMessageRequest objects through the
 * websocket client. A separate observer held in currentRoomListener compares each new CurrentGame
 * with the last one kept, tells the delegate about selections and records first plays in the user
 * data.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.api.Common;
import party.stella.proto.client.Client;

public final class InRoomMessageController implements InRoomMessageDelegate, GameMessageDescriber {
  /**
   * Last CurrentGame accepted by currentRoomListener. It stays null until a value arrives that
   * differs from it, and every new value is compared against it with Intrinsics.areEqual.
   */
  public CurrentGame currentGameState;
  /**
   * Receives room info through dispatch and selection changes from the listener. This class always
   * passes it a null callback.
   */
  public final RoomDelegate delegate;
  public final FeatureDispatcher featureDispatcher;
  /**
   * Assigned in the constructor; requestState checks it is non-null before reading the presenter's
   * room, user, availabilities and entitlements.
   */
  public GamesDiscoveryPresenter gameSession;
  public final MetricsTracker metricsTracker;
  /**
   * Built before the entitlement and discovery parts, because both take it as their sender.
   * describeGameMessage requires it to be non-null.
   */
  public InRoomMessageHandler messageSender;
  public final Observable<RoomState> currentRoom;
  public final ObservableList<PublicUserModel> connectedUsers;
  public final IntendedRoom intendedRoom;
  public final LegacyMarker userData;
  public final EventSource<InRoomGamesDiscovery> inRoomGamesDiscoverySignal;
  public final EventSource<InRoomGameMessage> inRoomGameMessageSignal;
  public final EventSource<InRoomEntitlementsMessage> inRoomEntitlementsMessageSignal;
  public final ObservableList<GameEntitlement> currentUserGameEntitlements;
  public final HPClientConfigurationRealmSync clientConfiguration;
  public final EventSource<PreviousRoomInfo> hpCurrentRoomIdChanged;
  public final EventSource<ReactionModel> receivingSharedMediaSignal;
  public EntitlementsManager sessionController;
  public EntitlementsSyncer sessionState;
  public RoomFeature roomFeature;
  public final EventSource<ReactionModel> sendingSharedMediaSignal;
  public final NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfoInCurrentRoom;
  public final EventSource<InRoomMessageFailedModel> inRoomMessageFailedSignal;
  /**
   * Set only from a post to the main handler, with one QueuedMessage for each incoming box that
   * carries an in-room message.
   */
  public final EventSource<QueuedMessage> inRoomMessageSignal;
  /**
   * Keeps currentGameState in step with the game in the room, and reports each change to the
   * delegate.
   */
  public final Observable.Observer2<CurrentGame> currentRoomListener;
  public final WebSocketClientManager websocketClient;
  public final Observable<PublicUserModel> currentUser;
  /**
   * Simple class name, passed as the tag when an unexpected game type is reported.
   */
  public final String tag;
  /**
   * Callbacks to the room owner: onRoomInfoUpdated gets whatever dispatch receives, and
   * onGameSelected gets true when a game is chosen and false when it is left or seen again.
   */
  public interface RoomDelegate {
    void onRoomInfoUpdated(ParamsBase joinedEventRoom);

    void onGameSelected(GameKind gameType,
                        String gameId,
                        String gameContentId,
                        boolean isSelected,
                        SyncCallback3<Unit> callback);
  }
  /**
   * Every argument is null-checked before any field is set, so a null argument throws with its
   * parameter name and leaves the controller unbuilt.
   */
  public InRoomMessageController(
      RoomDelegate delegate,
      FeatureDispatcher featureDispatcher,
      WebSocketClientManager websocketApiClient,
      LegacyMarker userData,
      Observable<PublicUserModel> currentUser,
      IntendedRoom intendedRoom,
      Observable<RoomState> currentRoom,
      ObservableList<PublicUserModel> connectedUsers,
      HPClientConfigurationRealmSync clientConfiguration,
      MetricsTracker metricsTracker,
      EventSource<QueuedMessage> inRoomMessageSignal,
      EventSource<InRoomMessageFailedModel> inRoomMessageFailedSignal,
      ObservableList<GameEntitlement> currentUserGameEntitlements,
      EventSource<InRoomEntitlementsMessage> inRoomEntitlementsMessageSignal,
      EventSource<InRoomGamesDiscovery> inRoomGamesDiscoverySignal,
      EventSource<InRoomGameMessage> inRoomGameMessageSignal,
      EventSource<PreviousRoomInfo> hpCurrentRoomIdChanged,
      EventSource<ReactionModel> receivingSharedMediaSignal,
      EventSource<ReactionModel> sendingSharedMediaSignal,
      NamedObservableValue<SidekickModeInfoWithRoom> sidekickModeInfoInCurrentRoom) {
    Intrinsics.checkNotNullParameter(delegate,"delegate");
    Intrinsics.checkNotNullParameter(featureDispatcher,"featureDispatcher");
    Intrinsics.checkNotNullParameter(websocketApiClient,"websocketApiClient");
    Intrinsics.checkNotNullParameter(userData,"userData");
    Intrinsics.checkNotNullParameter(currentUser,"currentUser");
    Intrinsics.checkNotNullParameter(intendedRoom,"intendedRoom");
    Intrinsics.checkNotNullParameter(currentRoom,"currentRoom");
    Intrinsics.checkNotNullParameter(connectedUsers,"connectedUsers");
    Intrinsics.checkNotNullParameter(clientConfiguration,"clientConfiguration");
    Intrinsics.checkNotNullParameter(metricsTracker,"metricsTracker");
    Intrinsics.checkNotNullParameter(inRoomMessageSignal,"inRoomMessageSignal");
    Intrinsics.checkNotNullParameter(inRoomMessageFailedSignal,"inRoomMessageFailedSignal");
    Intrinsics.checkNotNullParameter(currentUserGameEntitlements,"currentUserGameEntitlements");
    Intrinsics.checkNotNullParameter(inRoomEntitlementsMessageSignal,"inRoomEntitlementsMessageSignal");
    Intrinsics.checkNotNullParameter(inRoomGamesDiscoverySignal,"inRoomGamesDiscoverySignal");
    Intrinsics.checkNotNullParameter(inRoomGameMessageSignal,"inRoomGameMessageSignal");
    Intrinsics.checkNotNullParameter(hpCurrentRoomIdChanged,"hpCurrentRoomIdChanged");
    Intrinsics.checkNotNullParameter(receivingSharedMediaSignal,"receivingSharedMediaSignal");
    Intrinsics.checkNotNullParameter(sendingSharedMediaSignal,"sendingSharedMediaSignal");
    Intrinsics.checkNotNullParameter(sidekickModeInfoInCurrentRoom,"sidekickModeInfoInCurrentRoom");
    this.delegate = delegate;
    this.featureDispatcher = featureDispatcher;
    this.websocketClient = websocketApiClient;
    this.userData = userData;
    this.currentUser = currentUser;
    this.intendedRoom = intendedRoom;
    this.currentRoom = currentRoom;
    this.connectedUsers = connectedUsers;
    this.clientConfiguration = clientConfiguration;
    this.metricsTracker = metricsTracker;
    this.inRoomMessageSignal = inRoomMessageSignal;
    this.inRoomMessageFailedSignal = inRoomMessageFailedSignal;
    this.currentUserGameEntitlements = currentUserGameEntitlements;
    this.inRoomEntitlementsMessageSignal = inRoomEntitlementsMessageSignal;
    this.inRoomGamesDiscoverySignal = inRoomGamesDiscoverySignal;
    this.inRoomGameMessageSignal = inRoomGameMessageSignal;
    this.hpCurrentRoomIdChanged = hpCurrentRoomIdChanged;
    this.receivingSharedMediaSignal = receivingSharedMediaSignal;
    this.sendingSharedMediaSignal = sendingSharedMediaSignal;
    this.sidekickModeInfoInCurrentRoom = sidekickModeInfoInCurrentRoom;
    this.tag = InRoomMessageController.class.getSimpleName();
    this.currentRoomListener = new Observable.Observer2() {
      @Override
      public void onChanged(Object o) {
        // The observed value must be a CurrentGame or null; any other type throws
        // ClassCastException.
        CurrentGame game = (CurrentGame) o;
        // areEqual counts two nulls as equal and otherwise uses equals, so an equal but distinct
        // CurrentGame also takes this branch, and currentGameState keeps its old value.
        if (Intrinsics.areEqual(game, InRoomMessageController.this.currentGameState)) {
          // same game as before: report it as not newly selected
          if (game != null) {
            // A repeated game with no gameInfo produces no callback.
            GameSessionHost selection = game.game.gameInfo;
            if (selection != null) {
              InRoomMessageController.this.delegate.onGameSelected(selection.getGameType(), selection.getGameId(), selection.getGameContentId(), false, null);
            }
          }
        } else {
          // selected is true when the new game carries gameInfo. That case reports true to the
          // delegate and records the play; a game without gameInfo instead reports the previous
          // selection as off.
          boolean selected = game.game.gameInfo != null;
          GameSessionHost selection;
          if (selected && (selection = game.game.gameInfo) != null) {
            InRoomMessageController.this.delegate.onGameSelected(selection.getGameType(), selection.getGameId(), selection.getGameContentId(), true, null);
            InRoomMessageController controller = InRoomMessageController.this;
            GameKind gameType = selection.getGameType();
            Objects.requireNonNull(controller);
            // TRUE is cached on the preferences object so that later selections of the same type
            // find it and skip the write.
            Boolean playedValue = Boolean.TRUE;
            // remember in the user data that this game has been played
            switch (gameType.ordinal()) {
              // Ordinals 0 and 13 are reported through ViewExtensions.reportError and write
              // nothing; 1 to 5 also write nothing; any ordinal outside 0 to 13 throws
              // NoWhenBranchMatchedException.
              case 0:
              case 13:
                ViewExtensions.reportError(controller.tag,
                    new IllegalStateException("Cannot handle unexpected gameType: " + gameType));
                break;
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                break;
              // This branch writes the word race key and always saves with no already-played check.
              case 6:
                {
                  // userData must be an AppPreferences; any other LegacyMarker throws
                  // ClassCastException here and in every case below.
                  AppPreferences store = (AppPreferences) controller.userData;
                  store.getEditor().putBoolean("HAS_PLAYED_WORD_RACE", true);
                  store.commitPending();
                  break;
                }
              // Example: with hasPlayedHeadsUp null or false, the key is put, the cached flag
              // becomes TRUE and commitPending saves it; the next selection of this type finds
              // TRUE and breaks before writing anything.
              case 7:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  Boolean played = store.hasPlayedHeadsUp;
                  if (played != null && played) {
                    break;
                  }
                  store.getEditor().putBoolean("HAS_PLAYED_HEADS_UP", true);
                  store.hasPlayedHeadsUp = playedValue;
                  store.commitPending();
                  break;
                }
              case 8:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  Boolean played = store.hasPlayedTrivia;
                  if (played != null && played) {
                    break;
                  }
                  store.getEditor().putBoolean("HAS_PLAYED_TRIVIA", true);
                  store.hasPlayedTrivia = playedValue;
                  store.commitPending();
                  break;
                }
              case 9:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  Boolean played = store.hasPlayedApples;
                  if (played != null && played) {
                    break;
                  }
                  // Here the cached flag is set before the key is put, which is the reverse of the
                  // other checked cases; once commitPending runs the outcome is the same.
                  store.hasPlayedApples = playedValue;
                  store.getEditor().putBoolean("HAS_PLAYED_APPLES", true);
                  store.commitPending();
                  break;
                }
              // This branch writes the quick draw key and always saves.
              case 10:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  store.getEditor().putBoolean("HAS_PLAYED_QUICK_DRAW", true);
                  store.commitPending();
                  break;
                }
              case 11:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  Boolean played = store.hasPlayedLiveEvent;
                  if (played != null && played) {
                    break;
                  }
                  store.getEditor().putBoolean("HAS_PLAYED_LIVE_EVENT", true);
                  store.hasPlayedLiveEvent = playedValue;
                  store.commitPending();
                  break;
                }
              case 12:
                {
                  AppPreferences store = (AppPreferences) controller.userData;
                  Boolean played = store.hasPlayedMagicEightBall;
                  if (played != null && played) {
                    break;
                  }
                  store.getEditor().putBoolean("HAS_PLAYED_MAGIC_EIGHT_BALL", true);
                  store.hasPlayedMagicEightBall = playedValue;
                  store.commitPending();
                  break;
                }
              default:
                throw new NoWhenBranchMatchedException();
            }
          } else if (!selected) {
            InRoomMessageController controller = InRoomMessageController.this;
            CurrentGame previous = controller.currentGameState;
            if ((previous != null ? previous.game.gameInfo : null) != null && previous != null) {
              GameSessionHost previousSelection = previous.game.gameInfo;
              if (previousSelection != null) {
                controller.delegate.onGameSelected(previousSelection.getGameType(), previousSelection.getGameId(), previousSelection.getGameContentId(), false, null);
              }
            }
          }
          // Kept for both the selected and deselected paths, so the next change is compared
          // against this value.
          InRoomMessageController.this.currentGameState = game;
        }
      }
    };
    // The room's message handler runs on this controller's signals and sends through it.
    this.messageSender = new InRoomMessageHandler(featureDispatcher, currentRoom, inRoomMessageSignal, inRoomMessageFailedSignal, receivingSharedMediaSignal, sendingSharedMediaSignal, this);
    // Game entitlements and the games each participant can play are exchanged through the handler (requestState reads them).
    this.sessionController = new EntitlementsManager(currentUser, currentUserGameEntitlements, inRoomEntitlementsMessageSignal, featureDispatcher);
    // The order matters: sessionState and gameSession take messageSender, and gameSession also
    // reads sessionController.entitlementsState, so these must run after the handler and the
    // manager exist.
    this.sessionState = new EntitlementsSyncer(currentUserGameEntitlements, connectedUsers, messageSender);
    this.gameSession = new GamesDiscoveryPresenter(clientConfiguration, currentRoom, currentUser, sessionController.entitlementsState, inRoomGamesDiscoverySignal, messageSender);
    // In-room messages from the socket reach the handler on the main thread.
    websocketApiClient.listeners.add(messageBox -> {
      // Boxes without an in-room message are ignored.
      if (messageBox.hasInRoomMessage()) {
        try {
          // The message is decoded on the socket listener's thread. If that throws
          // InvalidProtocolBufferException, it is logged at level 6 and the message is dropped
          // without touching the signal.
          QueuedMessage message = new QueuedMessage(messageBox.getInRoomMessage());
          // Posting to mainHandler means observers of inRoomMessageSignal are notified there
          // rather than on the listener's thread.
          featureDispatcher.mainHandler.post(() -> inRoomMessageSignal.setValue(message));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          Logger3.log(6, "Unreadable in-room message", e);
        }
      }
    });
  }

  /**
   * Wraps the id, room id, recipients and box in an InRoomMessageRequest and passes it with the
   * callback to the websocket client. The callback is not checked and is passed on as given.
   */
  @Override
  public void sendInRoomMessage(String messageId,
      String currentRoomId,
      List<String> toUserIds,
      Client.InRoomMessageBox payload,
      AsyncRequest.Callback<Common.Ack> callback) {
    Intrinsics.checkNotNullParameter(messageId,"messageId");
    Intrinsics.checkNotNullParameter(currentRoomId,"currentRoomId");
    Intrinsics.checkNotNullParameter(toUserIds,"toUserIds");
    Intrinsics.checkNotNullParameter(payload,"payload");
    InRoomMessageRequest inRoomMessageRequest = new InRoomMessageRequest(messageId, currentRoomId, toUserIds, payload);
    this.websocketClient.send(inRoomMessageRequest, callback);
  }

  /**
   * Hands the room info to the delegate unchanged; a null argument throws with the parameter name
   * "info".
   */
  @Override
  public void dispatch(ParamsBase joinedEventRoom) {
    Intrinsics.checkNotNullParameter(joinedEventRoom,"info");
    this.delegate.onRoomInfoUpdated(joinedEventRoom);
  }

  /**
   * This getter and the two below return the same signal instances the constructor received.
   */
  @Override
  public EventSource<InRoomGameMessage> getInRoomGameMessageSignal() {
    return this.inRoomGameMessageSignal;
  }

  @Override
  public EventSource<InRoomGamesDiscovery> getInRoomGamesDiscoverySignal() {
    return this.inRoomGamesDiscoverySignal;
  }

  @Override
  public EventSource<InRoomEntitlementsMessage> getInRoomEntitlementsMessageSignal() {
    return this.inRoomEntitlementsMessageSignal;
  }

  /**
   * Builds a new HPInRoomGamePlayers list on every call, from the presenter's room, user,
   * availabilities and entitlements and its delegate's dispatcher.
   */
  @Override
  public ObservableList<InRoomGamePlayer> requestState(GameKind gameType) {
    Intrinsics.checkNotNullParameter(gameType,"gameType");
    GamesDiscoveryPresenter gamesController = this.gameSession;
    // gameSession is public and not final, so this throws if the field has been set to null since
    // construction.
    Intrinsics.checkNotNull(gamesController);
    Intrinsics.checkNotNullParameter(gameType, "gameType");
    // re-register the room listener so it is notified right away
    gamesController.currentRoom.removeObserver(gamesController.roomListener);
    // Removing before adding replaces the earlier registration each time requestState runs,
    // instead of leaving it in place.
    gamesController.currentRoom.addObserver(gamesController.roomListener, true);
    return new HPInRoomGamePlayers(gameType, gamesController.currentRoom, gamesController.currentUser, gamesController.availabilities, gamesController.entitlements, gamesController.delegate.getDispatcher());
  }

  /**
   * Sends as well as describes. It wraps the game message in an InRoomMessageBox, addresses it to
   * the ids of toUsers, hands it to messageSender under a new random UUID and returns that UUID,
   * so the caller knows the id the message went out under.
   */
  @Override
  public String describeGameMessage(Client.GameMessage gameMessage,
      List<? extends PublicUserModel> toUsers,
      kotlin.jvm.functions.Function1<? super TitledItem2, Unit> callback) {
    Intrinsics.checkNotNullParameter(gameMessage,"gameMessage");
    Intrinsics.checkNotNullParameter(toUsers,"toUsers");
    InRoomMessageHandler inRoomMessageHandler = this.messageSender;
    Intrinsics.checkNotNull(inRoomMessageHandler);
    Intrinsics.checkNotNullParameter(gameMessage,"gameMessage");
    Intrinsics.checkNotNullParameter(toUsers,"toUsers");
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid,"UUID.randomUUID().toString()");
    ArrayList toUserIds = new ArrayList(ViewExtensions.sizedList(toUsers,10));
    // Recipients become their ids in list order; a user with a null id throws before anything is
    // sent.
    for (PublicUserModel it : toUsers) {
      String str = it.id;
      Intrinsics.checkNotNullExpressionValue(str,"it.id");
      toUserIds.add(str);
    }
    Client.InRoomMessageBox messageBox = Client.InRoomMessageBox.newBuilder().setGameMessage(gameMessage).build();
    Intrinsics.checkNotNullExpressionValue(messageBox,"Client.InRoomMessageBox.\u2026sage(gameMessage).build()");
    inRoomMessageHandler.sendMessageBox(uuid, toUserIds, messageBox, callback);
    return uuid;
  }

  /**
   * Takes the same path as sendInRoomMessage, but builds the InRoomMessageRequest from a
   * SharedMedia payload.
   */
  @Override
  public void sendSharedMedia(String messageId,
      String currentRoomId,
      List<String> toUserIds,
      Common.SharedMedia payload,
      AsyncRequest.Callback<Common.Ack> callback) {
    Intrinsics.checkNotNullParameter(messageId,"messageId");
    Intrinsics.checkNotNullParameter(currentRoomId,"currentRoomId");
    Intrinsics.checkNotNullParameter(toUserIds,"toUserIds");
    Intrinsics.checkNotNullParameter(payload,"payload");
    InRoomMessageRequest sharedMediaRequest = new InRoomMessageRequest(messageId, currentRoomId, toUserIds, payload);
    this.websocketClient.send(sharedMediaRequest, callback);
  }
}
