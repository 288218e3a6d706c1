/*
 * Abstract base for serializable annotation shapes that share two anti-aliased paints built in the
 * constructor: a round-capped stroke paint in the caller's color and width, and a semi-transparent
 * black fill paint whose color does not depend on the stroke color. Subclasses supply the
 * geometry: a live preview between a start and an end point, the finished drawing, conversion to a
 * Path, drawing and resizing through anchor points, moving, and hit testing a point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.instabug.library.annotation.b;

import java.io.Serializable;

public abstract class AnnotationShape implements Serializable {
    public Paint strokePaint;
    public final Paint fillPaint;
    public boolean selected = false;

    public AnnotationShape(@ColorInt int color, float strokeSize) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeSize);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0x80000000);
    }

    public abstract void drawPreview(Canvas canvas, PointF startPoint, PointF endPoint, PointF dimensions, PointF last);

    public abstract void drawAnnotation(Canvas canvas, b annotation, b parent);

    public abstract Path toPath(b annotation);

    public abstract void drawAnchors(Canvas canvas, b annotation, AnchorPoint[] anchors);

    public abstract void resize(b annotation, b parent, int anchorIndex, int offset);

    public abstract void move(b annotation, b parent, boolean resize);

    public abstract boolean hitTest(PointF point, b annotation);
}
