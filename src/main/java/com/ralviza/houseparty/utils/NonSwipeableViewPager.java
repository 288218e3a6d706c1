/*
 * ViewPager that refuses all touch input: both touch handlers return false, so swipes neither turn
 * pages nor get intercepted, leaving page changes to code.
 */
package com.ralviza.houseparty.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeableViewPager extends ViewPager {
  public NonSwipeableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }
}
