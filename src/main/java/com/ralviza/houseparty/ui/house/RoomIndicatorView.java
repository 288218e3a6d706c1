/*
 * Shows one dot per color int, laid out in a row or column depending on the LinearLayout
 * orientation, each dot tinted with its color. setColors replaces every dot on each call and
 * triggers a single layout pass at the end.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RoomDotIndicatorView;

public class RoomIndicatorView
        extends LinearLayout
{

    // Lifecycle

    public RoomIndicatorView (Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        setGravity(Gravity.CENTER);
    }

    // Public

    public void setColors (int[] colors)
    {
        // Clears all dots first, so each call rebuilds exactly one dot per array entry. An empty
        // array leaves the view with no children.
        removeAllViews();

        for (int index = 0; index < colors.length; index++) {
            Integer color = colors[index];
            // Control of color slots
            RoomDotIndicatorView colorSlot;

            View existingView = getChildAt(index);

            if (existingView == null) {
                colorSlot = new RoomDotIndicatorView(getContext());

                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                      ViewGroup.LayoutParams.WRAP_CONTENT);

                // The first dot gets no margin and every later dot gets the spacing before it.
                // Example: three colors give spacing before the second and third dots only.
                if (getChildCount() > 0) {
                    int margin = getResources().getDimensionPixelSize(R.dimen.room_indicator_view_dot_spacing);

                    // The margin goes on the leading side for a row and on the top for a column.
                    if (getOrientation() == HORIZONTAL) {
                        layoutParams.leftMargin = margin;
                    } else {
                        layoutParams.topMargin = margin;
                    }
                }

                // addViewInLayout avoids a layout request per dot; the single requestLayout after
                // the loop covers them all.
                addViewInLayout(colorSlot, index, layoutParams);
            } else {
                colorSlot = (RoomDotIndicatorView)existingView;
            }

            // Set color
            if ( ! Intrinsics.areEqual(colorSlot.selectedIndex, color)) {
                colorSlot.selectedIndex = color;

                // The color int becomes a single-color tint list applied to the dot's image.
                ImageViewCompat.setImageTintList(colorSlot, ColorStateList.valueOf(
                        color != null ? color.intValue() : colorSlot.unselectedColor));
            }
        }

        requestLayout();
    }
}
