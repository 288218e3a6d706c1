package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.herzick.houseparty.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerHeaderClickTest {

    @Test
    public void headerIconsAreShownFromAttributesAndClicksAreDebounced() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DrawerFragmentHeaderView header = new DrawerFragmentHeaderView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.headerLabel, "Friends")
                .addAttribute(R.attr.headerLeftDrawable, "@drawable/circle_gray")
                .build());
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
        assertEquals(View.GONE, header.binding.badgeView.getVisibility());

        header.binding.iconView.performClick();
        header.binding.iconView.performClick();
        assertEquals(1, taps[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        header.binding.iconView.performClick();
        header.binding.badgeView.performClick();
        assertEquals(2, taps[0]);
        assertEquals(1, taps[1]);
    }
}
