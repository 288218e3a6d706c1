/*
 * Checks that a tap on NextButton's selectionFrame reaches a different listener in each state.
 * When enabled it reaches the normal click listener, and when disabled it reaches
 * disabledClickListener. While loading it reaches neither. Each phase also checks which child view
 * is shown. The final list of recorded clicks proves that the loading tap was swallowed.
 */
package com.ralviza.houseparty.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppRun;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NextButtonTest {

    @Test
    public void clicksReachTheListenerOfTheShownState() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NextButton button = new NextButton(screen, Robolectric.buildAttributeSet().build());
        screen.setContentView(button);
        // Idling lets attaching and layout finish before the first tap.
        ShadowLooper.idleMainLooper();
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(v -> clicks.add("next"));
        button.disabledClickListener = v -> clicks.add("invalid");

        AppRun.tap(button.selectionFrame);
        assertEquals(View.VISIBLE, button.nextText.getVisibility());
        assertEquals(View.GONE, button.disabledText.getVisibility());

        button.setEnabled(false);
        AppRun.tap(button.selectionFrame);
        assertEquals(View.VISIBLE, button.disabledText.getVisibility());

        // Loading is switched on before re-enabling, so the next tap happens while the button is
        // enabled and loading; the final list shows that this tap records nothing.
        button.setLoading(true);
        button.setEnabled(true);
        AppRun.tap(button.selectionFrame);
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());

        button.setLoading(false);
        AppRun.tap(button.selectionFrame);
        assertEquals(List.of("next", "invalid", "next"), clicks);
    }
}
