/*
 * Sends a tap on a failed participant in JoinFailureView to the owning UserVideoView's room
 * listener, passing the tapped user's id.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.JoinFailureView;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Opens the profile of a participant whose video failed to connect. */
public final class JoinFailureClickHandler implements JoinFailureView.Listener {
    public final UserVideoView owner;

    public JoinFailureClickHandler(UserVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onUserClicked(PublicUserModel user) {
        // The listener is read on each tap and may be unset; with none, the tap does nothing.
        RoomUiListener listener = owner.roomListener;
        if (listener != null) {
            listener.showRoomName(user.id);
        }
    }
}
