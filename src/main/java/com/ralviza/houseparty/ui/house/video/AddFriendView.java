/*
 * Shows an add-friend button that fades in and, once tapped, turns into a disabled "sent" button,
 * plus a profile button; both clicks go to the OnFriendActionListener held in the public listener
 * field. The friendRequested flag and the animator are shared between show() and the add click
 * handler. show() does nothing while the view is already fully shown, after a request has been
 * sent, or while a fade is running. reset() hides the view and clears the flag, so the next show()
 * restyles the button from scratch.
 */
package com.ralviza.houseparty.ui.house.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionButton;

import unnamed.AddFriendAnimatorListener;
import unnamed.DebouncedClickListener2;
import unnamed.DrawableUtils2;

public class AddFriendView extends RelativeLayout {
    public SelectionButton addButton;
    public SelectionButton profileButton;
    /**
     * Kept after show() starts it, so the add click handler and later show() calls can see whether
     * the fade is still running.
     */
    public Animator animator;
    public boolean friendRequested;
    public OnFriendActionListener listener;

    public final View.OnClickListener addClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // A tap is ignored once a request was sent or while the fade-in is still running, so
            // each showing yields at most one onClick callback.
            if (!friendRequested && !(animator != null && animator.isRunning())) {
                // The flag is set before the listener is notified, so a second tap while the
                // callback runs is ignored.
                friendRequested = true;
                addButton.setEnabled(false);

                Drawable drawable = DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_white_background_radius_16);
                addButton.selectionHelper.setBackgroundDrawable(drawable);
                addButton.setText(getResources().getString(R.string.sent));
                addButton.setTextColor(ContextCompat.getColor(getContext(), R.color.vivid_green));

                if (listener != null) {
                    listener.onClick(AddFriendView.this);
                }
            }
        }
    };

    public final View.OnClickListener profileClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener != null) {
                listener.onProfileClicked();
            }
        }
    };

    public AddFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.add_friend_view, this);
        addButton = (SelectionButton) findViewById(R.id.add_friend_view_button);
        profileButton = (SelectionButton) findViewById(R.id.add_friend_view_profile_button);
        addButton.setOnClickListener(addClickListener);
        profileButton.setOnClickListener(profileClickListener);
    }

    public void show() {
        // An already fully visible view returns here, so the fade does not restart from alpha 0.
        if (getAlpha() == 1f && getVisibility() == VISIBLE) {
            return;
        }

        // After a request, show() keeps the "sent" styling; only reset() clears this flag.
        if (friendRequested) {
            return;
        }

        if (animator != null && animator.isRunning()) {
            return;
        }

        // The button is re-enabled and restyled green with the add-friend label, undoing what the
        // add click handler set.
        addButton.setEnabled(true);

        Drawable drawable = DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_green_background_radius_16);
        addButton.selectionHelper.setBackgroundDrawable(drawable);
        addButton.setText(getResources().getString(R.string.add_friend));
        addButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        friendRequested = false;
        // Alpha is set to 0 before the view is made visible, so the 200 ms decelerating animation
        // to alpha 1 starts from fully transparent.
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.addListener(new AddFriendAnimatorListener(this));
        animator.start();
    }

    public void reset() {
        setVisibility(View.GONE);
        friendRequested = false;
        // The view is hidden and the flag cleared; the button's background is tinted with
        // MULTIPLY, and its text and drawable are left for show() to restore.
        addButton.getBackground().setColorFilter(getResources().getColor(R.color.toxic_green), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * onClick receives the whole AddFriendView rather than the button that was tapped.
     */
    public interface OnFriendActionListener {
        void onClick(View view);
        void onProfileClicked();
    }

}
