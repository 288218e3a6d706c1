/*
 * Turns a Notification message and an optional, already known sender into a wrapper whose public
 * final fields callers read directly. The constructor resolves the kind through
 * NotificationKind.from and unwraps the optional title and house id into nullable strings. It also
 * picks a sender, and builds a RoomInviteModel only for the room-invite payload case.
 * NotificationKind.from depends on the ordinal positions of NotificationType, not on its constant
 * names.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.api.Notification;
import party.stella.proto.api.NotificationType;

public class NotificationWrapper {

  public final NotificationKind notificationType;
  public final String title;
  public final String rawMessage;
  public final String houseId;
  public final RoomInviteModel roomInvite;
  public final PublicUserModel fromUser;

  public NotificationWrapper(
      final Notification notification,
      final PublicUserModel userModelNotificationSender,
      final String currentUserId,
      final int panicThreatLevel) {
    // A type with no explicit case in from, or a null type, ends up as UNKNOWN.
    this.notificationType = NotificationKind.from(notification.getNotificationType());
    // Title and house id are wrapped values, so an absent one is stored as null and the wrapped
    // value is read only when present.
    this.title = notification.hasTitle() ? notification.getTitle().getValue() : null;
    this.rawMessage = notification.getRawMessage();
    this.houseId = notification.hasHouseId() ? notification.getHouseId().getValue() : null;
    // A non-null sender passed in always wins. Otherwise the embedded sender is converted relative
    // to currentUserId, and with neither the field is null.
    this.fromUser = userModelNotificationSender != null ? userModelNotificationSender :
        (notification.hasFromUser()
            ? PublicUserModel.fromProto(notification.getFromUser(), currentUserId) :
            null);
    // Payload case ordinal 14 carries a room invite
    this.roomInvite = notification.getPayload().getPayloadCase().ordinal() == 14
        ? new RoomInviteModel(
        notification.getPayload().getRoomInvite(), currentUserId,
        panicThreatLevel)
        : null;
    if (notification.hasPayload() && notification.getPayload().hasNote()) {
      notification.getPayload().getNote().getId();
    }
    if (notification.hasPayload() && notification.getPayload().hasHouseItem()) {
      notification.getPayload().getHouseItem().getId();
    }

  }

  /**
   * Declaration order here differs from the source numbering, so a constant's own ordinal cannot
   * be used to map back. For example, BIRTHDAY_IN_THE_HOUSE is declared before INCOMING_FACEMAIL,
   * yet it comes from position 35 against 32.
   */
  public enum NotificationKind {
    UNKNOWN,
    IN_THE_HOUSE_SINGLE,
    IN_THE_HOUSE_MULTIPLE,
    IN_THE_HOUSE_FIRST_TIME_EVER,
    IN_THE_HOUSE_FIRST_TIME_RECENTLY,
    GREET,
    ACCEPTED_FRIENDSHIP_REQUEST,
    INCOMING_FRIENDSHIP_REQUEST,
    CONTACT_JOINED,
    INCOMING_NOTE,
    INCOMING_CALL,
    CALL_ABORTED,
    INCOMING_ROOM_INVITE,
    HOUSE_INCOMING_INVITE,
    HOUSE_ACCEPTED_INVITE,
    HOUSE_INCOMING_MESSAGE,
    HOUSE_ADDED,
    HOUSE_RENAMED,
    HOUSE_IMAGE_UPDATED,
    IN_SOME_HOUSE_SINGLE,
    IN_SOME_HOUSE_MULTIPLE,
    HOUSE_BECAME_ADMIN,
    HOUSE_SCREENSHOT,
    HOUSE_GREET_SINGLE,
    HOUSE_GREET_MULTIPLE,
    BIRTHDAY_IN_THE_HOUSE,
    INCOMING_FACEMAIL,
    WATCHING_FACEMAIL,
    START_RECORDING_FACEMAIL,
    GAME_PRESENCE;

    /**
     * Ordinal 0, the unlisted positions 13, 26 to 31, 34, 37 and 38, and anything past 39 all
     * return UNKNOWN. For example, ordinal 12 gives INCOMING_ROOM_INVITE but 13 gives UNKNOWN.
     * Inserting or reordering constants in NotificationType shifts every later mapping without any
     * error.
     */
    public static NotificationKind from(final NotificationType type) {
      if (type == null) {
        return UNKNOWN;
      }
      // Mapped by the position of the proto notification type
      switch (type.ordinal()) {
        case 1:
          return IN_THE_HOUSE_SINGLE;
        case 2:
          return IN_THE_HOUSE_MULTIPLE;
        case 3:
          return IN_THE_HOUSE_FIRST_TIME_EVER;
        case 4:
          return IN_THE_HOUSE_FIRST_TIME_RECENTLY;
        case 5:
          return GREET;
        case 6:
          return ACCEPTED_FRIENDSHIP_REQUEST;
        case 7:
          return INCOMING_FRIENDSHIP_REQUEST;
        case 8:
          return CONTACT_JOINED;
        case 9:
          return INCOMING_NOTE;
        case 10:
          return INCOMING_CALL;
        case 11:
          return CALL_ABORTED;
        case 12:
          return INCOMING_ROOM_INVITE;
        case 14:
          return HOUSE_INCOMING_INVITE;
        case 15:
          return HOUSE_ACCEPTED_INVITE;
        case 16:
          return HOUSE_INCOMING_MESSAGE;
        case 17:
          return HOUSE_ADDED;
        case 18:
          return HOUSE_RENAMED;
        case 19:
          return HOUSE_IMAGE_UPDATED;
        case 20:
          return IN_SOME_HOUSE_SINGLE;
        case 21:
          return IN_SOME_HOUSE_MULTIPLE;
        case 22:
          return HOUSE_BECAME_ADMIN;
        case 23:
          return HOUSE_SCREENSHOT;
        case 24:
          return HOUSE_GREET_SINGLE;
        case 25:
          return HOUSE_GREET_MULTIPLE;
        case 32:
          return INCOMING_FACEMAIL;
        case 33:
          return WATCHING_FACEMAIL;
        case 35:
          return BIRTHDAY_IN_THE_HOUSE;
        case 36:
          return START_RECORDING_FACEMAIL;
        case 39:
          return GAME_PRESENCE;
        default:
          return UNKNOWN;
      }
    }
  }

}
