/*
 * Button with three mutually exclusive looks: an enabled label, a disabled label and a progress
 * spinner. These are chosen by a ButtonState. Clicks land on the inner selection frame and are
 * routed by state: to the listener given through setOnClickListener when ENABLED, to
 * disabledClickListener when DISABLED, and nowhere while LOADING. The view's enabled flag selects
 * between ENABLED and DISABLED, but it cannot override LOADING; only setLoading(false) leaves that
 * state, by refreshing from the flag.
 */
package com.ralviza.houseparty.ui.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.views.BoundedRelativeLayout;

import unnamed.DrawableUtils2;

/**
 * A simple view with some loading-related affordances.
 */
public class NextButton extends BoundedRelativeLayout {
    public SelectionFrameLayout selectionFrame;
    public TextView nextText, disabledText;
    public ProgressBar progressBar;
    /**
     * The initial value is ENABLED, so the constructor's refreshState on a default-enabled view
     * changes nothing and the children keep their inflated visibilities.
     */
    public ButtonState state = ButtonState.ENABLED;
    public View.OnClickListener disabledClickListener;
    public View.OnClickListener enabledClickListener;

    @NonNull
    public View.OnClickListener clickDispatcher = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // LOADING matches neither case, so clicks while loading are dropped here even if the
            // frame is clickable.
            switch (state) {
                case ENABLED:
                    if (enabledClickListener != null) {
                        enabledClickListener.onClick(view);
                    }
                    break;
                case DISABLED:
                    if (disabledClickListener != null) {
                        disabledClickListener.onClick(view);
                    }
                    break;
            }
        }
    };

    public NextButton(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.next_button, this);
        selectionFrame = (SelectionFrameLayout) findViewById(R.id.frame_layout);
        // Clicks are taken on the inner frame because this class's setOnClickListener only stores
        // the listener.
        selectionFrame.setOnClickListener(clickDispatcher);

        // Find elements
        nextText = (TextView) findViewById(R.id.next_button);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The spinner's indeterminate drawable is tinted grey80 once at construction.
        progressBar.setIndeterminateDrawable(DrawableUtils2.tintDrawable(getContext(), progressBar.getIndeterminateDrawable(), R.color.grey80));
        disabledText = (TextView) findViewById(R.id.disabled_button);

        // Refresh state
        refreshState();
    }

    public void setLoading(final boolean loading) {
        if (loading) {
            setState(ButtonState.LOADING);
        } else {
            refreshState();
        }
    }

    public final void setState(final ButtonState newButtonState) {
        // Only a real change resets the view: all three children are hidden and the frame made
        // clickable, then the target state shows its child and may turn clickability off.
        if (newButtonState != state) {
            selectionFrame.setClickable(true);
            nextText.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            disabledText.setVisibility(GONE);
            switch (newButtonState) {
                case ENABLED:
                    nextText.setVisibility(VISIBLE);
                    break;
                case DISABLED:
                    disabledText.setVisibility(VISIBLE);
                    // A disabled button stays clickable only if a disabled listener is set, so
                    // taps can still be reported.
                    if (disabledClickListener == null) {
                        selectionFrame.setClickable(false);
                    }
                    break;
                case LOADING:
                    progressBar.setVisibility(VISIBLE);
                    selectionFrame.setClickable(false);
                    break;
            }
        }
        // This assignment also runs when the state is unchanged, which leaves the state as it was.
        state = newButtonState;
    }

    public void setLabel(@StringRes int labelResource) {
        nextText.setText(labelResource);
        disabledText.setText(labelResource);
    }

    public final void refreshState() {
        setState(isEnabled() ? ButtonState.ENABLED : ButtonState.DISABLED);
    }

    @Override
    public void setEnabled(final boolean isEnabled) {
        super.setEnabled(isEnabled);
        // While LOADING, only the underlying enabled flag is updated. For example, if a field is
        // cleared during login, the flag becomes false, and setLoading(false) later shows
        // DISABLED.
        if (state != ButtonState.LOADING) {
            refreshState();
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Overridden to store the listener for clickDispatcher instead of attaching it to this
        // view, so it fires only in the ENABLED state.
        this.enabledClickListener = l;
    }

    public enum ButtonState {
        ENABLED,
        DISABLED,
        LOADING
    }
}
