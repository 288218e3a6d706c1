/*
 * Drives two custom frame layouts by hand, without a window: a touch-broadcasting layout must
 * press its child while a finger is down and count a click only when the finger lifts inside its
 * bounds, and a bounded layout in landscape must take its landscape top margin and cap its width.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TouchAndBoundsTest {

    /**
     * Wraps the application in the app theme so the views resolve their styled attributes against
     * it.
     */
    private static ContextThemeWrapper context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void broadcastLayoutPressesItsChildrenAndClicksOnlyOnATapInside() {
        TouchBroadcastFrameLayout layout = new TouchBroadcastFrameLayout(context(), null);
        View child = new View(layout.getContext());
        layout.addView(child);
        // Gives the layout bounds of 100 by 100, so (50, 50) lies inside and (150, 50) beyond the
        // right edge.
        layout.layout(0, 0, 100, 100);
        AtomicInteger clicks = new AtomicInteger();
        layout.setOnClickListener(v -> clicks.incrementAndGet());

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        assertTrue(child.isPressed());
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50));
        assertFalse(child.isPressed());
        assertEquals(1, clicks.get());

        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        // The finger slides to x = 150 and lifts there, outside the bounds, so the count stays at
        // the one click from the first tap.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 50));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 150, 50));
        assertEquals(1, clicks.get());
    }

    @Test
    @Config(qualifiers = "land")
    public void boundedLayoutTakesItsLandscapeMarginsAndMaximumWidth() {
        FrameLayout parent = new FrameLayout(context());
        BoundedFrameLayout layout = new BoundedFrameLayout(parent.getContext(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.marginTopPortrait, "5px")
                .addAttribute(R.attr.marginTopLandscape, "7px")
                .addAttribute(R.attr.boundMaxWidth, "40px")
                .build());
        parent.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        // Called directly because the layout never joins a window; the test expects the top margin
        // to be in place once this call returns.
        layout.onAttachedToWindow();
        assertEquals(7, ((FrameLayout.LayoutParams) layout.getLayoutParams()).topMargin);

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        // The spec demands exactly 300 px, yet the boundMaxWidth of 40 px wins, so the bound
        // overrides even an exact width.
        assertEquals(40, layout.getMeasuredWidth());
    }
}
