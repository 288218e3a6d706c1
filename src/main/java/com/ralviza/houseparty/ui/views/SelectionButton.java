/*
 * Button that hands its layout passes and background color changes to a SelectionHelper created
 * with this button and its XML attributes.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;

import unnamed.SelectionHelper;

/**
* A button whose background is managed by a {@link SelectionHelper}.
*/
public class SelectionButton extends AppCompatButton {

    public SelectionHelper selectionHelper;

    public SelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionHelper = new SelectionHelper(this, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The helper is told about the layout before the superclass lays out the button.
        selectionHelper.onLayoutChanged();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        super.setBackgroundColor(color);
        // The background is read back after super applies the color, so the helper receives the
        // drawable as it is after the change.
        selectionHelper.setBackgroundDrawable(getBackground());
    }

}
