/*
 * Shows how far a user's streak has run as a circular progress bar plus a short remaining-time
 * label. updateUi divides the bound user's elapsed streak time by the configured retention period
 * for the bar, picks a bar color from expiringSoon and the user's warning state, and formats the
 * label with getStreakTimeText. Each view creates a FadeOutHelper with a StreakCountdownCallback
 * and cancels its pending work on detach.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.facemail.views.CircleProgressBar;

import unnamed.FadeOutHelper;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.StreakCountdownCallback;
import unnamed.ViewExtensions;

/**
 * A streak countdown view made of a circular progress bar and a time label.
 */
public class StreakCountdownView extends FrameLayout {

    /* ---------------------------------------------------------------------------------------------
     * Interface
     * -------------------------------------------------------------------------------------------*/

    public interface Callback {
    }

    /* ---------------------------------------------------------------------------------------------
     * Member Variables
     * -------------------------------------------------------------------------------------------*/

    public PublicUserModel user;
    public Callback style;
    /**
     * Takes precedence over the user's warning state when updateUi picks the bar color.
     */
    public boolean expiringSoon = false;

    public CircleProgressBar progressBar;
    public TextView timeText;
    public FadeOutHelper lifecycle;

    /* ---------------------------------------------------------------------------------------------
     * Constructor
     * -------------------------------------------------------------------------------------------*/

    public StreakCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.streak_countdown_view, this);
        progressBar = findViewById(R.id.streak_countdown_view_circle_progress_bar);
        timeText = findViewById(R.id.streak_countdown_view_text_view);

        // Initialize tick listener
        lifecycle = new FadeOutHelper(this, new StreakCountdownCallback(this));
    }

    /* ---------------------------------------------------------------------------------------------
     * Public
     * -------------------------------------------------------------------------------------------*/

    /**
     * Updates the display time and progress with the latest model data.
     */
    public final void updateUi() {
        // Without a user the bar and label keep their previous state. Otherwise progress is the
        // elapsed value over the retention period, e.g. 21,600,000 over 86,400,000 gives 0.25.
        if (user == null)
            return;

        // Bind progress bar
        progressBar.progress = (float)user.getStreakElapsed() /
                HPClientConfigurationRealmSync.getConfiguration().streakRetentionPeriodMillis;
        progressBar.invalidate();

        // Get appropriate colors
        int colorId;
        // Checked in order: expiringSoon wins, then the user's streak warning, and otherwise the
        // neutral color is used.
        if (expiringSoon) {
            colorId = R.color.vivid_green;
        } else if (user.isStreakWarning()) {
            colorId = R.color.notification_badge;
        } else {
            colorId = R.color.dark_gray;
        }
        // getColor resolves the resource to an ARGB int, and the second invalidate redraws the bar
        // with the new color.
        progressBar.progressColor = getResources().getColor(colorId);
        progressBar.invalidate();

        // Display the streak time text
        timeText.setText(getStreakTimeText(user, true));
    }

    /* ---------------------------------------------------------------------------------------------
     * Lifecycle
     * -------------------------------------------------------------------------------------------*/

    @Override
    public void onDetachedFromWindow() {
        // The helper's pending work is cancelled before the superclass detach runs.
        lifecycle.cancelPending();

        super.onDetachedFromWindow();
    }

    /** The time left in the user's streak, in whole hours, or minutes under an hour; empty when none. */
    public static String getStreakTimeText(PublicUserModel user, boolean shortForm) {
        // A null remaining time yields an empty label.
        Long remaining = user.getRemainingStreakTime();
        if (remaining == null) {
            return "";
        }
        // toHours truncates, so anything of one hour or more shows in whole hours, e.g. 7,199,999
        // ms gives 1 and "1h" in short form. Below one hour it falls through to whole minutes,
        // e.g. 2,700,000 ms gives "45m" or "45 minutes".
        long hours = java.util.concurrent.TimeUnit.MILLISECONDS.toHours(remaining);
        if (hours > 0) {
            return hours + (shortForm ? "h" : " hours");
        }
        return java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(remaining) + (shortForm ? "m" : " minutes");
    }
}
