/*
 * Button with no background or state animator whose text color follows
 * TintColorHelper.getColorForEvent during touches. The setTextColor override keeps the helper's
 * base color in step with the color set from outside.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;

import unnamed.TintColorHelper;

/**
 * Changes its text color based on touch events.
 */
public class TintButton extends AppCompatButton {

    public TintColorHelper tintHelper;

    public TintButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint();
    }

    public final void initTint() {
        // The text color at construction becomes the helper's starting base color.
        int iconColor = getCurrentTextColor();

        tintHelper = new TintColorHelper(iconColor);

        // Remove button background
        setBackground(null);

        // Disable animation
        setStateListAnimator(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calls super.setTextColor directly so that the touch color is not stored as the new base
        // color by the override below.
        super.setTextColor(tintHelper.getColorForEvent(event));
        return super.onTouchEvent(event);
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        // The base is updated first, so later touch events derive their color from this one.
        tintHelper.setBaseColor(color);
        super.setTextColor(color);
    }
}
