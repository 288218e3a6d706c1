/*
 * Declares the callbacks the rooms list uses to reach its host screen. Implementers must supply
 * the four abstract methods. Every other method forwards to the static method of the same name in
 * RoomEventListenerDefaults, passing the listener itself, so a host overrides only the events it
 * handles. Events it leaves alone do nothing, its flags report false and its scope is null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.RoomIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * What the rooms list and the room cells ask of the house screen: joining, user taps and room
 * gestures. Only the first four have no default.
 */
public interface RoomEventListener {
    /**
     * Compares a user id with the local user; there is no default, so every implementer must
     * answer it.
     */
    boolean isCurrentUser(String userId);

    void onUserSelected(PublicUserModel model);

    /**
     * The outcome comes back through onResult as a JoinRoomController.Result rather than as a
     * return value; onResult returns Kotlin's Unit, the equivalent of void.
     */
    void joinRoom(RoomState room, Function1<? super JoinRoomController.Result, Unit> onResult);

    void showUserProfile(PublicUserModel model);

    /**
     * Returns false unless the host overrides it.
     */
    default boolean isRoomListEnabled() {
        return RoomEventListenerDefaults.isRoomListEnabled(this);
    }

    default void onRoomLongPressed(String roomId) {
        RoomEventListenerDefaults.onRoomLongPressed(this, roomId);
    }

    default void onWaveClicked(PublicUserModel model) {
        RoomEventListenerDefaults.onWaveClicked(this, model);
    }

    /**
     * offset is a boxed Float, so a caller may pass null; the default ignores it either way.
     */
    default void onRoomScrolled(String roomId, Float offset) {
        RoomEventListenerDefaults.onRoomScrolled(this, roomId, offset);
    }

    default boolean isLandscape() {
        return RoomEventListenerDefaults.isLandscape(this);
    }

    default void onScrollStateChanged(boolean scrolling) {
        RoomEventListenerDefaults.onScrollStateChanged(this, scrolling);
    }

    default boolean isPickerVisible() {
        return RoomEventListenerDefaults.isPickerVisible(this);
    }

    default void onRoomChanged(RoomState previous, RoomState current) {
        RoomEventListenerDefaults.onRoomChanged(this, previous, current);
    }

    default void onUserLongPressed(PublicUserModel model) {
        RoomEventListenerDefaults.onUserLongPressed(this, model);
    }

    default void onUserTapped(PublicUserModel model, String method) {
        RoomEventListenerDefaults.onUserTapped(this, model, method);
    }

    default void onRoomJoinRequested(String roomId) {
        RoomEventListenerDefaults.onRoomJoinRequested(this, roomId);
    }

    default void onRoomKnock(String roomId) {
        RoomEventListenerDefaults.onRoomKnock(this, roomId);
    }

    /**
     * The default ignores all five arguments, so only an overriding host gives locked, fromMenu
     * and notify any effect.
     */
    default void onLockRoom(boolean locked, boolean fromMenu, boolean notify, String roomId, String method) {
        RoomEventListenerDefaults.onLockRoom(this, locked, fromMenu, notify, roomId, method);
    }

    default void onAddFriendsClicked() {
        RoomEventListenerDefaults.onAddFriendsClicked(this);
    }

    default void onNoteClicked(PublicUserModel model) {
        RoomEventListenerDefaults.onNoteClicked(this, model);
    }

    default void onFriendRequested(PublicUserModel model) {
        RoomEventListenerDefaults.onFriendRequested(this, model);
    }

    default void onBlockUser(PublicUserModel model) {
        RoomEventListenerDefaults.onBlockUser(this, model);
    }

    default void onReportUser(PublicUserModel model) {
        RoomEventListenerDefaults.onReportUser(this, model);
    }

    /**
     * The default returns null rather than a scope, so work launched on it needs a host that
     * overrides this.
     */
    default CoroutineScope getScope() {
        return RoomEventListenerDefaults.getScope(this);
    }

    default void onInviteUser(PublicUserModel model) {
        RoomEventListenerDefaults.onInviteUser(this, model);
    }

    /**
     * The default ignores both the array and count, so nothing here ties count to
     * indicators.length.
     */
    default void onIndicatorsChanged(RoomIndicator[] indicators, int count) {
        RoomEventListenerDefaults.onIndicatorsChanged(this, indicators, count);
    }

    default void onEmptyRoomClicked() {
        RoomEventListenerDefaults.onEmptyRoomClicked(this);
    }

    default boolean isFacemailEnabled() {
        return RoomEventListenerDefaults.isFacemailEnabled(this);
    }

    default void onRoomsScrolledToEnd() {
        RoomEventListenerDefaults.onRoomsScrolledToEnd(this);
    }
}
