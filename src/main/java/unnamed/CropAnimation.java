/*
 * Animates an image view and its crop overlay from one state to another over 300 ms. On each
 * frame, applyTransformation computes a crop rectangle, an array of points and a 9-value image
 * matrix from their start and end copies and the interpolated time. It then hands the rectangle
 * and points to the overlay, writes the matrix into the image view and redraws both. The start and
 * end fields are read on every frame, so they need to hold the target values before the animation
 * starts; the current fields are scratch space overwritten each frame.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Custom animation to set the cropping window and corners on to the given coordinates with animation
 * effect.<br>
 * To start the animation use {@link ImageView#startAnimation(android.view.animation.Animation)}
 */
public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlay;

    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public final float[] startMatrix = new float[9];
    /**
     * Nine values, the layout that Matrix.setValues expects.
     */
    public final float[] endMatrix = new float[9];

    public final RectF currentRect = new RectF();
    public final float[] currentPoints = new float[8];
    public final float[] currentMatrix = new float[9];

    /**
     * @param imageView     the image view with image to animate crop window on it
     * @param cropOverlay   the crop overlay to animate the crop window on
     */
    public CropAnimation(ImageView imageView, CropOverlayView cropOverlay) {
        this.imageView = imageView;
        this.cropOverlay = cropOverlay;

        setDuration(300);
        // Keeps the last frame's transformation once the animation finishes.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Detaches the finished animation from the image view; the end state remains because the
        // final matrix was already written into the view.
        imageView.clearAnimation();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        currentRect.left = GeneralUtils.scaleFloatOffset(endRect.left, startRect.left, interpolatedTime, startRect.left);
        currentRect.top = GeneralUtils.scaleFloatOffset(endRect.top, startRect.top, interpolatedTime, startRect.top);
        currentRect.right = GeneralUtils.scaleFloatOffset(endRect.right, startRect.right, interpolatedTime, startRect.right);
        currentRect.bottom = GeneralUtils.scaleFloatOffset(endRect.bottom, startRect.bottom, interpolatedTime, startRect.bottom);
        cropOverlay.k(currentRect);

        for (int i = 0; i < currentPoints.length; i++)
            currentPoints[i] = GeneralUtils.scaleFloatOffset(endPoints[i], startPoints[i], interpolatedTime, startPoints[i]);
        cropOverlay.i(currentPoints, imageView.getWidth(), imageView.getHeight());

        for (int i = 0; i < currentMatrix.length; i++)
            currentMatrix[i] = GeneralUtils.scaleFloatOffset(endMatrix[i], startMatrix[i], interpolatedTime, startMatrix[i]);
        // The view's own matrix object is updated in place and set back, so the image is drawn
        // with the interpolated values.
        Matrix imageViewMatrix = imageView.getImageMatrix();
        imageViewMatrix.setValues(currentMatrix);
        imageView.setImageMatrix(imageViewMatrix);

        imageView.invalidate();
        cropOverlay.invalidate();
    }
}
