package party.stella.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.TextFormat;
import com.google.protobuf.util.JsonFormat;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.fcm.FcmMessagingService;
import com.ralviza.houseparty.ui.notifications_external.CallBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import party.stella.proto.api.Common;
import party.stella.proto.api.Karaoke;
import party.stella.proto.api.Messages;
import party.stella.proto.api.Notification;
import party.stella.proto.api.NotificationAction;
import party.stella.proto.api.NotificationCallEvent;
import party.stella.proto.api.NotificationMessageBox;
import party.stella.proto.api.NotificationPayload;
import party.stella.proto.api.NotificationType;
import party.stella.proto.api.PublicUser;
import party.stella.proto.client.Client;
import party.stella.proto.content.Content;
import party.stella.proto.exp.Experiments;

import unnamed.AppComponentHolder;
import unnamed.AppRun;
import unnamed.CallInfo;

@RunWith(RobolectricTestRunner.class)
public class ProtoRoundTripTest {
  @Test
  public void messagesRoundTrip() throws Exception {
    Notification notification = Notification.newBuilder()
        .setNotificationType(NotificationType.IncomingCall)
        .addNotificationActions(NotificationAction.SneakIn)
        .setFromUser(PublicUser.newBuilder().setId("u1"))
        .setNotificationPayload(NotificationPayload.newBuilder().setData(NotificationMessageBox.newBuilder()
            .setCallEvent(NotificationCallEvent.newBuilder().setCalleeId("u2"))))
        .build();
    Notification back = Notification.parseFrom(notification.toByteArray());
    assertEquals(notification, back);
    assertEquals(NotificationMessageBox.PayloadCase.CALL_EVENT, back.getNotificationPayload().getData().getPayloadCase());
    Notification.Builder fromJson = Notification.newBuilder();
    JsonFormat.parser().merge(JsonFormat.printer().print(notification), fromJson);
    assertEquals(notification, fromJson.build());
    assertTrue(back.toString().contains("u2"));
  }

  @Test
  public void notificationFromJson() throws Exception {
    Notification.Builder builder = Notification.newBuilder();
    JsonFormat.parser().ignoringUnknownFields().merge("{\"notificationType\":\"IncomingCall\",\"fromUser\":{\"id\":\"u1\"},"
        + "\"notificationPayload\":{\"data\":{\"callEvent\":{\"calleeId\":\"u2\"}}}}", builder);
    Notification notification = builder.build();
    assertEquals(10, notification.getNotificationType().ordinal());
    assertEquals("u1", notification.getFromUser().getId());
    assertEquals("u2", notification.getNotificationPayload().getData().getCallEvent().getCalleeId());
  }

  @Test
  public void clientRoundTrip() throws Exception {
    Client.UnoGame game = Client.UnoGame.newBuilder().setGameState(Client.UnoGame.GameState.newBuilder()
        .addPlayerHands(Client.UnoGame.PlayerHand.newBuilder()
            .addCards(Client.UnoGame.Card.newBuilder().setColor(Client.UnoGame.Card.Color.red)))).build();
    Client.UnoGame back = Client.UnoGame.parseFrom(game.toByteArray());
    assertEquals(game, back);
    assertEquals(Client.UnoGame.PayloadCase.GAME_STATE, back.getPayloadCase());
    assertEquals(Client.UnoGame.Card.Color.red, back.getGameState().getPlayerHands(0).getCards(0).getColor());
  }

  @Test
  public void commonRoundTrip() throws Exception {
    Common.SharedMedia media = Common.SharedMedia.newBuilder()
        .setReaction(Common.SharedMedia.Reaction.newBuilder().setId("r1").setStyleType(Common.SharedMedia.Reaction.StyleType.Default)).build();
    assertEquals(media, Common.SharedMedia.parseFrom(media.toByteArray()));
  }

  @Test
  public void karaokeRoundTrip() throws Exception {
    Karaoke.KaraokeArtistsSearchResponse response = Karaoke.KaraokeArtistsSearchResponse.newBuilder()
        .addArtists(Karaoke.KaraokeArtistSearchResult.newBuilder()
            .setArtist(Karaoke.KaraokeArtist.newBuilder().setId("a1").setName("Artist"))).build();
    assertEquals(response, Karaoke.KaraokeArtistsSearchResponse.parseFrom(response.toByteArray()));
  }

  @Test
  public void contentRoundTrip() throws Exception {
    Content.PickMeDeckItem deck = Content.PickMeDeckItem.newBuilder().setDeckId("d1")
        .putLocalizedDecks("en", Content.LocalizedPickMeDeckItem.newBuilder().setName("Deck").addBallotQuestions("Who?").build()).build();
    Content.PickMeDeckItem back = Content.PickMeDeckItem.parseFrom(deck.toByteArray());
    assertEquals(deck, back);
    assertEquals("Who?", back.getLocalizedDecksMap().get("en").getBallotQuestions(0));
  }

