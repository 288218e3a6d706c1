/*
 * An AppCompatImageView that hands its XML attributes to a SelectionHelper at construction and
 * notifies that helper on every layout pass, before the image view lays itself out.
 */
package com.ralviza.houseparty.ui.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.SelectionHelper;

public class SelectionAppCompatImageView extends AppCompatImageView {

    public final SelectionHelper selectionHelper;
    public SelectionAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionHelper = new SelectionHelper(this, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        selectionHelper.onLayoutChanged();
        super.onLayout(changed, left, top, right, bottom);
    }
}
