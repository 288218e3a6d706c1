/*
 * Relative layout that calls ViewExtensions.applyElevation on itself at the start of every layout
 * pass, before RelativeLayout positions its children.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.ViewExtensions;

public class ElevatedRelativeLayout extends RelativeLayout {
    public ElevatedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        ViewExtensions.applyElevation(this);
        super.onLayout(changed, l, t, r, b);
    }
}
