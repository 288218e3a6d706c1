/*
 * Stacks a title, a description and two buttons vertically and fills them from a
 * SidekickModeState. A null state hides the whole view; otherwise the state's text resources are
 * shown and the second button appears only when the state is dismissible. Each button's clicks go
 * through a ThrottledClickListener2 wrapping a SidekickAnimationEndAction that holds this view.
 */
package com.ralviza.houseparty.ui.sidekick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.herzick.houseparty.R;

import unnamed.SidekickAnimationEndAction;
import unnamed.SidekickModeChangeListener;
import unnamed.SidekickModeState;
import unnamed.ThrottledClickListener2;

/**
 * Shows a sidekick mode state (title and description) with a primary button and, for dismissible
 * states, a dismiss button; both report to modeChangeListener.
 */
public class SidekickModeControlView extends LinearLayout {
    public SidekickModeChangeListener modeChangeListener;
    public final TextView titleView;
    public final TextView descriptionView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public SidekickModeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        primaryButton = new AppCompatButton(context);
        primaryButton.setText(R.string.fortnite_mode);
        secondaryButton = new AppCompatButton(context);
        secondaryButton.setText(android.R.string.cancel);
        // Added in this order, so the title is on top and the secondary button is at the bottom.
        addView(titleView);
        addView(descriptionView);
        addView(primaryButton);
        addView(secondaryButton);
        // The actions differ only in their first argument: 0 for the primary button and 1 for the
        // secondary one.
        primaryButton.setOnClickListener(new ThrottledClickListener2(0L, new SidekickAnimationEndAction(0, this), 1));
        secondaryButton.setOnClickListener(new ThrottledClickListener2(0L, new SidekickAnimationEndAction(1, this), 1));
    }

    /** No sidekick mode (the live-event popup without sidekick) hides the control. */
    public final void setSidekickModeState(SidekickModeState state) {
        setVisibility(state == null ? GONE : VISIBLE);
        if (state == null) {
            // Returns before touching the text, so a hidden view keeps the texts of the last state
            // it showed.
            return;
        }
        titleView.setText(state.titleResId);
        descriptionView.setText(state.descriptionResId);
        secondaryButton.setVisibility(state.isDismissible() ? VISIBLE : GONE);
    }
}
