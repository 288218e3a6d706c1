/*
 * Image view that shows a presence icon from a drawable resource id, or removes itself from the
 * layout when given null.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DrawableUtils2;

public class PresenceView extends AppCompatImageView
{
    public PresenceView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * A non-null id makes the view visible and resets its size to wrap content, so the icon shows
     * at its intrinsic size. requestLayout is needed because the layout params are edited in
     * place, and they must already exist. Passing null sets the view to GONE without clearing the
     * drawable.
     */
    public final void setPresenceIcon(@DrawableRes final Integer resourceId)
    {
        if (resourceId != null) {
            setVisibility(VISIBLE);
            getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();

            setImageDrawable(DrawableUtils2.getDrawable(getContext(), resourceId));
        }
        else {
            setVisibility(GONE);
        }
    }
}
