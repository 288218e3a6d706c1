/*
 * Draws one anti-aliased filled circle in the paint's colour, centred in the view, its radius half
 * the shorter side, e.g. 40 by 30 gives radius 15. setColor changes the paint and invalidates so
 * the next onDraw uses the new colour.
 */
package com.ralviza.houseparty.ui.games.quickdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** One colour of the Quick Draw palette, drawn as a filled circle. */
public final class QuickDrawSwatchView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuickDrawSwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
