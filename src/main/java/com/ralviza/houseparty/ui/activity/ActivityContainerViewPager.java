/*
 * A ViewPager whose touch interception can be switched off through swipeEnabled, which defaults to
 * true.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ActivityContainerViewPager extends ViewPager {
	public boolean swipeEnabled = true;

	public ActivityContainerViewPager(Context context) {
		super(context);
	}

	public ActivityContainerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!this.swipeEnabled) {
			// Never allow swiping to switch between pages
			ev.setAction(MotionEvent.ACTION_DOWN);
			// ev has been rewritten to ACTION_DOWN, so the superclass handles each event as the
			// start of a gesture. Returning false leaves the touch with the child views.
			super.onInterceptTouchEvent(ev);
			return false;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}
}
