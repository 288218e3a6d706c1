package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchInterceptor;

public class TouchInterceptFrameLayout extends FrameLayout {
    public TouchInterceptor touchInterceptor;

    public TouchInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The interceptor sees every event first. Children still
        // get it, and the event is always reported as handled, whatever the children return.
        if (touchInterceptor != null) {
            touchInterceptor.interceptTouchEvent(this, ev);
            super.dispatchTouchEvent(ev);
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
