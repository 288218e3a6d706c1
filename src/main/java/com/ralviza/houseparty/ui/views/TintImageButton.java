/*
 * Image button whose icon is tinted with a color filter. The base color is grey20 unless XML sets
 * one, and the constructor mutates and tints the icon. Each touch event reapplies a filter with
 * the color TintColorHelper returns for that event. The background and state list animator are
 * removed.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils2;
import unnamed.TintColorHelper;

/**
 * {@link AppCompatImageButton} with a color filter.
 */
public class TintImageButton extends AppCompatImageButton {

    public TintColorHelper tintHelper;

    /* ---------------------------------------------------------------------------------------------
     * Constructors
     -------------------------------------------------------------------------------------------*/

    public TintImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Obtain references
        int iconColor = ContextCompat.getColor(getContext(), R.color.grey20);

        // Get XML styleable
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TintImageButton);

            // Index 0: icon color
            if (typedArray.hasValue(0)) {
                iconColor = typedArray.getColor(0,
                        iconColor);
            }

            typedArray.recycle();
        }

        // The helper keeps the resolved base color for later touch events.
        tintHelper = new TintColorHelper(iconColor);

        // Remove button background
        setBackground(null);

        // Prepare icon image
        Drawable icon = getDrawable();
        if (icon != null) {
            // mutate gives this button its own drawable state, so the color filter does not spread
            // to other views that load the same resource.
            icon = icon.mutate();
            setImageDrawable(icon);
            // Without an icon from XML, nothing is tinted at construction.
            DrawableUtils2.applyColorFilter(getDrawable(), iconColor);
        }

        // Disable animation
        setStateListAnimator(null);
    }

    /* ---------------------------------------------------------------------------------------------
     * ImageButton Overrides
     -------------------------------------------------------------------------------------------*/

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The filter is updated before the superclass handles the event, and the superclass's
        // return value is passed on unchanged.
        DrawableUtils2.applyColorFilter(getDrawable(), tintHelper.getColorForEvent(event));
        return super.onTouchEvent(event);
    }
}
