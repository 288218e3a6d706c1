/*
 * Holds the fallback bodies that RoomEventListener's default methods call, each taking the
 * listener as its first argument. None of them reads the listener or any other argument: each void
 * method returns at once, each boolean one returns false, and getScope returns null. Changing a
 * value here changes every listener that does not override that method.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.RoomIndicator;

import kotlinx.coroutines.CoroutineScope;

/**
 * The default bodies of RoomEventListener: the events are ignored, the flags are off and there is
 * no scope of its own.
 */
public final class RoomEventListenerDefaults {
    /**
     * False here means any host without an override reports the room list as disabled.
     */
    public static boolean isRoomListEnabled(RoomEventListener listener) {
        return false;
    }

    public static void onRoomLongPressed(RoomEventListener listener, String roomId) {
    }

    public static void onWaveClicked(RoomEventListener listener, PublicUserModel model) {
    }

    public static void onRoomScrolled(RoomEventListener listener, String roomId, Float offset) {
    }

    public static boolean isLandscape(RoomEventListener listener) {
        return false;
    }

    public static void onScrollStateChanged(RoomEventListener listener, boolean scrolling) {
    }

    public static boolean isPickerVisible(RoomEventListener listener) {
        return false;
    }

    public static void onRoomChanged(RoomEventListener listener, RoomState previous, RoomState current) {
    }

    public static void onUserLongPressed(RoomEventListener listener, PublicUserModel model) {
    }

    public static void onUserTapped(RoomEventListener listener, PublicUserModel model, String method) {
    }

    public static void onRoomJoinRequested(RoomEventListener listener, String roomId) {
    }

    public static void onRoomKnock(RoomEventListener listener, String roomId) {
    }

    public static void onLockRoom(RoomEventListener listener, boolean locked, boolean fromMenu, boolean notify, String roomId, String method) {
    }

    public static void onAddFriendsClicked(RoomEventListener listener) {
    }

    public static void onNoteClicked(RoomEventListener listener, PublicUserModel model) {
    }

    public static void onFriendRequested(RoomEventListener listener, PublicUserModel model) {
    }

    public static void onBlockUser(RoomEventListener listener, PublicUserModel model) {
    }

    public static void onReportUser(RoomEventListener listener, PublicUserModel model) {
    }

    /**
     * Returns null, not a fallback scope; a host that needs coroutines has to override getScope.
     */
    public static CoroutineScope getScope(RoomEventListener listener) {
        return null;
    }

    public static void onInviteUser(RoomEventListener listener, PublicUserModel model) {
    }

    /**
     * Ignores both the indicators array and count; no check links the two.
     */
    public static void onIndicatorsChanged(RoomEventListener listener, RoomIndicator[] indicators, int count) {
    }

    public static void onEmptyRoomClicked(RoomEventListener listener) {
    }

    /**
     * Facemail stays off for any listener that does not override isFacemailEnabled.
     */
    public static boolean isFacemailEnabled(RoomEventListener listener) {
        return false;
    }

    public static void onRoomsScrolledToEnd(RoomEventListener listener) {
    }
}
