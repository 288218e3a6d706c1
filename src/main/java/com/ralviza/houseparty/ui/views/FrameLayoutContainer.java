package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout that can be inflated from XML: the root of the menu card layouts.
 */
public class FrameLayoutContainer extends FrameLayout {

    public FrameLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
