/*
 * Shows a user's active streak minutes beside a Lottie clock. bindUser stores the user and Style
 * and passes the user to a FadeOutHelper. updateAppearance then picks the background, text color,
 * text format and clock asset from the style and the user's warning state, and reloads the asset
 * only when its file name changes. The helper, built with a StreakClockTickListener for this view,
 * is scheduled on attach and cancelled on detach.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import unnamed.FadeOutHelper;
import unnamed.StreakClockTickListener;

/**
 * Displays the length of a user's streak next to a clock animation.
 */
public class StreakClockView extends LinearLayout {

    /* ---------------------------------------------------------------------------------------------
     * Member Variables and Enums
     * -------------------------------------------------------------------------------------------*/

    /**
     * What style the view should be styled as
     */
    public enum Style {
        /**
         * ACTIVITY uses white text on its own background. USER_SHEET and USER_CELL share
         * backgrounds and colors and differ only in showing a plural minute string or a bare
         * number.
         */
        ACTIVITY, USER_SHEET, USER_CELL
    }
    public static final int DEFAULT_VALUE = 0;

    public PublicUserModel user;
    public Style style;

    public TextView timeText;
    public FadeOutHelper lifecycle;

    /**
     * Name of the asset last passed to clockView.setAnimation. It is null until the first
     * updateAppearance that gets past its null checks.
     */
    public String animationFile;

    public LottieAnimationView clockView;

    /* ---------------------------------------------------------------------------------------------
     * Constructor
     * -------------------------------------------------------------------------------------------*/

    public StreakClockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Get View
        LayoutInflater.from(getContext()).inflate(R.layout.streak_clock_view, this);
        clockView = findViewById(R.id.streak_clock_view_clock_lottie_view);
        timeText = findViewById(R.id.streak_clock_view_time_ws_text_view);

        // Initialize listener
        lifecycle = new FadeOutHelper(this, new StreakClockTickListener(this));
    }

    /* ---------------------------------------------------------------------------------------------
     * Public
     * -------------------------------------------------------------------------------------------*/

    public void pauseAnimation() {
        // The isAnimating checks make repeated calls do nothing when the clock is already in the
        // requested state.
        if (clockView.isAnimating())
            clockView.pauseAnimation();
    }

    public void playAnimation() {
        if (!clockView.isAnimating())
            clockView.playAnimation();
    }

    /**
     * Updates the user display and parameters on this view.
     *
     * @param user the user whose streak is being displayed
     * @param style the style of the displayed view
     */
    public void bindUser(PublicUserModel user, Style style) {
        this.user = user;
        this.style = style;

        // The helper gets the user even when style is null, although updateAppearance then changes
        // nothing.
        lifecycle.setUser(user);

        updateAppearance();
    }

    /**
     * Updates the views based on the attached parameters.
     */
    public final void updateAppearance() {
        // Both values are needed to pick a look, so a bind with either one null leaves the current
        // views as they are.
        if (user == null || style == null)
            return;

        // Update appearance
        boolean streakIsWarning = user.isStreakWarning();
        // Cast to int before display, and the same value feeds both the plural lookup and the
        // plain number text.
        int minutes = (int) user.activeMinutes;

        String animationFile = "";

        switch (style) {
            case ACTIVITY:
                setBackgroundResource(streakIsWarning ?
                        R.drawable.streak_clock_view_background_red :
                        R.drawable.streak_clock_view_background);

                timeText.setTextColor(getResources().getColor(R.color.white));
                timeText.setText(String.valueOf(minutes));
                animationFile = "clock_white.json";
                break;
            case USER_SHEET:
                // Only the warning branches start the clock, and they do so before the red asset
                // is set at the end of the method.
                if (streakIsWarning) {
                    setBackgroundResource(R.drawable.streak_clock_view_user_sheet_background_red);

                    timeText.setTextColor(getResources().getColor(R.color.streak_user_sheet_expiring_text_red));
                    // The quantity string selects the plural form and formats the number in, e.g.
                    // 1 picks the singular form of the minute resource and 5 the plural.
                    timeText.setText(getResources().getQuantityString(R.plurals.minute, minutes, minutes));

                    playAnimation();
                    animationFile = "clock_red.json";
                } else {
                    setBackgroundResource(R.drawable.streak_clock_view_user_sheet_background);

                    timeText.setTextColor(getResources().getColor(R.color.general_activity_tutorial_black));
                    timeText.setText(getResources().getQuantityString(R.plurals.minute, minutes, minutes));

                    animationFile = "clock_gold.json";
                }
                break;
            case USER_CELL:
                if (streakIsWarning) {
                    setBackgroundResource(R.drawable.streak_clock_view_user_sheet_background_red);

                    timeText.setTextColor(getResources().getColor(R.color.streak_user_sheet_expiring_text_red));
                    timeText.setText(String.valueOf(minutes));

                    playAnimation();
                    animationFile = "clock_red.json";
                } else {
                    setBackgroundResource(R.drawable.streak_clock_view_user_sheet_background);

                    timeText.setTextColor(getResources().getColor(R.color.general_activity_tutorial_black));
                    timeText.setText(String.valueOf(minutes));

                    animationFile = "clock_gold.json";
                }
                break;
        }

        // Only set the animation file when it changed
        if (TextUtils.isEmpty(this.animationFile) || !this.animationFile.equals(animationFile)) {
            this.animationFile = animationFile;
            clockView.setAnimation(animationFile);
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * Lifecycle
     * -------------------------------------------------------------------------------------------*/

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This pairs with the cancel in onDetachedFromWindow, so a view that is reattached calls
        // scheduleFadeOut again.
        lifecycle.scheduleFadeOut();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelled before the superclass detach runs.
        lifecycle.cancelPending();

        super.onDetachedFromWindow();
    }
}
