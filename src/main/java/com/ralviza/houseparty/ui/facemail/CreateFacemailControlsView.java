/*
 * Holds the on-screen controls for recording a facemail, all taken from one inflated layout and
 * hidden at first. These are a record button ringed by a circular progress bar, close, flip-camera
 * and mute buttons, labels and a playback view. The record and close buttons pass their events to
 * forwarder objects built around this view. Flip and mute clicks go through
 * DebouncedClickListener2 subclasses that call the listener fields set by the owner. setEnabled
 * stores the enabled flag and resets the controls to their idle look, and setAlpha fades only the
 * interactive parts.
 */
package com.ralviza.houseparty.ui.facemail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.facemail.views.CircleProgressBar;
import com.ralviza.houseparty.ui.facemail.views.PlaybackView;

import unnamed.ControlButton;
import unnamed.DebouncedClickListener2;
import unnamed.FacemailClickForwarder;
import unnamed.FacemailTouchListener;
import unnamed.RecordClickForwarder;

public class CreateFacemailControlsView extends FrameLayout {

    /**
     * Kept alongside the framework's enabled state, so isEnabled reports true only when both are
     * true.
     */
    public boolean controlsEnabled = false;
    public boolean isMuted;
    public ControlButton flipCameraButton;
    public ControlButton muteMicButton;
    public CircleProgressBar progressBar;
    public View backgroundView;
    public FrameLayout recordButton;
    public LinearLayout sendingLabelLayout;
    public View rightArrowView;
    public TextView sendingLabelUser;
    public AppCompatImageView closeButton;
    public PlaybackView playbackView;
    /**
     * These callbacks are supplied by the owner and none are assigned in this class. The flip and
     * mute handlers do nothing while their listener is null.
     */
    public OnClickListener recordClickListener;
    public OnTouchListener recordTouchListener;
    public OnClickListener closeClickListener;
    public OnClickListener flipCameraListener;
    public OnClickListener muteListener;
    public AppCompatTextView createLabel;

    public FrameLayout contentLayout;
    public LinearLayout landscapeContentLayout;

    public CreateFacemailControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.create_facemail_controls_view, this, true);
        // Starts as GONE, taking no layout space until made visible.
        setVisibility(GONE);
        progressBar = this.findViewById(R.id.facemail_recording_fragment_record_progress_bar);
        backgroundView = this.findViewById(R.id.create_facemail_background_view);
        recordButton = this.findViewById(R.id.facemail_recording_fragment_record_button);
        sendingLabelLayout = this.findViewById(R.id.create_facemail_sending_label_layout);
        rightArrowView = this.findViewById(R.id.record_button_right_arrow_image_view);
        sendingLabelUser = this.findViewById(R.id.create_facemail_sending_label_user);
        closeButton = this.findViewById(R.id.facemail_recording_close_facemail_button);
        playbackView = this.findViewById(R.id.create_facemail_controls_playback_view);
        flipCameraButton = this.findViewById(R.id.create_facemail_controls_view_flip_camera);
        muteMicButton = this.findViewById(R.id.create_facemail_controls_view_mute_mic);
        createLabel = this.findViewById(R.id.create_facemail_controls_create_label);
        contentLayout = this.findViewById(R.id.create_facemail_content_layout);
        landscapeContentLayout = this.findViewById(R.id.create_facemail_landscape_content_layout);

        // The ring fills over 15000 ms, so 7.5 s after animation starts it shows half a circle.
        progressBar.duration = 15000f;

        recordButton.setOnClickListener(new RecordClickForwarder(this));
        recordButton.setOnTouchListener(new FacemailTouchListener(this));
        // flipCameraClickListener and muteMicClickListener are field initializers, which Java runs
        // before this constructor body, so they are already non-null here.
        flipCameraButton.setOnClickListener(flipCameraClickListener);
        muteMicButton.setOnClickListener(muteMicClickListener);
        closeButton.setOnClickListener(new FacemailClickForwarder(this));
    }

    /**
     * Activates the flip button and forwards the view to flipCameraListener. When no listener is
     * set, the click is ignored entirely.
     */
    public final OnClickListener flipCameraClickListener = new DebouncedClickListener2(750L) {
        @Override public void onDebouncedClick(View v) {
            if (flipCameraListener != null) {
                flipCameraButton.activate(true);
                flipCameraListener.onClick(v);
            }
        }
    };

    public final OnClickListener muteMicClickListener = new DebouncedClickListener2(250L) {
        @Override public void onDebouncedClick(View v) {
            if (muteListener != null) {
                // isMuted flips only when a listener exists, so the stored state and the button
                // stay in step with what the listener has been told. The first click mutes and
                // activates the button, and the second unmutes and deactivates it.
                isMuted = !isMuted;
                if (isMuted) {
                    muteMicButton.activate(isMuted);
                } else {
                    muteMicButton.deactivate(false);
                }
                muteListener.onClick(v);
            }
        }
    };

    public void resetControls() {
        // Clear the recording progress and stop its animation
        progressBar.progress = 0f;
        progressBar.animating = false;
        progressBar.invalidate();
        // Restores the idle look: the exit icon is set, the arrow is hidden, and the flip button,
        // label and mute button are shown again.
        closeButton.setImageResource(R.drawable.vector_exit);
        closeButton.setVisibility(VISIBLE);
        rightArrowView.setVisibility(GONE);
        flipCameraButton.setVisibility(VISIBLE);
        createLabel.setVisibility(VISIBLE);
        muteMicButton.setVisibility(VISIBLE);
    }

    @Override public boolean isEnabled() {
        return controlsEnabled && super.isEnabled();
    }

    /**
     * Every call, enabling or disabling, also runs resetControls, so any change of enabled state
     * clears a partly filled ring.
     */
    @Override public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.controlsEnabled = enabled;
        resetControls();
    }

    /**
     * Does not call super, so this container's own alpha is unchanged. The background, sending
     * label, create label and playback view keep full opacity, and only the six listed children
     * fade.
     */
    @Override public void setAlpha(float alpha) {
        recordButton.setAlpha(alpha);
        rightArrowView.setAlpha(alpha);
        progressBar.setAlpha(alpha);
        closeButton.setAlpha(alpha);
        muteMicButton.setAlpha(alpha);
        flipCameraButton.setAlpha(alpha);
    }
}
