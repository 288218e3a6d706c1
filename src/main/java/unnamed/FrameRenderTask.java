package unnamed;

import com.ralviza.sdk.VideoFrame;

/**
 * Stand-in for the GPU/TensorFlow-Lite render step of one frame: runs on the processor's background
 * thread, renders through the (pass-through) pipeline, reports the result, and always counts the
 * latch down so the SDK thread waiting in VideoFrameListener goes on.
 */
public final class FrameRenderTask implements Runnable {
    public final VirtualBackgroundProcessor manager;
    public final float elapsedSeconds;
    public final VideoFrame frame;
    public final int rotation;
    public final boolean frontCamera;
    public final boolean segment;
    public final FrameResultCallback callback;

    public FrameRenderTask(VirtualBackgroundProcessor manager, float elapsedSeconds, VideoFrame frame, int rotation,
                           boolean frontCamera, boolean segment, FrameResultCallback callback) {
        this.manager = manager;
        this.elapsedSeconds = elapsedSeconds;
        this.frame = frame;
        this.rotation = rotation;
        this.frontCamera = frontCamera;
        this.segment = segment;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            VideoFrame output = manager.pipeline.render(frame, elapsedSeconds, rotation, frontCamera, segment);
            callback.onFrameRendered(frame, output);
        } finally {
            manager.latch.countDown();
        }
    }
}
