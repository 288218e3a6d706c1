/*
 * Draws a stamp annotation as an image. The constructor scales the given bitmap to 18 dp, and the
 * drawing methods paint it with no Paint, outline its four edges in the annotation color and place
 * corner handles. It returns no path, and copyBounds hands the source bounds to the destination's
 * b method rather than computing new ones.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.b;

/**
 * Defines methods used to draw and handle the stamp annotation
 */
public class StampAnnotation extends ImageAnnotation {


    public final Context context;

    public StampAnnotation(@Nullable Bitmap stamp, Context context) {
        super(-65536);
        this.context = context;

        // A null stamp leaves bitmap unset and hasBitmap unchanged.
        if (stamp != null) {
            this.bitmap = GeometryUtils.resizeToDp(stamp, 18, context);
            hasBitmap = true;
        }

    }

    /**
     * Not used for Stamp
     */
    @Override
    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    public Path getPath(@NonNull b bounds) {
        return null;
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void drawBitmap(@NonNull Canvas canvas, @NonNull Bitmap bitmap, float left, float top) {
        canvas.drawBitmap(bitmap, left, top, null);
    }

    @Override
    public void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        GeometryUtils.drawLine(canvas, topLeft, topRight, color);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, color);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, color);
        GeometryUtils.drawLine(canvas, bottomRight, bottomLeft, color);
    }

    @Override
    public void copyBounds(@NonNull b srcBounds, @NonNull b destBounds, boolean isResizing) {
        destBounds.b(srcBounds);
    }

    @Override
    public void drawAnchors(Canvas canvas, b bounds, AnchorHandle[] regions) {
        // Corners are listed in the order top-left, top-right, bounds.a(), bottom-left, and
        // handles are filled in that same order. regions may therefore hold at most four entries
        // before corners runs out.
        PointF[] corners = {
                new PointF(bounds.left, bounds.top),
                new PointF(bounds.right, bounds.top),
                bounds.a(),
                new PointF(bounds.left, bounds.bottom)
        };

        for (int i = 0; i < regions.length; i++) {
            regions[i].position = corners[i];
            regions[i].color = Instabug.getPrimaryColor();
            regions[i].draw(canvas);
        }
    }
}
