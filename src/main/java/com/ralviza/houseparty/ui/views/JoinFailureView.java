/*
 * Inflates a layout with one text view and shows a message naming a user's first name. A tap on
 * the whole view reports that user to the listener.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Shown over a participant's tile when their video did not connect in time; a tap hands the user to the
 * listener.
 */
public class JoinFailureView extends FrameLayout {
    public interface Listener {
        void onUserClicked(PublicUserModel user);
    }

    public Listener listener;
    public PublicUserModel user;
    public final TextView textView;

    public JoinFailureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.join_failure_view, this);
        textView = (TextView) findViewById(R.id.join_failure_view_text);
        setOnClickListener(view -> {
            // A tap before bindUser, or with no listener, does nothing.
            if (listener != null && user != null) {
                listener.onUserClicked(user);
            }
        });
    }

    public void bindUser(PublicUserModel user) {
        this.user = user;
        // The user must be non-null here, since the first name is read at once.
        textView.setText(getContext().getString(R.string.join_failure_text, user.getFirstName()));
    }
}
