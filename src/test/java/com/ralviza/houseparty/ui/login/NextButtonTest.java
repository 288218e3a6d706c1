package com.ralviza.houseparty.ui.login;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NextButtonTest {

    @Test
    public void clicksReachTheListenerOfTheShownState() {
        NextButton button = new NextButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(v -> clicks.add("next"));
        button.disabledClickListener = v -> clicks.add("invalid");

        button.selectionFrame.performClick();
        assertEquals(View.VISIBLE, button.nextText.getVisibility());
        assertEquals(View.GONE, button.disabledText.getVisibility());

        button.setEnabled(false);
        button.selectionFrame.performClick();
        assertEquals(View.VISIBLE, button.disabledText.getVisibility());

        button.setLoading(true);
        button.setEnabled(true);
        button.selectionFrame.performClick();
        assertEquals(View.VISIBLE, button.progressBar.getVisibility());

        button.setLoading(false);
        button.selectionFrame.performClick();
        assertEquals(List.of("next", "invalid", "next"), clicks);
    }
}
