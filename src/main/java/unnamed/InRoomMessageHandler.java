/*
 * Sends and receives in-room messages for the current room, and tracks each outgoing send until
 * every recipient has answered. Outgoing payloads go through sendMessageBox, which stores a
 * MessageRecord and a pending-recipient set before passing the message to the delegate. Incoming
 * acks and per-recipient failures run the record's completion and settle that recipient, while a
 * failed send reports every recipient and drops the record. Incoming messages arrive through
 * inRoomMessageSignal; they are acked, matched to a room participant, and then forwarded to the
 * delegate's signals or queued when the sender is unknown. currentRoom is kept up to date by a
 * room observer and is read by sends and sender lookups.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import party.stella.proto.api.Common;
import party.stella.proto.client.Client;

/**
 * Handles messages sent in a room to other participants.
 */
public final class InRoomMessageHandler implements DiscoveryDispatcher, EntitlementMessageBuilder, BoundItemsProvider {
  public static final Companion Companion = new Companion(null);

  public final FeatureDispatcher featureDispatcher;

  public final Observable<RoomState> hpCurrentRoom;
  public final EventSource<QueuedMessage> inRoomMessageSignal;
  public final EventSource<InRoomMessageFailedModel> inRoomMessageFailedSignal;

  public final EventSource<ReactionModel> receivingSharedMediaSignal;
  public final EventSource<ReactionModel> sendingSharedMediaSignal;

  public final InRoomMessageDelegate delegate;

  /**
   * Used as the log tag and in the illegal-state report.
   */
  public final String tag;
  /**
   * Returned by getBoundItems.
   */
  public final Set<Object> trackedObjects;

  /**
   * Outstanding sends keyed by message id. Entries are added in sendMessageBox and
   * handleSendingSharedMedia and looked up on ack or failure. They are removed once every recipient
   * has acked or failed, or once the send itself has failed.
   */
  public final HashMap<String, MessageRecord> messageRecords = new HashMap<>();
  /** Recipients of each recorded message that have not yet acked or failed. */
  private final HashMap<String, Set<String>> pendingRecipients = new HashMap<>();
  /**
   * Incoming messages held because their sender was not among currentRoom's participants when they
   * arrived.
   */
  public final List<QueuedMessage> queuedMessages = new ArrayList<>();
  public final Observable.Observer2<RoomState> roomListener;
  /**
   * Latest room snapshot; seeded from hpCurrentRoom in the constructor and replaced on each
   * change.
   */
  public RoomState currentRoom;

