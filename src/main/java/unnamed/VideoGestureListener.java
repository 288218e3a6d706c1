/*
 * Gesture listener for a video tile: a confirmed single tap reports the tile's participant as
 * selected, and a double tap reports it as deselected. Both go through the container's
 * videoListener and are skipped when it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralviza.houseparty.ui.house.video.VideoContainer;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final VideoContainer container;

    public VideoGestureListener(VideoContainer videoContainer) {
        this.container = videoContainer;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "e");
        VideoContainer videoContainer = this.container;
        UserSelectionListener tileSelectionHandler = videoContainer.videoListener;
        if (tileSelectionHandler != null) {
            RoomParticipant status = videoContainer.getStatus();
            // A tile with no status reports null instead of a user.
            tileSelectionHandler.onUserDeselected(status != null ? status.publicUserModel : null);
        }
        // Returns false, leaving the event unconsumed.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "e");
        String str = this.container.tag;
        // Returning true from onDown lets GestureDetector go on to report single and double taps
        // for this gesture.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "e");
        VideoContainer videoContainer = this.container;
        UserSelectionListener tileSelectionHandler = videoContainer.videoListener;
        if (tileSelectionHandler != null) {
            RoomParticipant status = videoContainer.getStatus();
            tileSelectionHandler.onUserSelected(status != null ? status.publicUserModel : null);
        }
        return false;
    }
}
