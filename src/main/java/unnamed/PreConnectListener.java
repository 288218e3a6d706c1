package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.JoinFailureView;

/**
 * Handles the user-click callback of a JoinFailureView. The clicked user's id goes to showRoomName
 * on the RoomUiListener held by the UserVideoView2; nothing happens while that listener is null.
 */
public final class PreConnectListener implements JoinFailureView.Listener {
    public final UserVideoView2 view;

    public PreConnectListener(UserVideoView2 userVideoView2) {
        this.view = userVideoView2;
    }

    @Override
    public final void onUserClicked(PublicUserModel publicUserModel) {
        // The listener is read at each click, so one set or cleared later is picked up.
        RoomUiListener roomUiListener = this.view.listener;
        if (roomUiListener != null) {
            roomUiListener.showRoomName(publicUserModel.id);
        }
    }
}
