package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An arrow button whose image is mirrored in right-to-left layouts, so "back" points the way the
 * screen reads.
 */
public class OrientationButton extends AppCompatImageButton {

    public OrientationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        setScaleX(layoutDirection == LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }
}
