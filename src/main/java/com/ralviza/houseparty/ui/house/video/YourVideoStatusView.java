/*
 * A status banner built in the constructor with padding, a centered horizontal layout and a
 * rounded dark background. updateStatus tests its cases in order and uses the first match:
 * joining, then reconnecting, then a weak-connection message with icon. Otherwise it hides the
 * whole view.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;

import unnamed.AppComponentHolder;
import unnamed.DrawableUtils2;
import unnamed.HousePartyClient;
import unnamed.RoomParticipant;
import unnamed.VideoServiceBase.ConnectionQuality;
import unnamed.VideoStream.ConnectionStatus;

public class YourVideoStatusView extends LinearLayout {

    public AppCompatImageView weakConnectionIcon;
    public TextView statusText;


    public YourVideoStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.your_video_status_view, this);
        this.weakConnectionIcon = findViewById(R.id.weak_connection_image_view);
        this.statusText = findViewById(R.id.status_text_view);

        final int padding = getResources().getDimensionPixelSize(R.dimen.your_video_status_view_padding);
        this.setPadding(padding, padding, padding, padding);
        this.setGravity(Gravity.CENTER);
        this.setOrientation(HORIZONTAL);

        this.setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_black_80_background_radius_8));
    }

    //region UI State

    public void updateStatus(int joinCount, @Nullable RoomParticipant status) {
        // Covers no participant, no stream, or a client whose isJoining() is true. Only the icon
        // is hidden here. With joinCount of zero or less, the previous text and visibility stay as
        // they were.
        if (status == null || status.videoStream == null || ((HousePartyClient) AppComponentHolder.getInstance()).isJoining()) {
            this.weakConnectionIcon.setVisibility(View.GONE);
            if (joinCount > 0) {
                this.statusText.setText(R.string.joining);
                this.setVisibility(View.VISIBLE);
            }
        } else if (status.videoStream.connectionStatus == ConnectionStatus.RECONNECTING) {
            this.weakConnectionIcon.setVisibility(View.GONE);
            this.statusText.setText(R.string.reconnecting);
            this.setVisibility(View.VISIBLE);
        } else if ((status.videoStream.connectionStatus == ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED) || (status.videoStream.networkQuality == ConnectionQuality.POOR)) {
            this.weakConnectionIcon.setVisibility(View.VISIBLE);
            this.statusText.setText(R.string.video_status_youre_connection_issues);
            this.setVisibility(View.VISIBLE);
        } else {
            // Hides the banner, including its icon and text, for any other state.
            this.setVisibility(GONE);
        }
    }

    //endregion

}
