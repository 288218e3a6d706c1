/*
 * Annotation shape that draws a region of a bitmap: drawAnnotation clips the shape's bounds to the
 * bitmap, crops that part and hands it to the subclass's drawBitmap. resize moves the bounds
 * without changing their size, and hitTest accepts touches within a margin around the shape.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public abstract class ImageAnnotation extends AnnotationShape {

    @Nullable
    public Bitmap bitmap;

    public ImageAnnotation(@ColorInt int color) {
        super(color, 0.0F);
    }

    @Override
    public void drawAnnotation(Canvas canvas, com.instabug.library.annotation.b bounds, com.instabug.library.annotation.b canvasFrame) {
        if (bitmap != null) {
            float left = bounds.left;
            float top = bounds.top;
            float width = bounds.width();
            float heigh = bounds.height();

            // The bounds are clipped to the bitmap: for a 100x100 bitmap and bounds left -10, top
            // 5, width 50, height 30, the left edge moves to 0 and width drops to 40, giving a
            // 40x30 crop taken from (0,5).
            if (left < 0) {
                width += left;
                left = 0;
            }
            if (top < 0) {
                heigh += top;
                top = 0;
            }
            if (left + width > bitmap.getWidth()) {
                width = bitmap.getWidth() - left;
            }
            if (top + heigh > bitmap.getHeight()) {
                heigh = bitmap.getHeight() - top;
            }

            // A shape entirely outside the bitmap leaves a zero or negative size and is skipped,
            // since createBitmap rejects such sizes.
            if (width > 0.0f && heigh > 0.0f) {
                Bitmap sampledCroppedBitmap =
                        Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) width, (int) heigh);

                // When an edge was clipped the crop is aligned to the opposite edge; in the
                // example above bounds.right is 40, so the 40-wide crop is drawn at x 0.
                float drawnAtX = bounds.left;
                if (bounds.left < 0) {
                    drawnAtX = bounds.right - sampledCroppedBitmap.getWidth();
                }
                float drawnAtY = bounds.top;
                if (bounds.top < 0) {
                    drawnAtY = bounds.bottom - sampledCroppedBitmap.getHeight();
                }

                drawBitmap(canvas, sampledCroppedBitmap, drawnAtX, drawnAtY);
            }
        }
    }


    @Override
    public void resize(com.instabug.library.annotation.b freeTransformerOpBoundries, com.instabug.library.annotation.b bounds, int changeInX, int changeInY) {
        // Shifts all four edges by the same delta, keeping the size: bounds (10,10,50,50) with
        // changes 5 and -3 give (15,7,55,47); the result is written into the first argument.
        freeTransformerOpBoundries.left =
                bounds.left + changeInX;
        freeTransformerOpBoundries.top =
                bounds.top + changeInY;
        freeTransformerOpBoundries.right =
                bounds.right + changeInX;
        freeTransformerOpBoundries.bottom =
                bounds.bottom + changeInY;
    }

    @Override
    public boolean hitTest(PointF downEvent, com.instabug.library.annotation.b hittignRect) {
        // The negative inset grows the rect: with stroke width 2 the touch area extends 22 px
        // beyond each edge, and touch coordinates are truncated to whole pixels.
        float maxDelta = strokePaint.getStrokeWidth() + 20;
        RectF rect = new RectF(hittignRect);
        rect.inset(-maxDelta, -maxDelta);

        return rect.contains((int) downEvent.x, (int) downEvent.y);
    }

    public abstract void drawBitmap(Canvas canvas, Bitmap sampledCroppedBitmap, float drawnAtX, float drawnAtY);
}
