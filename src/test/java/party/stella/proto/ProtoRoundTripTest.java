package party.stella.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.util.JsonFormat;

import org.junit.Test;

import party.stella.proto.api.Common;
import party.stella.proto.api.Karaoke;
import party.stella.proto.api.Notification;
import party.stella.proto.api.NotificationAction;
import party.stella.proto.api.NotificationCallEvent;
import party.stella.proto.api.NotificationMessageBox;
import party.stella.proto.api.NotificationPayload;
import party.stella.proto.api.NotificationType;
import party.stella.proto.api.PublicUser;
import party.stella.proto.client.Client;
import party.stella.proto.content.Content;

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
}
