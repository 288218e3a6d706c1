package unnamed;

import com.ralviza.sdk.VideoFrame;

/**
 * Stand-in for the ML Kit face detection of one sampled frame (Play services' detector, not on the
 * JVM): it reports that no face was found. It releases the frame VideoFrameListener retained for it
 * and frees the controller's single processing slot.
 */
public final class FrameProcessingTask implements Runnable {
    public final FaceDetectionController controller;
    public final VideoFrame frame;
    public final int rotation;
    public final FrameIndexCallback callback;
    public final boolean frontCamera;

    public FrameProcessingTask(FaceDetectionController controller, VideoFrame frame, int rotation,
                               FrameIndexCallback callback, boolean frontCamera) {
        this.controller = controller;
        this.frame = frame;
        this.rotation = rotation;
        this.callback = callback;
        this.frontCamera = frontCamera;
    }

    @Override
    public void run() {
        try {
            callback.onFaceDetected(null);
        } finally {
            frame.release();
            controller.processing.set(false);
        }
    }
}
