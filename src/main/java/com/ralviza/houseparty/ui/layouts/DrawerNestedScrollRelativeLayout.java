/*
 * Relative layout with the same once-per-gesture nested-scroll takeover as
 * DrawerNestedScrollFrameLayout. ACTION_DOWN resets the check, and the first pre-scroll or
 * pre-fling calls shouldInterceptScroll. While dragging, the layout consumes all scroll and fling
 * and forwards them to the TransformListener until onStopNestedScroll. Unlike the frame version,
 * it has no switch to disable interception and gives reverse layouts no special check.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TransformListener;
import unnamed.ScrollingParentListener;
import unnamed.NestedScrollable;
import unnamed.NonInterceptedScrollView;

public class DrawerNestedScrollRelativeLayout extends RelativeLayout implements ScrollingParentListener {
    public ScrollingView scrollingView;
    public TransformListener scrollListener;
    /**
     * Set once the intercept decision for the current gesture is made; cleared on each
     * ACTION_DOWN.
     */
    public boolean gestureChecked;
    public boolean dragging;
    public NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);

    public DrawerNestedScrollRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addScrollListener(TransformListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * NestedScrollable targets always intercept, and NonInterceptedScrollView targets or an
     * attached NonInterceptedScrollView never do. Otherwise the layout intercepts when the
     * attached view is at its start and dy <= 0.
     */
    public final boolean shouldInterceptScroll(View target, int dy) {
        if (target instanceof NestedScrollable) {
            return true;
        } else if (target instanceof NonInterceptedScrollView) {
            return false;
        }

        if (scrollingView instanceof NonInterceptedScrollView) {
            return false;
        }

        int offset = 0;

        if (scrollingView != null) {
            offset = scrollingView.computeVerticalScrollOffset();
        }

        if (offset != 0) {
            if (scrollingView instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) scrollingView).getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
                    // With a LinearLayoutManager, a fully visible first item overrides a nonzero
                    // offset, whatever the layout direction. Example: offset 300 and first fully
                    // visible position 0 give offset 0, so a dy of 0 or less intercepts.
                    boolean atBottom = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;

                    if (atBottom) {
                        offset = 0;
                    }
                }
            }
        }

        return offset == 0 && dy <= 0;
    }

    @Override
    public void attachScrollingView(ScrollingView view) {
        scrollingView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureChecked = false;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return dragging;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Uses the vertical velocity as dy, so a fling can start a drag only with non-positive
        // velocity.
        if (!gestureChecked && shouldInterceptScroll(target, (int) velocityY)) {
            dragging = true;
        }

        gestureChecked = true;

        if (dragging) {
            if (scrollListener != null) {
                scrollListener.onMove(velocityX, velocityY);
            }

            return true;
        }

        return false;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (!gestureChecked && shouldInterceptScroll(target, dy)) {
            dragging = true;
        }

        gestureChecked = true;

        // Consumes the whole delta so the child does not scroll, and passes it to the listener's
        // onResize.
        if (dragging) {
            consumed[0] = dx;
            consumed[1] = dy;

            if (scrollListener != null) {
                scrollListener.onResize(dx, dy);
            }
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) { }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Called with dy 0, so only view types and position decide; false means this layout gets
        // no more callbacks for that nested scroll.
        return shouldInterceptScroll(target, 0);
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);

        // Calls onStart on the listener once a dragged gesture stops, then clears dragging.
        if (dragging) {
            if (scrollListener != null) {
                scrollListener.onStart();
            }

            dragging = false;
        }
    }
}