  /** FcmMessagingService reads the FCM "body" as a JSON Notification; an incoming call rings with the call's JSON in its actions. */
  @Test
  public void fcmBodyIsParsedAsNotification() throws Exception {
    HousepartyServer server = AppRun.startServer();
    try {
      server.state.addAccount("ann", "pw-ann", "Ann");
      AppRun.launch();
      AppRun.signIn("ann", "pw-ann");
      FcmMessagingService service = Robolectric.setupService(FcmMessagingService.class);
      NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
      service.onMessageReceived(new RemoteMessage.Builder("hp").addData("body", "{\"notificationType\":").build());
      ShadowLooper.idleMainLooper();
      assertEquals(0, shadowOf(notifications).size());

      String annId = AppComponentHolder.getInstance().getCurrentUserId();
      service.onMessageReceived(new RemoteMessage.Builder("hp").addData("body", "{\"message\":\"Bob is calling\","
          + "\"notificationType\":\"IncomingCall\",\"fromUser\":{\"id\":\"bob\"},\"later\":1,\"notificationPayload\":{\"data\":"
          + "{\"callEvent\":{\"calleeId\":\"" + annId + "\",\"callerId\":\"bob\",\"callerName\":\"Bob\",\"roomId\":\"r1\"}}}}").build());
      ShadowLooper.idleMainLooper();
      android.app.Notification ringing = shadowOf(notifications).getNotification(2);
      assertEquals("Bob is calling", shadowOf(ringing).getContentText().toString());
      CallInfo call = CallBroadcastReceiver.parseCallInfo(shadowOf(ringing.actions[0].actionIntent).getSavedIntent());
      assertEquals("Bob r1", call.callerName + " " + call.roomId);
    } finally {
      server.stop();
    }
  }

  /** Every message and enum of the six files: its descriptor, *_FIELD_NUMBER constants, bytes (read back by the schema alone too), merge, JSON and text. */
  @Test
  public void everyMessageMatchesItsSchemaAndRoundTrips() {
    List<String> faults = new ArrayList<>();
    for (FileDescriptor file : new FileDescriptor[] {Messages.getDescriptor(), Client.getDescriptor(), Common.getDescriptor(),
        Content.getDescriptor(), Experiments.getDescriptor(), Karaoke.getDescriptor()}) {
      file.getEnumTypes().forEach(e -> checkEnum(e, faults));
      file.getMessageTypes().forEach(d -> check(d, faults));
    }
    assertEquals(new ArrayList<String>(), faults);
  }

  private static Class<?> javaClass(FileDescriptor file, Descriptor parent, String name) throws ClassNotFoundException {
    for (; parent != null; parent = parent.getContainingType()) name = parent.getName() + "$" + name;
    String outer = file.getOptions().getJavaMultipleFiles() ? "" : file.getOptions().getJavaOuterClassname() + "$";
    return Class.forName(file.getOptions().getJavaPackage() + "." + outer + name);
  }

  private static void checkEnum(EnumDescriptor e, List<String> faults) {
    try {
      Class<?> type = javaClass(e.getFile(), e.getContainingType(), e.getName());
      if (type.getMethod("getDescriptor").invoke(null) != e) faults.add(e.getFullName() + " descriptor");
      for (EnumValueDescriptor v : e.getValues()) {
        ProtocolMessageEnum value = (ProtocolMessageEnum) type.getMethod("forNumber", int.class).invoke(null, v.getNumber());
        if (value == null || value.getValueDescriptor() != v) faults.add(v.getFullName());
      }
    } catch (Exception ex) {
      faults.add(e.getFullName() + ": " + ex);
    }
  }

  private static void check(Descriptor d, List<String> faults) {
    if (d.getOptions().getMapEntry()) return;
    d.getEnumTypes().forEach(e -> checkEnum(e, faults));
    d.getNestedTypes().forEach(n -> check(n, faults));
    try {
      Class<?> type = javaClass(d.getFile(), d.getContainingType(), d.getName());
      if (type.getMethod("getDescriptor").invoke(null) != d) faults.add(d.getFullName() + " descriptor");
      for (FieldDescriptor f : d.getFields()) {
        if (type.getField(f.getName().toUpperCase() + "_FIELD_NUMBER").getInt(null) != f.getNumber()) faults.add(f.getFullName());
      }
      Message.Builder builder = (Message.Builder) type.getMethod("newBuilder").invoke(null);
      Message message = fill(builder, 0).build();
      if (!message.equals(message.getParserForType().parseFrom(message.toByteArray()))) faults.add(d.getFullName() + " bytes");
      if (!message.equals(DynamicMessage.parseFrom(d, message.toByteArray()))) faults.add(d.getFullName() + " schema");
      if (!message.equals(builder.clear().mergeFrom(message).build())) faults.add(d.getFullName() + " merge");
      JsonFormat.parser().merge(JsonFormat.printer().print(message), builder.clear());
      if (!message.equals(builder.build())) faults.add(d.getFullName() + " json");
      TextFormat.merge(message.toString(), builder.clear());
      if (!message.equals(builder.build())) faults.add(d.getFullName() + " text");
    } catch (Exception ex) {
      faults.add(d.getFullName() + ": " + (ex.getCause() != null ? ex.getCause() : ex));
    }
  }

  /** Sets every field (repeated ones twice, a oneof's last member wins), messages three levels deep. */
  private static Message.Builder fill(Message.Builder builder, int depth) {
    Descriptor d = builder.getDescriptorForType();
    if (d.getFullName().equals("google.protobuf.Timestamp")) return builder.setField(d.findFieldByName("seconds"), 1000L);
    if (depth > 2 || d.getFullName().equals("google.protobuf.Any")) return builder;
    for (FieldDescriptor f : d.getFields()) {
      for (int i = 0; i < (f.isMapField() ? 1 : f.isRepeated() ? 2 : 1); i++) {
        Object value;
        switch (f.getJavaType()) {
          case INT: value = 7; break;
          case LONG: value = 9L; break;
          case FLOAT: value = 1.5f; break;
          case DOUBLE: value = 2.5; break;
          case BOOLEAN: value = true; break;
          case STRING: value = "s" + f.getNumber(); break;
          case BYTE_STRING: value = ByteString.copyFromUtf8("b"); break;
          case ENUM: value = f.getEnumType().getValues().get(f.getEnumType().getValues().size() - 1); break;
          default: value = fill(builder.newBuilderForField(f), depth + 1).build();
        }
        if (f.isRepeated()) builder.addRepeatedField(f, value); else builder.setField(f, value);
      }
    }
    return builder;
  }
}
