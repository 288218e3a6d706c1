/*
 * Checks the tint of the group invite sheet's close button, inflated in a plain activity under the
 * app theme: grey20 at rest, the same color at half alpha while a touch is down, and grey20 again
 * after the touch lifts.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintImageButtonTest {

    /**
     * Reads the color of the drawable's filter; the cast holds only while that filter is a
     * PorterDuffColorFilter.
     */
    private static int tint(TintImageButton button) {
        return ((PorterDuffColorFilter) button.getDrawable().getColorFilter()).getColor();
    }

    @Test
    public void theSheetsCloseButtonIsTintedAndFadesToHalfWhilePressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.group_invite_sheet_fragment);
        TintImageButton close = activity.findViewById(R.id.group_invite_sheet_close_button);
        int grey = ContextCompat.getColor(activity, R.color.grey20);
        assertEquals(grey, tint(close));

        long now = SystemClock.uptimeMillis();
        close.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        // The unsigned shift takes the alpha byte, and integer halving rounds down: an opaque grey
        // of alpha 255 is expected at 127 while pressed.
        assertEquals((grey >>> 24) / 2, tint(close) >>> 24);
        close.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0));
        assertEquals(grey, tint(close));
    }
}
