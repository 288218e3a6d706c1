package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.RoomIndicator;

/**
 * Callbacks between the room UI and its controller: user moderation, media state, room events and
 * display requests.
 */
public interface RoomUiListener {
    void blockUser(PublicUserModel publicUserModel);

    void clearIndicators();

    void demoteUser(PublicUserModel publicUserModel);

    void dismissDialogs();

    /** The room's received reactions (HpFeatureRegistry.roomMessageSignal), or null when reactions are off. */
    EventSource<ReactionModel> getCurrentRoom();

    boolean hasPermission(String str);

    boolean isHost();

    boolean isLocalAudioMuted();

    boolean isScreenSharing();

    boolean isVideoEnabled();

    void kickUser(PublicUserModel publicUserModel);

    void leaveRoom();

    void muteUser(PublicUserModel publicUserModel);

    /**
     * Runs the callback once the room can be switched to; by default at once.
     */
    default void observeRoom(RoomState roomState, Runnable callback) {
        callback.run();
    }

    void onRoomJoined(String str);

    void onRoomLeft(String str);

    void onSpeakerChanged(RoomState roomState, RoomState roomState2);

    void onStateChanged(FunFactType funFactType);

    void onUserJoined(PublicUserModel publicUserModel);

    void onUserUpdated(PublicUserModel publicUserModel, String str);

    void promoteUser(PublicUserModel publicUserModel);

    void setVideoEnabled(boolean z);

    void showIndicators(RoomIndicator[] roomIndicatorArr, int i);

    void showRoomName(String str);

    void showUserProfile(PublicUserModel publicUserModel);

    void showVolumeLevel(String str, Float f);

    void unblockUser(PublicUserModel publicUserModel);

    void unmuteUser(PublicUserModel publicUserModel);

    /** Hosts without a minimized room ignore this. */
    default void exitMinimized() {
    }

    /** Hosts without the alternate friend flow send a plain friend request. */
    default void startAlternateFriendFlow(PublicUserModel publicUserModel) {
        showUserProfile(publicUserModel);
    }

    /** The user menu holds the report action. */
    default void reportUser(PublicUserModel publicUserModel) {
        blockUser(publicUserModel);
    }

    /** Hosts that share no snapshots ignore this. */
    default void shareUserSnapshot(String userId, android.view.View cell) {
    }

    default boolean isInteractionBlocked() {
        return false;
    }

    default boolean isInEditMode() {
        return false;
    }

    /**
     * The three flags and two strings are passed through as given. Their meaning is set by the
     * implementation.
     */
    void updateRoomSettings(boolean z, boolean z2, boolean z3, String str, String str2);
}
