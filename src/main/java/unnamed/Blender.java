package unnamed;

/**
 * Blends the sidekick video over the virtual background for frames of one size; a frame of another
 * size needs a new blender (BlendPreviewCallback compares the sizes).
 */
public interface Blender {
    int getWidth();

    int getHeight();
}
