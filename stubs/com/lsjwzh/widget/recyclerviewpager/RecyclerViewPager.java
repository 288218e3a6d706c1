package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the lsjwzh RecyclerViewPager library (not served by Maven Central): a RecyclerView
 * that snaps to one page at a time, each page filling the pager along the axis it pages. Only the
 * members the app calls, under the library's names (getCurrentPosition() is the current page position;
 * OnPageChangedListener.OnPageChanged(old, new) is the page change).
 */
public class RecyclerViewPager extends RecyclerView {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    /** A page with no layout params of its own fills the pager, as the library's adapter wrapper sizes it. */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each page fills the pager along the axis that it pages, as the library's adapter wrapper
     * sizes it (set as the page is added, before it is measured).
     */
    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == VERTICAL) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Adapter position of the page snapped into view, or NO_POSITION when there is none.
     */
    public int getCurrentPosition() {
        LayoutManager layoutManager = getLayoutManager();
        View page = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        return page != null ? getChildAdapterPosition(page) : NO_POSITION;
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
