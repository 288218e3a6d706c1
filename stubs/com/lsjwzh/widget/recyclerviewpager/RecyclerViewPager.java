package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the lsjwzh RecyclerViewPager library (not served by Maven Central): a RecyclerView
 * that snaps to one page at a time. Only the members the app calls, under the names it calls them
 * (b() is the current page position; OnPageChangedListener.a(old, new) is the page change).
 */
public class RecyclerViewPager extends RecyclerView {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    /**
     * Adapter position of the page snapped into view, or NO_POSITION when there is none.
     */
    public int b() {
        LayoutManager layoutManager = getLayoutManager();
        View page = layoutManager != null ? snapHelper.findSnapView(layoutManager) : null;
        return page != null ? getChildAdapterPosition(page) : NO_POSITION;
    }

    public interface OnPageChangedListener {
        void a(int oldPosition, int newPosition);
    }
}
