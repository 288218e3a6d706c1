package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled trapezoid, wide at the bottom and a third narrower at the top, in one colour: the
 * pointer under game tooltips and the Apples status info.
 */
public class TrapezoidView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public TrapezoidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), inset = w / 6f;
        path.reset();
        path.moveTo(inset, 0f);
        path.lineTo(w - inset, 0f);
        path.lineTo(w, h);
        path.lineTo(0f, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
