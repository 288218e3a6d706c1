package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * An in-app notification: its type, the text the banner shows, the user it is about, the room
 * invite it carries (if any) and the conversation key it belongs to.
 */
public final class NotificationPayload {
    /**
     * In the order of the server's NotificationType up to HOUSE_GREET_MULTIPLE, then the in-app
     * kinds; RoomNotificationManager switches on these ordinals.
     */
    public enum Type {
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
        GENERIC_NOTIFICATION,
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
        INCOMING_FACEMAIL,
        FACEMAIL_WATCHING,
        BIRTHDAY_IN_THE_HOUSE,
        GAME_PRESENCE
    }

    public final Type type;
    public final String title;
    public final String message;
    public final PublicUserModel user;
    public final LockedRoomInvite invite;
    public final String key;

    public NotificationPayload(Type type, String title, String message, PublicUserModel user, LockedRoomInvite invite, String key) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.user = user;
        this.invite = invite;
        this.key = key;
    }
}
