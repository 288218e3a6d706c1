package unnamed;

import com.ralviza.sdk.VideoFrame;

/**
 * Stand-in for the GPU/TensorFlow-Lite virtual-background pipeline (segmentation model on the GPU
 * delegate plus the GL blender), whose native libraries do not run on the JVM: rendering hands the
 * frame on unchanged, so the camera picture goes out as captured.
 */
public final class VirtualBackgroundPipeline {
    /** The frame as rendered; the real pipeline writes the blended picture into the frame's planes. */
    public VideoFrame render(VideoFrame frame, float elapsedSeconds, int rotation, boolean frontCamera, boolean segment) {
        return frame;
    }
}
