/*
 * A frame layout that takes every touch away from its children and sends it to a TouchBroadcaster,
 * which also holds the click listener in place of the view's own.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.TouchBroadcaster;

public class TouchBroadcastFrameLayout extends FrameLayout {
    public TouchBroadcaster broadcaster = new TouchBroadcaster(this);

    public TouchBroadcastFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every gesture to onTouchEvent here, so children never get touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        broadcaster.handleTouchEvent(event);
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // super is not called, so the View's own click handling stays unset.
        this.broadcaster.clickListener = l;
    }
}
