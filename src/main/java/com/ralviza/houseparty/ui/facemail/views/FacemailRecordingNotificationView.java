/*
 * Inflates the recording notification layout into this FrameLayout and keeps references to its
 * message text and action button for the caller to set. The two-argument inflate attaches the
 * layout because a root is given.
 */
package com.ralviza.houseparty.ui.facemail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

public class FacemailRecordingNotificationView extends FrameLayout {

    public TextView textView;
    public TextView actionButton;

    public FacemailRecordingNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.facemail_recording_notification_view, this);

        textView = findViewById(R.id.facemail_recording_notification_text_view);
        actionButton = findViewById(R.id.facemail_recording_notification_action_button);
    }
}
