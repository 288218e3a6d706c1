package unnamed;

/**
 * Blends the sidekick video over the virtual background for frames of one size; a frame of another
 * size needs a new blender (BlendPreviewCallback compares the sizes).
 */
public interface Blender {
    int getWidth();

    int getHeight();

    /** The frame blended: source where the mask shows the person, foreground elsewhere. */
    java.nio.ByteBuffer blend(VideoFrames.Frame mask, VideoFrames.Frame source, VideoFrames.Frame foreground);
}
