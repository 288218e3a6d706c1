/*
 * Extends FrameLayout with a public Matrix field for callers to hold a transform in; the class
 * adds no layout or drawing logic of its own beyond the XML constructor.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PopInFrameLayout extends FrameLayout
{
    public Matrix matrix = new Matrix();

    public PopInFrameLayout(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }
}
