package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link AppCompatTextView} that draws its text a second time as a stroke.
 */
public final class StrokedTextView extends AppCompatTextView {
    /**
     * The width of the stroke around the fill.
     */
    public float strokeWidth = 0f;
    /**
     * The color of the stroke.
     */
    @ColorInt
    public int strokeColor;

    public StrokedTextView(Context context, AttributeSet attrs) {
        // Mask 4 makes defStyleAttr 0; attrs still pass through.
        this(context, attrs, 0, 4);
    }

    /**
     * @param defaultsMask bit 2 replaces {@code attrs} with null, bit 4 replaces
     *                     {@code defStyleAttr} with 0
     */
    public StrokedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The mask is applied before super, because super must be the first statement.
        super(context, (defaultsMask & 2) != 0 ? null : attrs,
                (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(
                    attrs, R.styleable.StrokedTextView
            );
            // Index 1: stroke width, index 0: stroke color
            strokeWidth = array.getDimension(
                    1, strokeWidth
            );
            // Without an XML color the stroke matches the text color read at construction.
            strokeColor = array.getColor(
                    0, getCurrentTextColor()
            );
            array.recycle();
        } else {
            strokeColor = getCurrentTextColor();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips drawing when canvas is null instead of failing.
        if (canvas == null) {
            return;
        }
        int fillColor = getCurrentTextColor();
        // Draw a fill (normal) text.
        getPaint().setStyle(Paint.Style.FILL);
        // Draws the text twice, fill first then stroke, so the stroke sits on top.
        super.onDraw(canvas);
        // Draw a stroke.
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(strokeWidth);
        // setTextColor may request a redraw. The fill color is restored afterwards so later draws
        // and getCurrentTextColor see the fill again.
        setTextColor(strokeColor);
        super.onDraw(canvas);
        setTextColor(fillColor);
    }
}
