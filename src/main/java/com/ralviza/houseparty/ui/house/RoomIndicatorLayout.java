/*
 * Inflates a fixed layout into this frame and keeps the RoomIndicatorView found in it. The one-
 * and two-argument constructors pass a null attribute set and a zero style to the three-argument
 * one, so every construction path inflates.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;

public final class RoomIndicatorLayout extends FrameLayout {
    RoomIndicatorView roomIndicatorsView;

    public RoomIndicatorLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(this.getContext()).inflate(R.layout.room_indicator_layout, (ViewGroup)this, true);
        final View viewById = this.findViewById(R.id.room_indicator_view);
        // The cast throws ClassCastException if the view with this id in the inflated layout is of
        // another type.
        this.roomIndicatorsView = (RoomIndicatorView)viewById;
    }

    public RoomIndicatorLayout(final Context context) {
        this(context, null, 0);
    }

    public RoomIndicatorLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
