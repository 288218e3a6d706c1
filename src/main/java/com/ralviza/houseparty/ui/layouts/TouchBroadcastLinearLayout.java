/*
 * Linear layout that intercepts every touch, so its children get none, and hands each event to its
 * TouchBroadcaster. setOnClickListener stores the listener on the broadcaster instead of on the
 * view.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.TouchBroadcaster;

public class TouchBroadcastLinearLayout extends LinearLayout {
    public TouchBroadcaster touchBroadcaster = new TouchBroadcaster(this);

    public TouchBroadcastLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchBroadcaster.handleTouchEvent(event);
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        touchBroadcaster.clickListener = l;
    }
}
