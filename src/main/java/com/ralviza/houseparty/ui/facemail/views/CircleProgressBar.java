/*
 * Draws a circular progress ring: a full background circle plus a colored arc that grows clockwise
 * from the top. Progress is either set directly or, while animating is true, recomputed on each
 * draw from the time elapsed since startTime divided by duration. While animating, the view keeps
 * invalidating itself until animating is turned off.
 */
package com.ralviza.houseparty.ui.facemail.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

public class CircleProgressBar extends View {

    public float strokeWidth = 4f;
    public float progress = 0;
    public boolean animating;
    public float duration;
    public long startTime = 0;
    public Paint paint;
    public RectF arcBounds;
    public LinearInterpolator interpolator;
    public float interpolatedProgress;

    public int backgroundColor;
    public int progressColor;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        animating = false;
        duration = 10000f;
        arcBounds = new RectF();

        TypedArray customAttrs = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {
            // Get the XML attributes and save their values
            strokeWidth = customAttrs.getDimension(1, strokeWidth);
            progress = customAttrs.getFloat(3, progress);
            backgroundColor = customAttrs.getColor(0, ContextCompat.getColor(context, R.color.transparentWhite20));
            progressColor = customAttrs.getColor(2, ContextCompat.getColor(context, R.color.notes_blue));
        } finally {
            customAttrs.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        interpolator = new LinearInterpolator();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background circle
        paint.setColor(backgroundColor);
        canvas.drawOval(arcBounds, paint);

        if (animating) {
            final long currentTime = SystemClock.uptimeMillis();
            // Elapsed uptime divided by duration, capped at 1. With duration 15000 and 3000 ms
            // elapsed, progress is 0.2 and the arc spans 72 degrees. startTime must be on the
            // uptimeMillis clock for this to hold.
            progress = Math.min(1f, (currentTime - startTime) / duration);
        }
        // LinearInterpolator returns its input unchanged, so this equals progress.
        interpolatedProgress = interpolator.getInterpolation(progress);

        // This is the brighter "progress" section that fills up the circle
        final float interpolatedDegrees = 360 * interpolatedProgress;
        paint.setColor(progressColor);
        canvas.drawArc(arcBounds, -90f, interpolatedDegrees, false, paint);

        if (animating) {
            // Requests another frame so the arc keeps advancing. Once progress reaches 1, the view
            // keeps redrawing a full circle until animating is cleared.
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Uses the smaller side and insets by half the stroke so the stroke is not clipped. For
        // example, a 100x80 view with stroke 4 gets bounds from 2,2 to 78,78, anchored top-left.
        int size = Math.min(w, h);
        arcBounds.set(0f + strokeWidth / 2, 0f + strokeWidth / 2,
                (float) size - strokeWidth / 2, (float) size - strokeWidth / 2);
    }

}
