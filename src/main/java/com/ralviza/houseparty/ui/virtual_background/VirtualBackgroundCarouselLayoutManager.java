/*
 * A LinearLayoutManager for the background carousel that scales each child after every layout pass
 * by its distance from the centre of the scroll axis. It passes orientation changes on to its
 * CarouselItemView children and requests a layout. After that layout completes it notifies the
 * listener once. Smooth scrolls go through a CenteringSmoothScroller.
 */
package com.ralviza.houseparty.ui.virtual_background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CarouselItemView;
import unnamed.CenteringSmoothScroller;
import unnamed.GeneralUtils;
import unnamed.Logger3;

public class VirtualBackgroundCarouselLayoutManager extends LinearLayoutManager {

    public interface OnLayoutSettledListener {
        void onLayoutSettled();
    }

    /**
     * Called at most once per setOrientation call, after the layout pass that follows it.
     */
    @Nullable public OnLayoutSettledListener listener;
    /**
     * The helpers are created on first use and cached, one per axis.
     */
    @Nullable public OrientationHelper verticalHelper;
    @Nullable public OrientationHelper horizontalHelper;

    /**
     * Set by setOrientation and cleared in onLayoutCompleted before the listener runs.
     */
    public boolean pendingCenter = false;

    public VirtualBackgroundCarouselLayoutManager(Context context) {
        super(context);
    }

    public VirtualBackgroundCarouselLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Scaling runs after super so it uses the child positions of the finished layout.
        updateChildScales();

        if (pendingCenter) {
            pendingCenter = false;

            final OnLayoutSettledListener listener = this.listener;
            if (listener != null) {
                listener.onLayoutSettled();
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        for (int i = 0; i < getChildCount(); i++) {
            // The cast requires every child to be a CarouselItemView.
            CarouselItemView itemView = (CarouselItemView) getChildAt(i);
            if (itemView != null && itemView.orientation != orientation) {
                itemView.orientation = orientation;
                itemView.updateLayout();
            }
        }

        // notify the listener once the next layout pass has completed
        pendingCenter = true;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Requests with NO_POSITION are ignored, so no scroller is started.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        CenteringSmoothScroller scroller = new CenteringSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public void updateChildScales() {
        OrientationHelper helper;

        if (canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(this);
            }

            helper = verticalHelper;
        } else {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(this);
            }

            helper = horizontalHelper;
        }

        final int numChildren = getChildCount();
        if (numChildren == 0) {
            return;
        }

        int center;
        int size;

        // With padding clipped, the centre is the middle of the padded area: a start padding of
        // 100 and a total space of 800 give 500. Without clipping it is half of the end
        // coordinate.
        if (getClipToPadding()) {
            size = helper.getTotalSpace();
            center = helper.getStartAfterPadding() + (size / 2);
        } else {
            size = helper.getEnd();
            center = size / 2;
        }

        Logger3.debug("VirtualBackgroundCarouselLayoutManager", "Center: " + center);

        // A size of 0 would divide by zero in the scale formula, so scaling is skipped.
        if (size != 0) {
            for (int i = 0; i < numChildren; i++) {
                View child = getChildAt(i);
                int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
                int absDistance = Math.abs(childCenter - center);
                // For example, with a size of 1000 and a child centre 250 away, 0.25^1.2 ≈ 0.19
                // gives a scale of about 0.81, while a centred child keeps 1.0.
                double scale = 1.0 - Math.pow(absDistance / (double) size, 1.2);

                float s = (float) scale;
                child.setScaleX(s);
                child.setScaleY(s);

                Logger3.debug("VirtualBackgroundCarouselLayoutManager", "View " + i + " absDistance " + absDistance + " scale " + scale);
            }
        } else {
            Logger3.warn("VirtualBackgroundCarouselLayoutManager",
                    GeneralUtils.newStringBuilderWithString("updateScale - size is 0, skip update. getClipToPadding(): ")
                    .append(getClipToPadding()).toString());
        }
    }
}
