/*
 * Places a 100 by 40 anchor view at (60, 200) in the activity's content frame and shows a 50 by 20
 * popup below it, centred horizontally. The popup is wrapped in a PopupContainer added to the
 * content frame. A touch down at (5, 5), outside the popup, dismisses it once and detaches it. The
 * next looper pass then removes the empty container as well.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BasePopup;

@RunWith(RobolectricTestRunner.class)
public class PopupContainerTest {

    @Test
    public void showsThePopupBelowItsAnchorAndATouchOutsideDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        View anchor = new View(activity);
        FrameLayout.LayoutParams anchorParams = new FrameLayout.LayoutParams(100, 40);
        anchorParams.leftMargin = 60;
        anchorParams.topMargin = 200;
        content.addView(anchor, anchorParams);
        // BasePopup is instantiated through an empty anonymous subclass.
        BasePopup popup = new BasePopup(activity) {
        };
        popup.addView(new View(activity), new FrameLayout.LayoutParams(50, 20));
        final int[] dismissed = new int[1];
        popup.addListener(new BasePopup.EmptyListener() {
            @Override
            public void onDismiss() {
                dismissed[0]++;
            }
        });
        // Idling first lays out the anchor, so its position is known when the popup is placed.
        shadowOf(Looper.getMainLooper()).idle();

        PopupContainer.showPopupAtAnchor(popup, anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        shadowOf(Looper.getMainLooper()).idle();
        PopupContainer container = (PopupContainer) popup.getParent();
        assertTrue(container.getParent() == content);
        // Centred under the anchor: left 60 plus half its width 50, minus half the popup's width
        // 25, gives 85.
        assertEquals(60 + 50 - 25, popup.getLeft());
        // The top sits at the anchor's bottom edge: 200 plus its height 40 gives 240.
        assertEquals(200 + 40, popup.getTop());

        long now = SystemClock.uptimeMillis();
        // The point (5, 5) lies outside the popup, which spans 85 to 135 across and 240 to 260
        // down.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        assertEquals(1, dismissed[0]);
        assertNull(popup.getParent());
        // The emptied container leaves the content frame once the pass in progress is done.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(container.getParent());
    }
}
