/*
 * Inflates the code_fragment layout in a bare activity and checks its six-box confirmation code
 * view. Typing a digit moves focus to the next box. Backspace in an empty box clears and focuses
 * the box before it, and falls through in the first box. A red error state is cleared by the next
 * digit typed.
 */
package com.ralviza.houseparty.ui.verify_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationCodeViewTest {

    private static ConfirmationCodeView inflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before setContentView so the layout's themed attributes resolve while
        // it inflates.
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.code_fragment);
        return activity.findViewById(R.id.code_fragment_confirmation_code_view);
    }

    @Test
    public void sixBoxesFromTheLayoutTakeOneDigitEachAndMoveFocusOn() {
        ConfirmationCodeView code = inflate();
        assertEquals(6, code.numberViews.length);
        assertEquals(View.VISIBLE, code.separatorView.getVisibility());
        code.numberViews[0].editText.setText("4");
        code.numberViews[1].editText.setText("2");
        assertEquals(Integer.valueOf(4), code.numberViews[0].getDigit());
        assertEquals(Integer.valueOf(2), code.numberViews[1].getDigit());
        // Digits typed into boxes 0 and 1 leave focus on box 2, so focus advances one box per
        // digit.
        assertTrue(code.numberViews[2].editText.hasFocus());
    }

    @Test
    public void backspaceOnAnEmptyBoxClearsThePreviousOne() {
        ConfirmationCodeView code = inflate();
        code.numberViews[0].editText.setText("7");
        BackspaceTrackingEditText second = code.numberViews[1].editText;
        // Box 1 is empty, so the delete clears box 0 instead, and onKey returns true to show it
        // consumed the key.
        assertTrue(second.keyListener.onKey(second, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals(null, code.numberViews[0].getDigit());
        assertTrue(code.numberViews[0].editText.hasFocus());
        // The first box has no previous one: the key falls through.
        BackspaceTrackingEditText first = code.numberViews[0].editText;
        assertFalse(first.keyListener.onKey(first, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
    }

    @Test
    public void anErrorIsClearedByTheNextDigit() {
        ConfirmationCodeView code = inflate();
        // Setting every box to RED puts the whole view into its error state.
        code.setAllColors(NumberView.NumberViewColor.RED);
        assertTrue(code.hasError);
        code.numberViews[5].editText.setText("1");
        assertFalse(code.hasError);
        // Typing into the last box, index 5, keeps focus there because there is no box after it.
        assertTrue(code.numberViews[5].editText.hasFocus());
    }
}
