package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;

import unnamed.PE1;
import unnamed.RoundedOutlineProvider;

/**
 * {@link FrameLayout} with rounded corners.
 */
public class RoundedFrameLayout extends FrameLayout {

    /**
     * Read once from XML and not changed afterwards in this class. RoundedOutlineProvider gets
     * this view and may read this radius.
     */
    public float cornerRadius;

    /* ---------------------------------------------------------------------------------------------
     * Constructors
     * -------------------------------------------------------------------------------------------*/

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        PE1.f(context, "context");
        // Get XML styleable
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.RoundedFrameLayout);
            PE1.e(typedArray,
                    "context.obtainStyledAttr\u2026eable.RoundedFrameLayout)");

            // Index 3: corner radius
            if (typedArray.hasValue(3)) {
                float newRadius =
                        typedArray.getDimension(3, 0f);
                // Only invalidates when the value changes. A missing attribute leaves the radius
                // at 0.
                if (cornerRadius != newRadius) {
                    cornerRadius = newRadius;
                    invalidate();
                }
            }
            typedArray.recycle();
        }
        setOutlineProvider(new RoundedOutlineProvider(this));
        // Clipping to the outline rounds the children as well as the background, without a clip
        // path.
        setClipToOutline(true);
    }

}
