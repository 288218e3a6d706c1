/*
 * Freehand annotation that stores a path with its points and draws it stretched into the rectangle
 * it is given. The path's bounds are measured once, at construction. Each drawShape builds a
 * matrix from those bounds to the target rectangle, and isNearPoint reuses that matrix, so hit
 * tests follow the most recent draw and use the identity matrix before the first one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class PathAnnotation extends ShapeAnnotation {
    public Path path;

    public final RectF bounds;

    public List<PointF> points;

    public Matrix matrix;

    public final Paint paint;

    public PathAnnotation(Path path, float strokeWidth,
                   Paint paint, List<PointF> pathPoints) {
        super(paint.getColor(), strokeWidth, 0);
        this.path = path;
        // The paint is copied, so later changes to the caller's Paint do not alter this
        // annotation's stroke.
        this.paint = new Paint(paint);
        this.points = pathPoints;
        bounds = new RectF();
        path.computeBounds(bounds, true);
        matrix = new Matrix();
    }

    @Override
    public void drawOutline(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        GeometryUtils.drawLine(canvas, topLeft, topRight, outlinePaint);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, outlinePaint);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, outlinePaint);
        GeometryUtils.drawLine(canvas, bottomRight, bottomLeft, outlinePaint);
    }

    @Override
    public void drawShape(Canvas canvas, com.instabug.library.annotation.b cropBounds, com.instabug.library.annotation.b borderBounds) {
        matrix.reset();
        // Transforming a copy keeps the stored path in its original coordinates, so every draw
        // maps from the same bounds; FILL stretches width and height independently.
        Path copiedPath = new Path(path);
        matrix.setRectToRect(bounds, new RectF(cropBounds),
                Matrix.ScaleToFit.FILL);
        copiedPath.transform(matrix);

        canvas.drawPath(copiedPath, paint);
    }

    @Override
    public void resize(com.instabug.library.annotation.b from, com.instabug.library.annotation.b to, boolean centered) {
        // When width and height each differ by less than one pixel, scaling is skipped and b is
        // called with the source instead.
        if (Math.abs(to.width() - from.width()) < 1.f &&
                Math.abs(to.height() - from.height()) < 1.f) {
            to.b(from);
        } else {
            // Scale uniformly around the target's center so it covers the source size.
            float newWidth = from.width();
            float newHeight = from.height();
            float oldWidth = to.width();
            float oldHeight = to.height();
            float scaleX = newWidth / oldWidth;
            float scaleY = newHeight / oldHeight;
            // Taking the larger ratio means a 100x100 target and a 200x100 source give scale 2, so
            // the target grows to 200x200 about its center.
            float scale = Math.max(scaleX, scaleY);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(
                    scale, scale, to.centerX(), to.centerY());
            scaleMatrix.mapRect(to);
        }
    }

    @Override
    public boolean isNearPoint(PointF point, com.instabug.library.annotation.b shapeBounds) {
        // 50px touch tolerance around the point
        RectF pointRect = new RectF(point.x - 50.0F, point.y - 50.0F,
                point.x + 50.0F, point.y + 50.0F);
        // Each point is checked after mapping through the last draw matrix. The first point inside
        // the 100x100 square returns true, and an empty list gives false.
        for (PointF pf : points) {
            float[] floats = {pf.x, pf.y};
            float[] mapped = new float[2];
            matrix.mapPoints(mapped, floats);
            if (pointRect.contains(mapped[0], mapped[1])) {
                return true;
            }
        }
        return false;
    }
}
