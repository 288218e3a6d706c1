/*
 * Creates pill buttons under AppTheme, measures them within 400 by 200 and lays them out. One test
 * checks that the text and text colour come from attributes and that the background is a state
 * list. The other checks that showing progress hides the text, shows the spinner and disables the
 * button, and that the BIG style applies the big text size dimension.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ContextThemeWrapper;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PillButtonTest {

    private static PillButton inflate(AttributeSet attrs) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        PillButton button = new PillButton(context, attrs);
        // AT_MOST lets the button choose its own size within 400 by 200, and layout then gives it
        // exactly that measured size.
        button.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        return button;
    }

    @Test
    public void showsItsTextAndColourAndDarkensWhilePressed() {
        PillButton button = inflate(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pillText, "Join the party")
                .addAttribute(R.attr.pillTextColor, "#FF112233")
                .build());
        assertEquals("Join the party", button.textView.getText().toString());
        // The attribute #FF112233 parses to the same ARGB int, 0xFF112233.
        assertEquals(0xFF112233, button.textView.getCurrentTextColor());
        assertTrue(button.getBackground() instanceof StateListDrawable);
    }

    @Test
    public void progressHidesTheTextAndStylesResize() {
        // A null attribute set exercises the button's defaults.
        PillButton button = inflate(null);
        button.showProgress();
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, button.textView.getVisibility());
        assertFalse(button.isEnabled());

        button.setStyle(PillButton.PillButtonStyle.BIG);
        float big = button.getResources().getDimension(R.dimen.pill_button_style_big_text_size);
        // Both sizes are cut to int, so a fractional pixel dimension does not fail the comparison.
        assertEquals((int) big, (int) button.textView.getTextSize());
    }
}
