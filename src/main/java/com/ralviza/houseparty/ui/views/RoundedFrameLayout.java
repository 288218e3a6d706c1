/*
 * Frame layout that reads a cornerRadius dimension from XML and clips its drawing to the outline
 * supplied by a RoundedOutlineProvider built around this view.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RoundedOutlineProvider;

/**
 * {@link FrameLayout} with rounded corners.
 */
public class RoundedFrameLayout extends FrameLayout {

    public float cornerRadius;

    /* ---------------------------------------------------------------------------------------------
     * Constructors
     * -------------------------------------------------------------------------------------------*/

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // This Kotlin runtime check throws if context is null, but it runs only after super has
        // already received the context.
        Intrinsics.checkNotNullParameter(context, "context");
        // Get XML styleable
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.RoundedFrameLayout);
            Intrinsics.checkNotNullExpressionValue(typedArray,
                    "context.obtainStyledAttr\u2026eable.RoundedFrameLayout)");

            if (typedArray.hasValue(R.styleable.RoundedFrameLayout_cornerRadius)) {
                float newRadius =
                        typedArray.getDimension(R.styleable.RoundedFrameLayout_cornerRadius, 0f);
                // The redraw happens only when the XML value differs from the current radius,
                // which is 0 at this point. An XML radius of 0 therefore causes no invalidate.
                if (cornerRadius != newRadius) {
                    cornerRadius = newRadius;
                    invalidate();
                }
            }
            typedArray.recycle();
        }
        setOutlineProvider(new RoundedOutlineProvider(this));
        // Clipping to the outline is what rounds the children; without this call the outline would
        // not clip drawing.
        setClipToOutline(true);
    }

}
