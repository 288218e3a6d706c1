/*
 * Lays its items out horizontally and uses a LinearSnapHelper so scrolling settles with an item
 * centred. Settings is an inner class that reads the outer view's width and attached children to
 * find the centred item, which selectedPosition returns.
 */
package com.ralviza.houseparty.ui.views.coverflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal card list that snaps its items to the centre; the centred item is the selected one.
 */
public class RecyclerCoverFlow extends RecyclerView {
    public final Settings settings = new Settings();

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Left to right and not reversed, so adapter position 0 is the leftmost item.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Snaps the item nearest the centre after a scroll or fling.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public Settings getSettings() {
        return settings;
    }

    public int selectedPosition() {
        return settings.getCenterPosition();
    }

    public final class Settings {
        public long animationDuration;

        /** The adapter position of the item nearest the horizontal centre, 0 while empty. */
        public int getCenterPosition() {
            // Only attached children are measured, and integer division rounds the midpoints down.
            // For example, width 1000 gives a centre of 500. Children centred at 300 and 600 are
            // 200 and 100 away, so the second wins.
            int center = getWidth() / 2;
            int best = NO_POSITION;
            int bestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
                // Strictly less, so on a tie the earlier child keeps the place.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = getChildAdapterPosition(child);
                }
            }
            // A child with no adapter position also yields 0 if it is the closest.
            return best == NO_POSITION ? 0 : best;
        }
    }
}
