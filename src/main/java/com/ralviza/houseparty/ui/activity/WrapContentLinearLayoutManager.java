/*
 * LinearLayoutManager that tolerates layout failures, logging them tagged with the owning screen,
 * and rethrows once they happen MAX_FAILURES times in a row.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Logger3;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public final String screenTag;
    /**
     * Reset to 0 by any successful layout, so only back-to-back failures count toward the limit of
     * 3.
     */
    public int consecutiveFailures = 0;
    private static final int MAX_FAILURES = 3;
    private static final String tag = "WrapContentLinearLayoutManager";

    public WrapContentLinearLayoutManager(final Context argContext, final String argScreenTag) {
        super(argContext);
        screenTag = argScreenTag;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
            consecutiveFailures = 0;
        } catch (final IndexOutOfBoundsException argEx) {
            final Map<String, Object> map = new LinkedHashMap();
            map.put("screenTag", screenTag);
            Logger3.exceptionWithProperties(tag, "Invalid view holder adapter position", map, argEx);
            consecutiveFailures++;
            // Example: two consecutive failures are logged and swallowed, and the third is logged
            // and then rethrown.
            if (consecutiveFailures >= MAX_FAILURES) {
                throw argEx;
            }
        } catch (final IllegalStateException argEx) {
            consecutiveFailures++;
            // This branch rethrows before logging, so the third IllegalStateException in a row is
            // not reported through Logger3.
            if (consecutiveFailures >= MAX_FAILURES) {
                throw argEx;
            }
            final Map<String, Object> map = new LinkedHashMap();
            map.put("screenTag", screenTag);
            Logger3.errorWithProperties(tag, "Exception received when attempting to layout recyclerView children.", map);
            // Clears the recycler's scrap views after a failed pass; the layout is not retried
            // here.
            recycler.clear();
        }
    }
}
