/*
 * View that strokes a list of colored paths, reusing one paint and switching its color for each
 * path. The stroke width starts at 8dp and is reset from the view's width on every size change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * A simple view that draws provided paths on its drawable area.
 */
public final class PathView extends View {
    public List<ColoredPath> paths;
    public final Paint paint;

    public PathView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");


        paint = new Paint();
        // Strokes only outlines, with rounded joins and caps so line corners and ends are smooth.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(UiUtils.dpToPx(context, 8.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Draw each path in its own color
        if (paths != null) {
            // Paths are drawn in list order, so later paths cover earlier ones; a null list draws
            // nothing.
            for (ColoredPath path : paths) {
                paint.setColor(path.color);
                canvas.drawPath(path.path, paint);
            }
        }
    }


    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Replaces the 8dp width with 2.5% of the new width, at least 2px: width 400 gives 10px,
        // width 60 gives 1.5, raised to 2.
        paint.setStrokeWidth(Math.max(2f, width * 0.025f));
    }
}
