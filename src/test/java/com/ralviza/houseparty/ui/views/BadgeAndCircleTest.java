package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.facemail.views.CircleProgressBar;
import com.ralviza.houseparty.ui.games.voting.views.CircleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeAndCircleTest {

    private static ContextThemeWrapper context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void circleButtonShowsItsTextTurnedAndTheBackgroundTwentyDegreesLess() {
        CircleButton button = new CircleButton(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleButtonText, "Vote")
                .addAttribute(R.attr.circleButtonRotation, "10")
                .build());
        assertEquals("Vote", button.binding.buttonTextView.getText().toString());
        assertEquals(10f, button.binding.buttonTextView.getRotation(), 0f);
        assertEquals(-10f, button.binding.buttonBackgroundView.getRotation(), 0f);
    }

    @Test
    public void progressBarFallsBackToItsOwnColours() {
        CircleProgressBar bar = new CircleProgressBar(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpbProgressValue, "0.25")
                .build());
        assertEquals(0.25f, bar.progress, 0f);
        assertEquals(ContextCompat.getColor(bar.getContext(), R.color.transparentWhite20), bar.backgroundColor);
        assertEquals(ContextCompat.getColor(bar.getContext(), R.color.notes_blue), bar.progressColor);
    }
}
