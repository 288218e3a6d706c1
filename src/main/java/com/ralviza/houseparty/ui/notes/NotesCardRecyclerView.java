/*
 * Recycler view for notes cards. It passes every intercepted touch to a GestureDetector and a
 * SwipeTracker, so scroll and fling data reach the tracker. It only intercepts a gesture when the
 * base RecyclerView would and the tracker reports both horizontal and intercepting.
 */
package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SwipeTracker;

public class NotesCardRecyclerView extends RecyclerView {
   public GestureDetector gestureDetector;
   public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
      public boolean onDown(MotionEvent event) {
         return true;
      }

      public boolean onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
         // The fling velocities in pixels per second go to the tracker, and the event is reported
         // as handled.
         NotesCardRecyclerView.this.swipeTracker.onFling(velocityX, velocityY);
         return true;
      }

      public boolean onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY) {
         NotesCardRecyclerView.this.swipeTracker.onScroll(first, second);
         return true;
      }
   };
   public SwipeTracker swipeTracker;

   public NotesCardRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.swipeTracker = new SwipeTracker();
      this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
   }

   public boolean onInterceptTouchEvent(MotionEvent event) {
      this.gestureDetector.onTouchEvent(event);
      // The action code reaches the tracker after the detector has processed the same event.
      this.swipeTracker.onAction(event.getAction());
      return super.onInterceptTouchEvent(event) && this.swipeTracker.isHorizontal && this.swipeTracker.isIntercepting;
   }

   public boolean onTouchEvent(MotionEvent event) {
      // Touches delivered directly to the list also update the tracker's action state before the
      // default scrolling runs.
      this.swipeTracker.onAction(event.getAction());
      return super.onTouchEvent(event);
   }
}
