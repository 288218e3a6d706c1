package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.TouchInterceptor;

public class TouchInterceptLinearLayout extends LinearLayout {
    public TouchInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptor touchInterceptor;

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
