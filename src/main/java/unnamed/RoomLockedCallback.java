/*
 * Holds the view given at construction and passes each progress value straight to its setProgress,
 * with no clamping or scaling.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.RoomLockedView;

/**
 * Feeds each animation frame's lock progress to the RoomLockedView.
 */
public final class RoomLockedCallback implements RoomLockedView.ProgressInterpolator.ProgressListener {
    public final RoomLockedView roomView;

    public RoomLockedCallback(RoomLockedView roomLockedView) {
        this.roomView = roomLockedView;
    }

    @Override
    public void onProgressChanged(float progress) {
        roomView.setProgress(progress);
    }
}
