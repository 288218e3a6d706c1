/*
 * Shows an overlay for app-wide problems, keeping a bitmask of active statuses but rendering only
 * the highest-priority one. Callers add a status with addStatus or pass a whole mask to
 * updateStatus. topStatus ranks OUT_OF_DATE over INACTIVE over NO_CONNECTION over RECONNECTING,
 * and the matching branch switches between the compact reconnecting layout and the full layout
 * with image or Lottie animation, title, description and action button. The view hides itself
 * whenever the mask is empty, and action taps reach the Listener through debounced listeners.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

import unnamed.AppStatusHelper;
import unnamed.DebouncedClickListener2;
import unnamed.DrawableUtils2;

public class AppStatusView extends FrameLayout {

    public static final String TAG = AppStatusView.class.getSimpleName();

    /**
     * Each constant holds a distinct bit, so statuses can be OR-ed into one int mask; for example
     * RECONNECTING | NO_CONNECTION is 2 | 4 = 6.
     */
    public enum Status2 {
        INACTIVE(1),
        RECONNECTING(1 << 1),
        NO_CONNECTION(1 << 2),
        OUT_OF_DATE(1 << 3);

        private int value;

        Status2(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Attached to the action button by the INACTIVE branch; with no listener set, a tap does
     * nothing.
     */
    public final DebouncedClickListener2 startPartyClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener != null) {
                listener.onStartPartyClicked();
            }
        }
    };
    /**
     * Attached to the action button by the OUT_OF_DATE branch; with no listener set, a tap does
     * nothing.
     */
    public final DebouncedClickListener2 updateClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener != null) {
                listener.onUpdateClicked();
            }
        }
    };
    public Listener listener;
    /**
     * statusMask holds every active status bit, while currentStatus holds the single bit now on
     * screen, or 0 before any status has been shown.
     */
    public int statusMask;
    public int currentStatus;

    public LinearLayout reconnectingLayout;
    public LinearLayout fullStatusLayout;
    public AppCompatImageView statusImageView;
    public LottieAnimationView animationView;
    public TextView titleView;
    public TextView descriptionView;
    public PillButton actionButton;

    public AppStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The logout listener is created but never attached to a view
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onLogoutClicked();
                }
            }
        };

        LayoutInflater.from(getContext()).inflate(R.layout.app_status_view_layout, this);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparentBlack80));
        // A clickable view consumes touches, so taps on the overlay do not reach views beneath it.
        setClickable(true);

        reconnectingLayout = findViewById(R.id.reconnecting_layout);
        fullStatusLayout = findViewById(R.id.full_app_status_layout);
        statusImageView = findViewById(R.id.app_status_image_view);
        animationView = findViewById(R.id.app_status_animation_view);
        titleView = findViewById(R.id.app_status_title);
        descriptionView = findViewById(R.id.app_status_description);
        actionButton = findViewById(R.id.app_status_action_button);
        TextView logoutButton = findViewById(R.id.app_status_logout_button);

        ProgressBar spinner = findViewById(R.id.reconnecting_spinner);
        // mutate() gives this spinner its own drawable state, so the color filter does not tint
        // other users of the same drawable.
        spinner.getIndeterminateDrawable().mutate().setColorFilter(ContextCompat.getColor(getContext(), R.color.transparentWhite60), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * OR-ing keeps statuses already set; for example mask 2 plus NO_CONNECTION (4) gives 6, whose
     * top status is NO_CONNECTION. Statuses can only be cleared by passing a smaller mask to
     * updateStatus.
     */
    public void addStatus(Status2 newStatus) {
        updateStatus(statusMask | newStatus.getValue());
    }

    /**
     * True only when the status bit is in the mask and that status is not already displayed, so an
     * unchanged status is not redrawn.
     */
    public final boolean shouldApplyStatus(int fullMask, Status2 newStatus) {
        return ((fullMask & newStatus.getValue()) != 0) && (currentStatus != newStatus.getValue());
    }

    /**
     * Plays only when the view is visible and not already playing, so repeated calls do not
     * restart the animation.
     */
    public void startAnimation() {
        if (animationView != null && !animationView.isAnimating() && animationView.getVisibility() == View.VISIBLE) {
            animationView.playAnimation();
        }
    }

    public void pauseAnimation() {
        if (animationView != null && animationView.isAnimating() && animationView.getVisibility() == View.VISIBLE) {
            animationView.pauseAnimation();
        }
    }

    public final void updateStatus(int newStatusMask) {
        // Because the branches test statuses in the same order as topStatus, the first branch that
        // matches is the top status. For example, with RECONNECTING (2) shown and new mask 6,
        // topStatus gives 4 and the NO_CONNECTION branch runs. With an empty mask no branch
        // matches, currentStatus keeps its last value, and only the visibility changes below.
        if (currentStatus == topStatus(newStatusMask)) {
            // The highest-priority status in the mask is already on screen
        } else if (shouldApplyStatus(newStatusMask, Status2.OUT_OF_DATE)) {
            currentStatus = Status2.OUT_OF_DATE.getValue();

            // Set the correct content views
            setReconnectingVisible(false);
            setAnimationVisible(false);
            statusImageView.setVisibility(View.VISIBLE);

            // Set the content
            statusImageView.setImageDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.vector_play_store));
            titleView.setText(getContext().getString(R.string.update_houseparty));
            descriptionView.setText(getContext().getString(R.string.out_of_date_description));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.textView.setText(getContext().getString(R.string.open_play_store));
            actionButton.setOnClickListener(updateClickListener);
        } else if (shouldApplyStatus(newStatusMask, Status2.INACTIVE)) {
            currentStatus = Status2.INACTIVE.getValue();

            // Set the correct content views
            setReconnectingVisible(false);
            setAnimationVisible(false);
            statusImageView.setVisibility(View.VISIBLE);

            // Set the content
            statusImageView.setImageDrawable(DrawableUtils2.getDrawable(getContext(), R.drawable.devices));
            titleView.setText(getContext().getString(R.string.inactive_title));
            descriptionView.setText(getContext().getString(R.string.inactive_description));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.textView.setText(getContext().getString(R.string.inactive_start_party));
            actionButton.setOnClickListener(startPartyClickListener);
        } else if (shouldApplyStatus(newStatusMask, Status2.NO_CONNECTION)) {
            currentStatus = Status2.NO_CONNECTION.getValue();

            // Set the correct content views
            setReconnectingVisible(false);
            // The asset is loaded before the view is made visible, so setAnimationVisible(true)
            // starts this animation.
            animationView.setAnimation("chasing_wifi.json");
            setAnimationVisible(true);
            statusImageView.setVisibility(View.GONE);

            // Set the content
            titleView.setText(getContext().getString(R.string.make_sure_you_have_connection));
            descriptionView.setText(getContext().getString(R.string.double_check_connection));
            actionButton.setVisibility(View.GONE);
        } else if (shouldApplyStatus(newStatusMask, Status2.RECONNECTING)) {
            currentStatus = Status2.RECONNECTING.getValue();

            // Set the correct content views
            setAnimationVisible(false);
            setReconnectingVisible(true);
        }

        // The mask is stored even when nothing was redrawn, so later addStatus calls build on it.
        statusMask = newStatusMask;

        // An empty mask hides the whole overlay, and any set bit shows it.
        if (statusMask == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

    }

    /**
     * Walks the statuses in priority order and returns the first bit present, or 0 for an empty
     * mask; for example mask 10 (OUT_OF_DATE | RECONNECTING) returns 8.
     */
    private int topStatus(int mask) {
        for (Status2 status : new Status2[]{Status2.OUT_OF_DATE, Status2.INACTIVE, Status2.NO_CONNECTION, Status2.RECONNECTING}) {
            if ((mask & status.getValue()) != 0) {
                return status.getValue();
            }
        }
        return 0;
    }

    /**
     * Changes visibility only on a real transition, then asks startAnimation or pauseAnimation,
     * which apply their own visibility and running checks.
     */
    public void setAnimationVisible(boolean shouldBeVisible) {
        if (animationView.getVisibility() == View.VISIBLE && !shouldBeVisible) {
            animationView.setVisibility(View.GONE);
        } else if (animationView.getVisibility() != View.VISIBLE && shouldBeVisible) {
            animationView.setVisibility(View.VISIBLE);
        }

        if (!shouldBeVisible) {
            pauseAnimation();
        } else {
            startAnimation();
        }
    }

    /**
     * Keeps the two layouts mutually exclusive, so showing the reconnecting layout hides the full
     * layout and the reverse. A call that matches the current state changes nothing.
     */
    public final void setReconnectingVisible(boolean shouldBeVisible) {
        if (reconnectingLayout.getVisibility() == View.VISIBLE && !shouldBeVisible) {
            reconnectingLayout.setVisibility(View.GONE);
            fullStatusLayout.setVisibility(View.VISIBLE);
        } else if (reconnectingLayout.getVisibility() != View.VISIBLE && shouldBeVisible) {
            reconnectingLayout.setVisibility(View.VISIBLE);
            fullStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only onUpdateClicked must be implemented; the other two methods default to AppStatusHelper
     * calls that pass this listener.
     */
    public interface Listener {
        void onUpdateClicked();

        default void onLogoutClicked() {
            AppStatusHelper.onSecondaryAction(this);
        }

        default void onStartPartyClicked() {
            AppStatusHelper.onTertiaryAction(this);
        }
    }
}
