/*
 * Builds a drawer header view from attributes inside an activity and checks that its label, icon
 * and badge views are shown. It then checks that two quick taps on the icon reach the callbacks
 * once, and that after 1.6 simulated seconds the icon and the badge each deliver a tap again.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.herzick.houseparty.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRun;

@RunWith(RobolectricTestRunner.class)
public class DrawerHeaderClickTest {

    @Test
    public void headerIconsAreShownFromAttributesAndClicksAreDebounced() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerFragmentHeaderView header = new DrawerFragmentHeaderView(new ContextThemeWrapper(activity, R.style.AppTheme), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerLabel, "Friends")
                .addAttribute(R.attr.headerLeftDrawable, "@drawable/circle_gray")
                .addAttribute(R.attr.headerRightDrawable, "@drawable/circle_gray")
                .build());
        activity.setContentView(header);
        // Idling the main looper lets layout and any posted setup finish before the views are
        // checked and tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The counters live in an array so the anonymous callback can change them: index 0 counts
        // onTap and index 1 counts onClear.
        final int[] taps = new int[2];
        header.callbacks = new DrawerFragmentHeaderView.Callbacks() {
            @Override
            public void onTap() {
                taps[0]++;
            }

            @Override
            public void onClear() {
                taps[1]++;
            }
        };
        assertEquals("Friends", header.binding.labelView.getText().toString());
        assertEquals(View.VISIBLE, header.binding.iconView.getVisibility());
        assertEquals(View.VISIBLE, header.binding.badgeView.getVisibility());

        AppRun.tap(header.binding.iconView);
        AppRun.tap(header.binding.iconView);
        // The second immediate tap is dropped, so the icon reports one tap.
        assertEquals(1, taps[0]);
        // Advancing the clock 1600 ms moves past the debounce window, so the next tap counts
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AppRun.tap(header.binding.iconView);
        // The badge view's tap goes to onClear, which is counted separately from the icon's onTap.
        AppRun.tap(header.binding.badgeView);
        assertEquals(2, taps[0]);
        assertEquals(1, taps[1]);
    }
}
