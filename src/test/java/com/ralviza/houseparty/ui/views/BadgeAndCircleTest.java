/*
 * Builds three custom views directly under AppTheme and checks how each reads its state. The badge
 * formats its count with digit grouping and hides at zero. The circle button takes its text and
 * rotation from attributes and turns its background the opposite way. The progress bar takes its
 * value from an attribute and falls back to its default colours.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.facemail.views.CircleProgressBar;
import com.ralviza.houseparty.ui.games.voting.views.CircleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeAndCircleTest {

    private static ContextThemeWrapper context() {
        // Wrapping the application in AppTheme lets themed attributes in the views' layouts
        // resolve without an activity.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void badgeShowsAFormattedCountAndHidesAtZero() {
        BadgeView badge = new BadgeView(context(), null);
        TextView count = badge.findViewById(R.id.notification_count_button);
        badge.setBadgeCount(1234);
        assertEquals(View.VISIBLE, count.getVisibility());
        // 1234 shows as 1,234, so the count is formatted with thousands grouping under the test's
        // locale.
        assertEquals("1,234", count.getText().toString());
        badge.setBadgeCount(0);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void circleButtonShowsItsTextTurnedAndTheBackgroundTwentyDegreesLess() {
        CircleButton button = new CircleButton(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleButtonText, "Vote")
                .addAttribute(R.attr.circleButtonRotation, "10")
                .build());
        assertEquals("Vote", button.binding.buttonTextView.getText().toString());
        assertEquals(10f, button.binding.buttonTextView.getRotation(), 0f);
        // A rotation attribute of 10 turns the text to +10 and the background to -10, twenty
        // degrees less than the text.
        assertEquals(-10f, button.binding.buttonBackgroundView.getRotation(), 0f);
    }

    @Test
    public void progressBarFallsBackToItsOwnColours() {
        CircleProgressBar bar = new CircleProgressBar(context(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpbProgressValue, "0.25")
                .build());
        assertEquals(0.25f, bar.progress, 0f);
        // No colour attributes are given, so both colours must equal the resolved default colour
        // resources.
        assertEquals(ContextCompat.getColor(bar.getContext(), R.color.transparentWhite20), bar.backgroundColor);
        assertEquals(ContextCompat.getColor(bar.getContext(), R.color.notes_blue), bar.progressColor);
    }
}
