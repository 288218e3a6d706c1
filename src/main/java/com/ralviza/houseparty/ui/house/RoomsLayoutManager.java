package com.ralviza.houseparty.ui.house;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.Logger3;

/**
 * Horizontal list of rooms whose scrolling can be switched off, e.g. while another gesture owns
 * the touch.
 */
public class RoomsLayoutManager
        extends LinearLayoutManager
{

    // State

    public boolean scrollingEnabled = true;

    // Lifecycle

    public RoomsLayoutManager (Context context)
    {
        super(context, HORIZONTAL, false);
    }

    // Overrides // Layout

    @Override
    public boolean canScrollHorizontally()
    {
        // Both axes are gated so disabling covers either orientation.
        return scrollingEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically()
    {
        return scrollingEnabled && super.canScrollVertically();
    }

    // Public

    public void setScrollingEnabled (boolean scrollingEnabled)
    {
        Logger3.log("RoomsLayoutManager", "SetScrollingEnabled: " + scrollingEnabled);

        this.scrollingEnabled = scrollingEnabled;
    }

    /**
     * Moves the list from one room's page to another's. This is not a user scroll, so it works
     * while scrolling is switched off.
     */
    public void scrollBetween (int fromPosition, int toPosition)
    {
        Logger3.log("RoomsLayoutManager", "ScrollBetween: " + fromPosition + " -> " + toPosition);

        if (fromPosition != toPosition)
        {
            scrollToPosition(toPosition);
        }
    }
}
