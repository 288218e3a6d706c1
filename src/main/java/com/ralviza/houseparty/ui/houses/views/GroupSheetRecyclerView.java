/*
 * RecyclerView marked with NonInterceptedScrollView, so shouldInterceptScroll in the drawer
 * nested-scroll layouts returns false for it and never takes over its scrolling.
 */
package com.ralviza.houseparty.ui.houses.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.NonInterceptedScrollView;

public class GroupSheetRecyclerView extends RecyclerView implements NonInterceptedScrollView {
    public GroupSheetRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