  public InRoomMessageHandler(
      final FeatureDispatcher featureDispatcher,
      final Observable<RoomState> hpCurrentRoom,
      final EventSource<QueuedMessage> inRoomMessageSignal,
      final EventSource<InRoomMessageFailedModel> inRoomMessageFailedSignal,
      final EventSource<ReactionModel> receivingSharedMediaSignal,
      final EventSource<ReactionModel> sendingSharedMediaSignal,
      final InRoomMessageDelegate delegate) {
    RuntimeChecks.checkNotNullParameter(featureDispatcher, "featureDispatcher");
    RuntimeChecks.checkNotNullParameter(hpCurrentRoom, "hpCurrentRoom");
    RuntimeChecks.checkNotNullParameter(inRoomMessageSignal, "inRoomMessageSignal");
    RuntimeChecks.checkNotNullParameter(inRoomMessageFailedSignal, "inRoomMessageFailedSignal");
    RuntimeChecks.checkNotNullParameter(receivingSharedMediaSignal, "receivingSharedMediaSignal");
    RuntimeChecks.checkNotNullParameter(sendingSharedMediaSignal, "sendingSharedMediaSignal");
    RuntimeChecks.checkNotNullParameter(delegate, "delegate");

    this.featureDispatcher = featureDispatcher;
    this.hpCurrentRoom = hpCurrentRoom;
    this.inRoomMessageSignal = inRoomMessageSignal;
    this.inRoomMessageFailedSignal = inRoomMessageFailedSignal;
    this.receivingSharedMediaSignal = receivingSharedMediaSignal;
    this.sendingSharedMediaSignal = sendingSharedMediaSignal;
    this.delegate = delegate;

    this.tag = InRoomMessageHandler.class.getSimpleName();
    this.trackedObjects = new LinkedHashSet<>();

    // Each new room replaces currentRoom before the follow-up work is posted, so that work reads
    // the new room.
    this.roomListener = roomState -> {
      RuntimeChecks.checkNotNullExpressionValue(roomState, "currentRoom");
      currentRoom = roomState;

      // Post follow-up work to the dispatcher's handler whenever the current room changes.
      featureDispatcher.
          mainHandler.
          post(new InvokeRunnable5(new DequeueMessagesReference(this)));
    };
    // Seeded directly so that currentRoom is set before any message handling, whatever addObserver
    // does with its second argument.
    currentRoom = hpCurrentRoom.getValue();
    hpCurrentRoom.addObserver(roomListener, true);

    // Each signal is bridged to a handler method by one of the small Function1 wrapper classes
    // defined below.
    inRoomMessageSignal.observe(this, new MessageHandlerFunction(this));
    inRoomMessageFailedSignal.observe(this, new MessageFailedFunction(this));
    sendingSharedMediaSignal.observe(this, new SharedMediaFunction(this));
  }

  @Override
  public Set<Object> getBoundItems() {
    return trackedObjects;
  }

  @Override
  public FeatureDispatcher getDispatcher() {
    return featureDispatcher;
  }

