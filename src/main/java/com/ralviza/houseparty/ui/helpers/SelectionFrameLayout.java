/*
 * A FrameLayout wired to a SelectionHelper. Each constructor builds the helper, each layout pass
 * notifies it before the children are laid out, and background color changes pass the resulting
 * background drawable on to it.
 */
package com.ralviza.houseparty.ui.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import unnamed.SelectionHelper;

public class SelectionFrameLayout extends FrameLayout {

    public SelectionHelper selectionHelper;

    public SelectionFrameLayout(Context context) {
        super(context);

        // The code-only constructor has no attributes, so the helper receives null.
        selectionHelper = new SelectionHelper(this, null);
    }

    public SelectionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        selectionHelper = new SelectionHelper(this, attrs);
    }

    public SelectionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectionHelper = new SelectionHelper(this, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        selectionHelper.onLayoutChanged();

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);

        // The background is read back after the super call so the helper gets the drawable that
        // now holds the new color.
        selectionHelper.setBackgroundDrawable(getBackground());
    }
}
