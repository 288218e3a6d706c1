package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.graphics.Rect;

import androidx.core.math.MathUtils;

/**
 * Wrapper class representing a face and it's related location based on frame size.
 */
public final class FaceLocation {

    /**
     * Set to true if face is mirrored on X axis.
     */
    public final boolean mirroredOnXAxis;

    /**
     * Left edge of the face relative to frame's width.
     */
    public final float left;

    /**
     * Top edge of the face relative to frame's height.
     */
    public final float top;

    /**
     * Right edge of the face relative to frame's width.
     */
    public final float right;

    /**
     * Bottom edge of the face relative to frame's height.
     */
    public final float bottom;

    /**
     * Face width relative to frame's width.
     */
    public final float width;

    /**
     * Face height relative to frame's height.
     */
    public final float height;

    /**
     * Left edge of the face including the additional margin, clamped to [0, 1].
     */
    public final float relativeLeft;

    /**
     * Top edge of the face including the additional margin, clamped to [0, 1].
     */
    public final float relativeTop;

    /**
     * Right edge of the face including the additional margin, clamped to [0, 1].
     */
    public final float relativeRight;

    /**
     * Bottom edge of the face including the additional margin, clamped to [0, 1].
     */
    public final float relativeBottom;

    /**
     * Top left point of face relative to frame.
     */
    public final PointF topLeft;

    /**
     * Bottom right point of face relative to frame.
     */
    public final PointF bottomRight;

    /**
     * Face bounds in frame pixels.
     */
    public final Rect faceBounds;

    /**
     * Percentage of extra space added on relative positions.
     */
    public final float additionalMarginPercent;

    /**
     * Frame width in pixels.
     */
    public final int frameWidth;

    /**
     * Frame height in pixels.
     */
    public final int frameHeight;

    /**
     * Constructor.
     *
     * @param frameWidth  current frame width.
     * @param frameHeight current frame height.
     * @param faceBounds  detected face bounds wrapped in rect.
     */
    public FaceLocation(final int frameWidth,
                        final int frameHeight,
                        final Rect faceBounds,
                        final boolean mirrorXAxis,
                        final float additionalMarginPercent) {
        // faceBounds must be non-null; the Rect is stored as given and may be shifted in place
        // below, so the caller's Rect changes too.
        Intrinsics.checkNotNullParameter(faceBounds, "faceBounds");
        // If frame is mirrored on x axis, calculate offset for flipping left and right position
        if (mirrorXAxis) {
            // Mirrors the box across the frame's vertical center while keeping its width; e.g.
            // frame 100, left 10, width 20 gives a new left of 70.
            final int offset = (frameWidth - (faceBounds.left + faceBounds.width()));
            faceBounds.offsetTo(offset, faceBounds.top);
        }
        // Checked again after the possible in-place offset, before the Rect is stored.
        Intrinsics.checkNotNullParameter(faceBounds, "faceBounds");
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.faceBounds = faceBounds;
        this.additionalMarginPercent = additionalMarginPercent;
        this.mirroredOnXAxis = mirrorXAxis;
        // A zero or negative frame size yields (0, 0) rather than dividing by zero; the face then
        // has zero width and height.
        this.topLeft = frameWidth > 0 && frameHeight > 0 ? new PointF(faceBounds.left / (float) frameWidth,
                faceBounds.top / (float) frameHeight) : new PointF(0.0f, 0.0f);
        this.bottomRight = frameWidth > 0 && frameHeight > 0 ? new PointF(faceBounds.right / (float) frameWidth,
                faceBounds.bottom / (float) frameHeight) : new PointF(0.0f, 0.0f);
        this.left = topLeft.x;
        this.top = topLeft.y;
        this.right = bottomRight.x;
        this.bottom = bottomRight.y;
        // Width and height are fractions of the frame, so a 20 px face in a 100 px frame gives
        // 0.2.
        this.width = right - left;
        this.height = bottom - top;
        {
            // Calculate relative bounds with adding required margin.
            final float horizontalMargin = width * additionalMarginPercent;
            // The margin scales with face size; a 0.2 width with 10% margin widens each side by
            // 0.02 before clamping to [0, 1].
            this.relativeLeft = MathUtils.clamp(left - horizontalMargin, 0.0F, 1.0F);
            this.relativeRight = MathUtils.clamp(right + horizontalMargin, 0.0F, 1.0F);
            final float verticalMargin = height * additionalMarginPercent;
            this.relativeTop = MathUtils.clamp(top - verticalMargin, 0.0F, 1.0F);
            this.relativeBottom = MathUtils.clamp(bottom + verticalMargin, 0.0F, 1.0F);
            // Inverted bounds are only logged, never thrown; the object is still built and used.
            if (relativeLeft > relativeRight || relativeTop > relativeBottom) {
                // Something is wrong
                Logger3.logError(FaceLocation.class.getSimpleName(), "",
                        ListUtils2.toMap(java.util.Arrays.<Pair<String, ?>>asList(
                                new Pair<>("width", frameWidth),
                                new Pair<>("height", frameHeight),
                                new Pair<>("bounds", faceBounds),
                                new Pair<>("relativeLeft", relativeLeft),
                                new Pair<>("relativeTop", relativeTop),
                                new Pair<>("relativeRight", relativeRight),
                                new Pair<>("relativeBottom", relativeBottom)
                        )), new IllegalArgumentException("Unexpected bounds detected."));
            }
        }
    }

    /**
     * Only the constructor inputs are compared, since every other field is derived from them.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FaceLocation) {
            final FaceLocation that = (FaceLocation) other;

            // Float.compare keeps NaN margins equal to themselves, consistent with hashCode.
            return this.frameWidth == that.frameWidth &&
                    this.frameHeight == that.frameHeight &&
                    Intrinsics.areEqual(this.faceBounds, that.faceBounds) &&
                    Float.compare(this.additionalMarginPercent, that.additionalMarginPercent) == 0 &&
                    this.mirroredOnXAxis == that.mirroredOnXAxis;
        } else {
            return false;
        }
    }

    public String toString() {
        return "FaceLocation(frameWidth=" + this.frameWidth + ", frameHeight=" + this.frameHeight +
                ", faceBounds=" + this.faceBounds + ", additionalMarginPercent=" +
                this.additionalMarginPercent + ", mirroredOnXAxis=" + this.mirroredOnXAxis + ")";
    }

    /**
     * Hashes the same five inputs that equals compares, with multiplier 31.
     */
    public int hashCode() {
        int result = (this.frameWidth * 31 + this.frameHeight) * 31;
        result = (result + (this.faceBounds != null ? this.faceBounds.hashCode() : 0)) * 31;
        result = GeneralUtils.hashFloatBits(this.additionalMarginPercent, result, 31);
        return result + (this.mirroredOnXAxis ? 1 : 0);
    }
}
