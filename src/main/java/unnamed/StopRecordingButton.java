/*
 * Mini floating button whose stop icon is drawn in code as a stroked circle around a filled
 * rounded square. init fixes its size and view id. createIconDrawable reads the icon size, button
 * size and stroke width from dimension resources. The shape picks its colour from the button's
 * enabled state each time it draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.instabug.library.R;

public class StopRecordingButton extends IconFloatingButton {
    public StopRecordingButton(Context context) {
        super(context, null);
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attributeSet) {
        super.init(context, attributeSet);
        setSize(1);
        setId(R.id.instabug_video_stop_button);
    }

    @Override
    public Drawable createIconDrawable() {
        float iconSize = getDimension(R.dimen.instabug_fab_icon_size_mini);
        float buttonSize = getDimension(R.dimen.instabug_fab_size_mini);
        final float center = iconSize / 2.0f;
        final float strokeWidth = getDimension(R.dimen.instabug_fab_circle_icon_stroke);
        // Outlined ring with a filled rounded square inside
        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // Checked at draw time, so the colour follows enable changes whenever the drawable
                // is redrawn.
                if (StopRecordingButton.this.isEnabled()) {
                    paint.setColor(Color.RED);
                } else {
                    paint.setColor(Color.parseColor("#D1D1D6"));
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                float cx = center;
                // The circle is centred at half the icon size with a radius of half the button
                // size; for example, icon 24 and button 40 give centre 12 and radius 20.
                canvas.drawCircle(cx, cx, buttonSize / 2.0f, paint);
                paint.setStyle(Paint.Style.FILL);
                float size = iconSize;
                RectF rect = new RectF(0.0f, 0.0f, size, size);
                float inset = strokeWidth / 2.0f;
                // Insetting by half the stroke keeps the square inside the icon bounds; for
                // example, icon 24 and stroke 2 give a square from 1 to 23.
                rect.inset(inset, inset);
                canvas.drawRoundRect(rect, 4.0f, 4.0f, paint);
            }
        };
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        shapeDrawable.getPaint().setAntiAlias(true);
        return shapeDrawable;
    }
}
