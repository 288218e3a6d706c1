/*
 * Grid layout manager with RecyclerView auto-measurement turned off, so measuring falls to
 * LayoutManager.onMeasure instead of laying out items.
 */
package com.ralviza.houseparty.ui.layouts;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class HPGridLayoutManager extends GridLayoutManager {
    public HPGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }
}
