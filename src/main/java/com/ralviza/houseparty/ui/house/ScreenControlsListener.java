/*
 * Connects the on-screen conversation controls to HouseActivity, forwarding each request to the
 * activity, its component or its popups controller. Locking the room passes the controls' current
 * lock state and their callback into a LockRoomCallback. Both tooltip requests go through
 * showTooltip, which shows a popup only when the activity is active and no other popup is open.
 */
package com.ralviza.houseparty.ui.house;

import android.view.Gravity;
import android.view.View;

import unnamed.BasePopup;
import unnamed.ConversationControlsCallback;
import unnamed.LockRoomCallback;
import unnamed.RoomModel;

public class ScreenControlsListener implements OnScreenConversationControls.ControlsHost {

    public final HouseActivity houseActivity;

    public ScreenControlsListener(HouseActivity activity) {
        this.houseActivity = activity;
    }

    @Override
    public void openVirtualBackgrounds() {
        houseActivity.showVirtualBackgroundPicker();
    }

    @Override
    public void toggleCameraOptions(View anchorView) {
        // The anchor view is not used; the camera is flipped directly.
        houseActivity.flipCamera();
    }

    /**
     * Asks for the opposite of the lock state the controls held; a failure restores the button.
     */
    @Override
    public void toggleRoomLock(RoomModel room, ConversationControlsCallback controlsCallback) {
        houseActivity.component.lockRoom(room.id, !controlsCallback.enabled,
                new LockRoomCallback(this, controlsCallback.enabled, controlsCallback));
    }

    @Override
    public void setMicMuted(boolean muted) {
        houseActivity.setMicMuted(muted);
    }

    @Override
    public void showMicDisabledTooltip(View anchorView) {
        // The boolean that showTooltip returns is dropped here.
        showTooltip((BasePopup) houseActivity.topButtonsController.popupsController.conversationControlsPopup.getValue(), anchorView);
    }

    @Override
    public void toggleReactions() {
        // Always passes true, so calling this again never hides the toolbar.
        HouseActivity.setReactionToolbarVisible(houseActivity, true);
    }

    @Override
    public void leaveRoom() {
        houseActivity.exitCurrentRoom("exit_icon", "convo_controls", false);
    }

    @Override
    public boolean showCameraOptionsTooltip(View anchorView) {
        return showTooltip((BasePopup) houseActivity.topButtonsController.popupsController.inviteFriendsPopup.getValue(), anchorView);
    }

    @Override
    public boolean isMicMuted() {
        // The activity reports whether the mic is enabled, so its answer is inverted to give the
        // muted state.
        return !houseActivity.isMicEnabled();
    }

    /** Whether the sidekick is connected (the state that SidekickModeController follows as sidekickEnabled). */
    @Override
    public boolean isConnected() {
        return houseActivity.getStateManager().sidekickEnabled.value;
    }

    @Override
    public void updateVideoState(boolean hasVideo, String location, String elementName) {
        // location is passed on, but elementName is not; null is passed in its place.
        houseActivity.component.updateVideoState(hasVideo, location, null);
    }

    /**
     * Shows the tooltip above the control for three seconds, unless another popup is up or the
     * activity cannot show one.
     */
    public final boolean showTooltip(BasePopup tooltip, View anchorView) {
        HouseActivityPopupsController popups = houseActivity.topButtonsController.popupsController;
        // Returns false without showing anything while the activity is inactive or any popup is
        // already open, so tooltips never stack on top of each other.
        if (!houseActivity.isActive || popups.currentPopup != null) {
            return false;
        }
        int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        HouseActivityPopupsController.showPopup(popups, tooltip, HouseActivityPopupsController.PopupType.CONVERSATION_CONTROLS,
                anchorView, gravity, gravity, 0, 0, 3000L, 0x60);
        return true;
    }
}
