/*
 * Clips its children to a rounded rectangle the size of the view, with the default corner radius
 * read once at construction. The outline provider is asked for the shape whenever the outline is
 * rebuilt, and clipping to the outline makes drawing follow it.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

/**
 * A frame whose children show only inside its rounded-corner mask.
 */
public class MaskableFrameLayout extends FrameLayout {
    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float radius = getResources().getDimension(R.dimen.default_corner_radius);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
