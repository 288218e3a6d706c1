package unnamed;

import com.ralviza.sdk.VideoFrame;

import java.nio.ByteBuffer;

/**
 * Result of the virtual-background render of one frame (rotation and camera of that frame). The
 * SDK sends on the frame it passed to VideoProcessingCallback once the callback returns, so a
 * rendered picture reaches the call only by being written into that frame's own planes.
 */
public final class FrameResultCallback {
    public final SidekickVirtualBackground state;
    public final int rotation;
    public final boolean frontCamera;

    public FrameResultCallback(SidekickVirtualBackground state, int rotation, boolean frontCamera) {
        this.state = state;
        this.rotation = rotation;
        this.frontCamera = frontCamera;
    }

    public void onPipelineReady() {
        state.lifecycle.logEvent("virtual background pipeline ready");
    }

    public void onFrameRendered(VideoFrame input, VideoFrame output) {
        if (output != null && output != input && input.isI420() && output.isI420()) {
            copyPlane(output.getDataY(), input.getDataY());
            copyPlane(output.getDataU(), input.getDataU());
            copyPlane(output.getDataV(), input.getDataV());
        }
        // The first rendered frame while the background is on makes it active.
        if (state.locked && state.host != null) {
            state.host.getFeatures().virtualBackgroundActive.setValue(Boolean.TRUE);
        }
    }

    private static void copyPlane(ByteBuffer from, ByteBuffer to) {
        from.rewind();
        to.rewind();
        to.put(from);
        from.rewind();
        to.rewind();
    }
}
