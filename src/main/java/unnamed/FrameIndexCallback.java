package unnamed;

import androidx.annotation.Nullable;

/**
 * Where face detection found the face on a sampled frame (rotation of that frame); the sidekick
 * zoom follows it through the host. Null means no face was found, which resets the zoom.
 */
public final class FrameIndexCallback {
    public final SidekickVirtualBackground state;
    public final int rotation;

    public FrameIndexCallback(SidekickVirtualBackground state, int rotation) {
        this.state = state;
        this.rotation = rotation;
    }

    public void onFaceDetected(@Nullable FaceLocation face) {
        if (state.host != null) {
            state.host.handleFaceLocation(face);
        }
    }
}