  /**
   * Wraps the discovery in an InRoomMessageBox, addresses it to the users' ids in list order, and
   * sends it under a fresh random UUID. The UUID is returned so callers can match the results
   * later passed to callback.
   */
  @VisibleForTesting
  @Override
  public String sendGamesDiscovery(final Client.GamesDiscovery discoveryMessage,
      final List<? extends PublicUserModel> toUsers,
      final Function1<? super TitledItem2, Unit> callback) {
    RuntimeChecks.checkNotNullParameter(discoveryMessage, "discoveryMessage");
    RuntimeChecks.checkNotNullParameter(toUsers, "toUsers");

    final String messageId = UUID.randomUUID().toString();
    // Presized to toUsers' size when it is a Collection, else to 10; this sets only the initial
    // capacity.
    final List<String> toUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toUsers, 10));
    for (PublicUserModel publicUserModel : toUsers) {
      toUserIds.add(publicUserModel.id);
    }

    final Client.InRoomMessageBox messageBox =
        Client.InRoomMessageBox.newBuilder().setGamesDiscovery(discoveryMessage).build();
    sendMessageBox(messageId, toUserIds, messageBox, callback);
    return messageId;
  }

  /**
   * Copies the network entitlement out of each GameEntitlement into one EntitlementsMessage and
   * sends it with a null completion, so acks and failures for it reach no caller callback.
   */
  @VisibleForTesting
  @Override
  public String buildMessage(final List<GameEntitlement> entitlements,
      final List<? extends PublicUserModel> toUsers,
      final Function1<? super TitledItem2, Unit> callback) {
    RuntimeChecks.checkNotNullParameter(entitlements, "entitlements");
    RuntimeChecks.checkNotNullParameter(toUsers, "toUsers");

    Client.EntitlementsMessage.Builder entitlementsBuilder = Client.EntitlementsMessage.newBuilder();

    List<Client.GameEntitlement> networkEntitlements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entitlements, 10));

    for (GameEntitlement gameEntitlement : entitlements) {
      networkEntitlements.add(gameEntitlement.entitlement);
    }

    Client.EntitlementsMessage entitlementsMessage =
        entitlementsBuilder.addAllGameEntitlements(networkEntitlements).build();

    final String messageId = GeneralUtils.random_uuid_checked("UUID.randomUUID().toString()");
    final List<String> toUserIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toUsers, 10));
    for (PublicUserModel publicUserModel : toUsers) {
      toUserIds.add(publicUserModel.id);
    }

    final Client.InRoomMessageBox messageBox =
        Client.InRoomMessageBox.newBuilder().setEntitlementsMessage(entitlementsMessage).build();
    sendMessageBox(messageId, toUserIds, messageBox, null);
    return messageId;
  }

  /**
   * Dispatches one received message. Shared media becomes a ReactionModel on
   * receivingSharedMediaSignal, while a message box is acked and then routed by its payload case.
   */
  public final void handleInRoomMessage(QueuedMessage inRoomMessage) {
    RuntimeChecks.checkNotNullParameter(inRoomMessage, "inRoomMessage");
    // Having both parts set is reported as an illegal state. Having neither falls through both
    // branches and does nothing.
    if (inRoomMessage.sharedMedia != null && inRoomMessage.messageBox != null) {
      GeneralUtils.throwIllegalState("handling both sharedMedia and messageBox inRoomMessages at once", this.tag);
    }

    if (inRoomMessage.sharedMedia != null) {
      if (inRoomMessage.sharedMedia != null) {
        RoomParticipant fromUser = null;

        // The sender must be a current participant with a user model; otherwise the message is
        // queued rather than dropped.
        if (currentRoom.participants != null) {
          for (RoomParticipant participant : currentRoom.participants) {
            if (RuntimeChecks.areEqual(participant.getId(), inRoomMessage.fromUserId)) {
              fromUser = participant;
              break;
            }
          }
        }

        if (fromUser == null || fromUser.publicUserModel == null) {
          Logger3.logWarning(
              this.tag,
              "FromUserId didn't match a user in the current room, queuing shared media message."
          );
          queuedMessages.add(inRoomMessage);
          return;
        }

        final Common.SharedMedia.Reaction sharedReaction = inRoomMessage.sharedMedia.getReaction();
        // The proto enum's ordinal selects the style, with -1 when there is no style type. For
        // example, ordinal 2 gives SURPRISED, while -1 or anything above 27 gives the default
        // style.
        final int styleType = sharedReaction != null && sharedReaction.getStyleType() != null
            ? sharedReaction.getStyleType().ordinal() : -1;

        final PermissionType style;
        switch (styleType) {
          case 0:
            style = LaughingReaction.LAUGHING;
            break;
          case 1:
            style = ReactionStyle1.INSTANCE;
            break;
          case 2:
            style = SurprisedReaction.SURPRISED;
            break;
          case 3:
            style = ReactionStyle3.INSTANCE;
            break;
          case 4:
            style = ReactionStyle4.INSTANCE;
            break;
          case 5:
            style = ReactionStyle5.INSTANCE;
            break;
          case 6:
            style = ReactionStyle6.INSTANCE;
            break;
          case 7:
            style = FlirtingCategory.FLIRTING;
            break;
          case 8:
            style = ReactionStyle8.INSTANCE;
            break;
          case 9:
            style = AngryEmotion.INSTANCE;
            break;
          case 10:
            style = ReactionStyle10.INSTANCE;
            break;
          case 11:
            style = ReactionStyle11.INSTANCE;
            break;
          case 12:
            style = ReactionStyle12.INSTANCE;
            break;
          case 13:
            style = ReactionStyle13.INSTANCE;
            break;
          case 14:
            style = ReactionStyle14.INSTANCE;
            break;
          case 15:
            style = ReactionStyle15.INSTANCE;
            break;
          case 16:
            style = GhostStyle.GHOST;
            break;
          case 17:
            style = ReactionStyle17.INSTANCE;
            break;
          case 18:
            style = PoopType.INSTANCE;
            break;
          case 19:
            style = CashMoneyType.INSTANCE;
            break;
          case 20:
            style = WavyStyle.INSTANCE;
            break;
          case 21:
            style = CameraPermission.CAMERA;
            break;
          case 22:
            style = ReactionStyle22.INSTANCE;
            break;
          case 23:
            style = BroooType.INSTANCE;
            break;
          case 24:
            style = ReactionStyle24.INSTANCE;
            break;
          case 25:
            style = ReactionStyle25.INSTANCE;
            break;
          case 26:
            style = ReactionStyle26.INSTANCE;
            break;
          case 27:
            style = ReactionStyle27.INSTANCE;
            break;
          default:
            style = ReactionStyleDefault.INSTANCE;
            break;
        }

        // The reaction id and duration are copied as sent, but the user id comes from the matched
        // participant's model.
        ReactionModel reaction = new ReactionModel(
            inRoomMessage.sharedMedia.getReaction().getId(),
            fromUser.publicUserModel.id,
            style,
            inRoomMessage.sharedMedia.getReaction().getDuration()
        );
        receivingSharedMediaSignal.setValue(reaction);
      }
    } else if (inRoomMessage.messageBox != null) {
      // Acknowledge every received message that is not itself an ack.
      if (inRoomMessage.messageBox.getPayloadCase() != Client.InRoomMessageBox
          .PayloadCase.ACK) {
        Client.Ack ack = Client.Ack.newBuilder()
            .setMessageId(inRoomMessage.messageId)
            .build();
        // Reuses the received messageId and goes back only to the sender. sendMessageBox records
        // it like any other send, and its onSuccess drops that record because no ack comes back
        // for an ack.
        sendMessageBox(
            inRoomMessage.messageId,
            CollectionsKt.listOf(inRoomMessage.fromUserId),
            Client.InRoomMessageBox.newBuilder()
                .setAck(ack).build(),
            null
        );
      }

      final Client.InRoomMessageBox.PayloadCase payloadCase = inRoomMessage.messageBox.getPayloadCase();
      if (payloadCase != null) {
        switch (payloadCase) {
          case ACK:
            Client.Ack ack = inRoomMessage.messageBox.getAck();

            final String messageId = ack.getMessageId();
            final String sentToUserId = inRoomMessage.fromUserId;
            // The ack's own messageId, not this envelope's, names the original send.
            final MessageRecord messageRecord = messageRecords.get(messageId);
            if (messageRecord == null) {
              Logger3.logInfo(tag, "No matching record found for message that succeeded. Ignoring.");
              return;
            }
            // Slow acks are logged by elapsed time: nothing below 2500 ms, a warning from 2500 to
            // 4999 ms, and an error at 5000 ms or more. For example, an ack after 3200 ms logs a
            // warning.
            if (messageRecord.elapsedMillis() >= 2500) {
              if (messageRecord.elapsedMillis() >= 5000) {
                Logger3.logErrorWithData(tag, "Completing sending a message to user took longer than expected.",
                    ViewExtensions.mapOfPairs(
                        new Pair<>("messageId", messageId),
                        new Pair<>("sentToUserId", sentToUserId),
                        new Pair<>("duration", messageRecord.elapsedMillis())));
              } else {
                Logger3.logWarningWithData(tag, "Completing sending a message to user took longer than expected.",
                    ViewExtensions.mapOfPairs(
                        new Pair<>("messageId", messageId),
                        new Pair<>("sentToUserId", sentToUserId),
                        new Pair<>("duration", messageRecord.elapsedMillis())
                    ));
              }
            }

            // The completion runs once for each acking recipient, and that recipient is then
            // settled. A repeated ack from the same user runs the completion again but leaves the
            // pending set unchanged.
            if (messageRecord.completion != null) {
              messageRecord.completion.invoke(
                  new AckSuccessState(
                      sentToUserId, messageRecord.elapsedMillis(), ack));
            }
            settleRecipient(messageId, sentToUserId);
            return;
          // Game and discovery messages need a known sender and are queued otherwise, just as
          // shared media is.
          case GAME_MESSAGE:
            Client.GameMessage gameMessage = inRoomMessage.messageBox.getGameMessage();

            RoomParticipant gameMessageFromUser = null;

            if (currentRoom.participants != null) {
              for (RoomParticipant participant : currentRoom.participants) {
                if (RuntimeChecks.areEqual(participant.getId(), inRoomMessage.fromUserId)) {
                  gameMessageFromUser = participant;
                  break;
                }
              }
            }
            if (gameMessageFromUser == null || gameMessageFromUser.publicUserModel == null) {
              Logger3.logWarning(
                  tag,
                  "FromUserId didn't match a user in the current room, queuing message."
              );
              queuedMessages.add(inRoomMessage);
            } else {
              delegate.getInRoomGameMessageSignal().setValue(
                  new InRoomGameMessage(gameMessageFromUser.publicUserModel, gameMessage));
            }
            return;
          case GAMES_DISCOVERY:
            Client.GamesDiscovery gamesDiscovery = inRoomMessage.messageBox.getGamesDiscovery();

            RoomParticipant gameDiscoveryFromUser = null;
            if (currentRoom.participants != null) {
              for (RoomParticipant participant : currentRoom.participants) {
                if (RuntimeChecks.areEqual(participant.getId(), inRoomMessage.fromUserId)) {
                  gameDiscoveryFromUser = participant;
                  break;
                }
              }
            }

            if (gameDiscoveryFromUser == null || gameDiscoveryFromUser.publicUserModel == null) {
              Logger3.logWarning(tag, "FromUserId didn't match a user in the current room, queuing message.");
              queuedMessages.add(inRoomMessage);
            } else {
              delegate.getInRoomGamesDiscoverySignal().setValue(
                  new InRoomGamesDiscovery(gameDiscoveryFromUser.publicUserModel, gamesDiscovery));
            }
            return;
          // Entitlements skip the participant lookup and are forwarded with the raw sender id.
          case ENTITLEMENTS_MESSAGE:
            delegate.getInRoomEntitlementsMessageSignal().setValue(
                new InRoomEntitlementsMessage(inRoomMessage.fromUserId, inRoomMessage.messageBox.getEntitlementsMessage()));
            return;
          default:
            break;
        }
      }
      // Reached for any payload case not handled above, including a null case.
      Logger3.logWarning(tag, "Received unhandleable inRoomMessage " + inRoomMessage);
    }
  }

  /**
   * Called when the delegate reports a network error for a whole send. It gives the completion one
   * FAILED result per addressed user, all with the same elapsed time, then drops both the record
   * and its pending set, so later acks for this id find no record. Without a record, only the logs
   * are written.
   */
  public static final void handleSendFailure(InRoomMessageHandler handler, String messageId, List<String> toUserIds, NetworkError e) {
    Logger3.logWithThrowable(6, "Failed with error", e);

    MessageRecord messageRecord = handler.messageRecords.get(messageId);
    if (messageRecord == null) {
      Logger3.logError(handler.tag, "No matching record found for message that failed. Ignoring.");
      return;
    }

    final long elapsedMillis = messageRecord.elapsedMillis();
    for (String userId : toUserIds) {
      if (messageRecord.completion != null) {
        messageRecord.completion.invoke(
            new Failure(userId, elapsedMillis, ShareFailureReason.FAILED)
        );
      }
    }
    handler.dropRecord(messageId);
  }

  /**
   * Removes the entries from both maps together so the two stay in step.
   */
  private void dropRecord(String messageId) {
    pendingRecipients.remove(messageId);
    messageRecords.remove(messageId);
  }

  /**
   * Drops the record only when this call removes the last pending recipient. For example, a send
   * to {a, b} keeps its record after a's ack and drops it after b's. An unknown id or user changes
   * nothing.
   */
  private void settleRecipient(String messageId, String userId) {
    Set<String> pending = pendingRecipients.get(messageId);
    if (pending != null && pending.remove(userId) && pending.isEmpty()) {
      dropRecord(messageId);
    }
  }


  /**
   * Records the send before handing it to the delegate, so an ack or failure arriving at any time
   * finds the record. A reused messageId replaces the earlier record and pending set. Returns the
   * messageId it was given.
   */
  public final String sendMessageBox(String messageId,
      List<String> toUserIds,
      Client.InRoomMessageBox payload,
      Function1<? super TitledItem2, Unit> completion) {
    messageRecords.put(messageId, new MessageRecord(SystemClock.uptimeMillis(), toUserIds, completion));
    pendingRecipients.put(messageId, new HashSet<>(toUserIds));

    delegate.sendInRoomMessage(
        messageId,
        currentRoom.roomId,
        toUserIds,
        payload,
        new AsyncRequest.Callback<Common.Ack>() {
        @Override
        public void onSuccess(Common.Ack ack) {
          // Only ack payloads are finished by transport success, since no ack is returned for
          // them. Other sends stay recorded until their recipients ack or fail.
          if (payload.getPayloadCase() == Client.InRoomMessageBox.PayloadCase.ACK) {
            dropRecord(messageId);
          }
        }
        @Override
        public void onError(NetworkError e) {
          handleSendFailure(InRoomMessageHandler.this, messageId, toUserIds, e);
        }
      }
    );

    return messageId;
  }

  /**
   * Adapts the signal's Function1 callback to handleInRoomMessage on the receiver held by the
   * superclass. The name and signature strings passed to super are not read by invoke.
   */
  private static final class MessageHandlerFunction extends ReflectiveFieldException implements Function1  {

    @Override
    public Unit invoke(Object p1) {
      QueuedMessage queuedMessage = (QueuedMessage) p1;
      RuntimeChecks.checkNotNullParameter(queuedMessage, "p1");
      ((InRoomMessageHandler) receiver).handleInRoomMessage(queuedMessage);
      return Unit.INSTANCE;
    }

    MessageHandlerFunction(InRoomMessageHandler receiver) {
      super(1, receiver, InRoomMessageHandler.class,
          "handle",
          "handle(Lcom/ralviza/houseparty/core/sync/viewmodels/InRoomMessageModel;)V", 0);
    }
  }

  /**
   * Same bridge for failure reports, routed to handleInRoomMessageFailed.
   */
  private static final class MessageFailedFunction extends ReflectiveFieldException implements Function1  {

    @Override
    public Unit invoke(Object p1) {
      InRoomMessageFailedModel inRoomMessageFailedModel = (InRoomMessageFailedModel) p1;
      RuntimeChecks.checkNotNullParameter(inRoomMessageFailedModel, "p1");
      handleInRoomMessageFailed((InRoomMessageHandler) receiver, inRoomMessageFailedModel);
      return Unit.INSTANCE;
    }

    MessageFailedFunction(InRoomMessageHandler receiver) {
      super(1, receiver, InRoomMessageHandler.class,
          "handle",
          "handle(Lcom/ralviza/houseparty/core/sync/viewmodels/InRoomMessageFailedModel;)V", 0);
    }
  }

  /**
   * Same bridge for outgoing reactions, routed to handleSendingSharedMedia.
   */
  private static final class SharedMediaFunction extends ReflectiveFieldException implements Function1  {

    @Override
    public Unit invoke(Object p1) {
      ReactionModel reactionModel = (ReactionModel) p1;
      RuntimeChecks.checkNotNullParameter(reactionModel, "p1");
      handleSendingSharedMedia((InRoomMessageHandler) receiver, reactionModel);
      return Unit.INSTANCE;
    }

    SharedMediaFunction(InRoomMessageHandler receiver) {
      super(1, receiver, InRoomMessageHandler.class,
          "handleSendingSharedMedia",
          "handleSendingSharedMedia(Lhpmp/reactions/data/NetworkReaction;)V", 0);
    }
  }

  /**
   * Handles a failure for a single recipient. The target must still be among the room's users;
   * otherwise the report is ignored entirely. A matched user gets a Failure with the reported
   * reason through the record's completion and is then settled like an ack, so the record is
   * dropped once every recipient has answered either way.
   */
  private static void handleInRoomMessageFailed(InRoomMessageHandler receiver, InRoomMessageFailedModel inRoomMessageFailed) {
    RuntimeChecks.checkNotNullParameter(inRoomMessageFailed, "inRoomMessageFailed");
    PublicUserModel sentToUser = null;

    Iterable<PublicUserModel> receiverIterator = receiver.currentRoom.room.getUsersUnmodifiable();

    for (PublicUserModel user : receiverIterator) {
      if (RuntimeChecks.areEqual(user.id, inRoomMessageFailed.toUserId)) {
        sentToUser = user;
        break;
      }
    }

    if (sentToUser != null) {
      // The failure model's inRoomId serves as the message id key.
      final String messageId = inRoomMessageFailed.inRoomId;
      final ShareFailureReason reason = inRoomMessageFailed.reason;

      Logger3.logError(receiver.tag, "Message failed with error reason " + reason.name());

      final MessageRecord messageRecord = receiver.messageRecords.get(messageId);

      // A missing record is logged, yet settleRecipient still runs; with no pending set for the id
      // it changes nothing.
      if (messageRecord == null) {
        Logger3.logError(receiver.tag, "No matching record found for message that failed. Ignoring.");
      } else if (messageRecord.completion != null) {
        messageRecord.completion.invoke(new Failure(sentToUser.id, messageRecord.elapsedMillis(), reason));
      }
      receiver.settleRecipient(messageId, sentToUser.id);
    }
  }

  /**
   * Turns an outgoing reaction into SharedMedia and sends it to every user in the current room
   * under a fresh id. The record carries no completion and no pending set, and the result goes to
   * SharedMediaCallback along with the id and recipient list.
   */
  private static void handleSendingSharedMedia(InRoomMessageHandler receiver, ReactionModel networkReaction) {
    // Sending is skipped while a sidekick is marked active but the room has no sidekick user.
    if (receiver.currentRoom.isSidekickActive && !receiver.currentRoom.room.hasSidekickUser()) {
      return;
    }

    Common.SharedMedia.Reaction.Builder reactionBuilder = Common.SharedMedia.Reaction.newBuilder();
    reactionBuilder.setId(networkReaction.id);
    // The style's number field selects the proto StyleType through forNumber.
    reactionBuilder.setStyleType(Common.SharedMedia.Reaction.StyleType.forNumber(networkReaction.style.number));
    reactionBuilder.setDuration(networkReaction.duration);

    Common.SharedMedia.Reaction reaction = reactionBuilder.build();

    final Iterable<PublicUserModel> users = receiver.currentRoom.room.getUsersUnmodifiable();

    final Common.SharedMedia.Builder mediaBuilder = Common.SharedMedia.newBuilder();
    mediaBuilder.setReaction(reaction);

    final Common.SharedMedia sharedMedia = mediaBuilder.build();

    final String id = UUID.randomUUID().toString();
    final List<String> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
    for (Object item : users) {
      userIds.add(((PublicUserModel) item).id);
    }

    receiver.messageRecords.put(id, new MessageRecord(SystemClock.uptimeMillis(), userIds, null));

    receiver.delegate.sendSharedMedia(
        id,
        receiver.currentRoom.roomId,
        userIds,
        sharedMedia,
        new SharedMediaCallback(receiver, id, userIds)
    );
  }

  /**
   * Holds nothing; the marker parameter is ignored.
   */
  public static final class Companion {
    public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
