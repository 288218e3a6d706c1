/*
 * Pages through rooms with a RecyclerViewPager whose touch handling can be locked. A
 * TouchLockListener built with this pager is registered in the constructor, and touchLocked is a
 * public flag. dispatchTouchEvent always dispatches through the superclass, then reports the event
 * as consumed for ACTION_DOWN or whenever touchLocked is set.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import unnamed.TouchLockListener;

public class RoomsRecyclerViewPager extends RecyclerViewPager {

  public static final String TAG = RoomsRecyclerViewPager.class.getSimpleName();

  public boolean touchLocked;

  public RoomsRecyclerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    addOnItemTouchListener(new TouchLockListener(this));
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent e) {
    // The superclass result is ignored.
    super.dispatchTouchEvent(e);

    final int action = e.getActionMasked();
    // Consume down events, and every event while touch is locked.
    return action == MotionEvent.ACTION_DOWN || touchLocked;
  }
}
