/*
 * Frame layout acting as a nested-scroll parent that decides once per touch gesture whether to
 * take over vertical scrolling from a nested child. attachScrollingView supplies the view whose
 * offset is checked, and addScrollListener supplies the TransformListener that receives the
 * taken-over movement. Each ACTION_DOWN resets the check. The first pre-scroll or pre-fling then
 * calls shouldInterceptScroll. While dragging is set, the layout consumes all scroll and fling and
 * forwards them to the listener until onStopNestedScroll clears it.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TransformListener;
import unnamed.ScrollingParentListener;
import unnamed.NestedScrollable;
import unnamed.NonInterceptedScrollView;

/** Nested scrolling framelayout that takes over scroll events from a nested scroll child while the attached scrolling view is at its start. */
public class DrawerNestedScrollFrameLayout extends FrameLayout implements ScrollingParentListener {
    public ScrollingView scrollingView;
    public TransformListener scrollListener;
    /**
     * False until the intercept decision for the current gesture has been made; reset on each
     * ACTION_DOWN.
     */
    public boolean gestureChecked;
    /**
     * True while this layout is taking over the current gesture; cleared in onStopNestedScroll.
     */
    public boolean dragging;
    /** If scroll interception is enabled */
    public boolean interceptEnabled = true;
    public NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);

    public DrawerNestedScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Convenience method to determine if the scroll events should be intercepted */
    public final boolean shouldInterceptScroll(View target, int dy) {
        // A NestedScrollable target always intercepts. A NonInterceptedScrollView target, disabled
        // interception or an attached NonInterceptedScrollView never intercepts.
        if (target instanceof NestedScrollable) {
            return true;
        } else if (target instanceof NonInterceptedScrollView || !interceptEnabled) {
            return false;
        }

        if (scrollingView instanceof NonInterceptedScrollView) {
            return false;
        }

        int offset = 0;

        // With no attached view the offset stays 0, so the result then depends only on dy.
        if (scrollingView != null) {
            offset = scrollingView.computeVerticalScrollOffset();
        }

        // A nonzero offset still counts as the start when the first item is fully visible, or, for
        // a reverse layout, when the last adapter item is fully visible. Example: reverse layout,
        // 10 items, offset 240, last fully visible position 9. The offset becomes 0, so dy -15
        // intercepts and dy 15 does not.
        if (offset != 0) {
            if (scrollingView instanceof RecyclerView) {
                RecyclerView recyclerView = ((RecyclerView) scrollingView);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
                    boolean atBottom = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;

                    if (linearLayoutManager.getReverseLayout()) {
                        atBottom = linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
                                recyclerView.getAdapter().getItemCount() - 1;
                    }

                    if (atBottom) {
                        offset = 0;
                    }
                }
            }
        }

        return offset == 0 && dy <= 0;
    }

    @Override
    public void addScrollListener(TransformListener scrollListener) {
        this.scrollListener = scrollListener;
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
        // The vertical velocity is cast to int and used as dy, so a fling can start a drag only
        // with non-positive velocity.
        if (!gestureChecked && shouldInterceptScroll(target, (int) velocityY)) {
            dragging = true;
        }

        gestureChecked = true;

        // Returning true consumes the fling, so the child does not fling itself.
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

        // Consuming all of dx and dy leaves nothing for the child, so it does not scroll while the
        // layout is being dragged.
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
        // Asked with dy 0, so acceptance depends only on view types and position; a refusal means
        // no further nested callbacks reach this layout for that scroll.
        return shouldInterceptScroll(target, 0);
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);

        // Calls onStart on the listener once a dragged gesture stops, then clears dragging so the
        // next gesture is decided afresh.
        if (dragging) {
            if (scrollListener != null) {
                scrollListener.onStart();
            }

            dragging = false;
        }
    }
}
