/*
 * Holds the two views of a RoomVideoView layout behind ViewBinding's interface, so code that takes
 * any binding can reach the root through getRoot.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.video.RoomVideoView;
import com.ralviza.houseparty.ui.house.video.YourVideoStatusView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one RoomVideoView layout, as its owner found them. */
public final class RoomVideoViewBinding implements ViewBinding {
    @NonNull
    public final RoomVideoView root;
    @NonNull
    public final YourVideoStatusView yourVideoStatusView;

    public RoomVideoViewBinding(@NonNull RoomVideoView root, @NonNull YourVideoStatusView yourVideoStatusView) {
        this.root = root;
        this.yourVideoStatusView = yourVideoStatusView;
    }

    /**
     * Returns the narrower type RoomVideoView rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public RoomVideoView getRoot() {
        return root;
    }
}
