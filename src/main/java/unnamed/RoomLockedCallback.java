package unnamed;

import com.ralviza.houseparty.ui.house.RoomLockedView;

/**
 * Holds the RoomLockedView so the progress listener can reach that view.
 */
public final class RoomLockedCallback implements RoomLockedView.ProgressInterpolator.ProgressListener {
    public final RoomLockedView roomView;

    public RoomLockedCallback(RoomLockedView roomLockedView) {
        this.roomView = roomLockedView;
    }
}
