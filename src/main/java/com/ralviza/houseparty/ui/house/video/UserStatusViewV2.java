/*
 * Shows one call participant's status over their video tile: name, avatar, a subtitle and a row of
 * status icons, all derived from the ParticipantStatus in statusModel. The constructor inflates
 * the layout and collects the five icons into statusIcons. Callers set statusModel, actionHandler
 * and colorScheme, then call updateStatus. updateStatus hides every view and then shows only what
 * the current state calls for. AppSettings flags decide whether the icon row is pinned to the top
 * and whether block icons can appear.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import unnamed.AppSettings;
import unnamed.BlockedByUserClickListener;
import unnamed.CallSession;
import unnamed.CallSessions;
import unnamed.ColorScheme;
import unnamed.DebouncedClickListener;
import unnamed.DrawableUtils;
import unnamed.NetworkMonitor;
import unnamed.ParticipantStatus;
import unnamed.TooltipClickListener;
import unnamed.UserStatusCallbacks;
import unnamed.VideoState;

public class UserStatusViewV2 extends ConstraintLayout {

    public TextView nameView;
    public TextView subtitleView;
    public ProfilePictureView profilePictureView;
    public UserStatusIconView networkIcon;
    public UserStatusIconView mutedIcon;
    public UserStatusIconView videoPausedIcon;
    public UserStatusIconView phoneCallIcon;
    public UserStatusIconView blockIcon;
    public LinearLayout networkStateIconsLayout;

    /**
     * Fixed order of the five icons. The visibility snapshot in updateStatus is indexed the same
     * way, and the background color and animation are applied to every entry.
     */
    public UserStatusIconView[] statusIcons;

    /**
     * Source of everything updateStatus shows; while it is null, updateStatus returns without
     * touching any view.
     */
    public ParticipantStatus statusModel;
    /**
     * Optional: when null, the name is never shown and tapping unblock does nothing.
     */
    public UserStatusCallbacks actionHandler;

    /**
     * Supplies the accent background. updateStatus dereferences it whenever the participant has no
     * error and is not on a phone call, so it must be set before that case is reached.
     */
    public ColorScheme colorScheme;

    public UserStatusViewV2(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.user_status_view_v2, this, true);

        networkStateIconsLayout = findViewById(R.id.network_state_icons_layout);
        profilePictureView = findViewById(R.id.profile_picture_view);
        nameView = findViewById(R.id.video_status_name);
        subtitleView = findViewById(R.id.subtitle_text_view);
        networkIcon = findViewById(R.id.poor_connection_icon);
        videoPausedIcon = findViewById(R.id.video_paused_icon);
        mutedIcon = findViewById(R.id.muted_icon);
        phoneCallIcon = findViewById(R.id.phone_call_icon);
        blockIcon = (UserStatusIconView) findViewById(R.id.block_icon);

        statusIcons = new UserStatusIconView[]{networkIcon, videoPausedIcon, mutedIcon, phoneCallIcon, blockIcon};
    }

    /**
     * Stores a gravity on each icon, top-centred when onTop is true and bottom-centred otherwise;
     * updateStatus does not call this itself.
     */
    public void setIconGravity(boolean onTop) {
        for (UserStatusIconView icon : statusIcons) {
            icon.gravity = onTop ? Gravity.CENTER_HORIZONTAL | Gravity.TOP
                    : Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        }
    }

    /*
     Refreshes the name, subtitle and status icons from the current status model.
     */
    public final void updateStatus() {
        if (statusModel == null) return;

        // This is the default when videoState is null, so such a participant is treated as still
        // connecting. Name and avatar show, and a remote user gets the joining subtitle while the
        // current call session is not connected.
        VideoState.Status displayVideoStatus = VideoState.Status.PRE_CONNECTING;

        boolean onTop = AppSettings.getInstance().statusIconsOnTop;
        // Re-pins the icon row to the parent's top-start corner, clearing all four of its
        // constraints first. When the setting is off, the layout's own constraints stay as they
        // are.
        if (onTop) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            constraintSet.clear(networkStateIconsLayout.getId(), ConstraintSet.TOP);
            constraintSet.clear(networkStateIconsLayout.getId(), ConstraintSet.END);
            constraintSet.clear(networkStateIconsLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.clear(networkStateIconsLayout.getId(), ConstraintSet.START);
            constraintSet.connect(networkStateIconsLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP);
            constraintSet.connect(networkStateIconsLayout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START);
            constraintSet.applyTo(this);
        }

        boolean isPoorConnection = false;
        boolean hasError = false;
        boolean isMuted = false;
        if (statusModel.videoState != null) {
            displayVideoStatus = statusModel.videoState.status;
            if (statusModel.videoState.networkQuality == NetworkMonitor.Quality.FAILING) {
                //A failing connection is shown as reconnecting.
                displayVideoStatus = VideoState.Status.RECONNECTING;
            }

            // Only the two video-disabled statuses count as errors; they show the paused icon and
            // switch the background away from the accent color.
            hasError = displayVideoStatus == VideoState.Status.VIDEO_DISABLED ||
                    displayVideoStatus == VideoState.Status.POOR_CONNECTION_VIDEO_DISABLED;

            // Either a POOR network or the POOR_CONNECTION_VIDEO_DISABLED status sets this, so
            // that status raises both this flag and hasError.
            isPoorConnection = statusModel.videoState.networkQuality == NetworkMonitor.Quality.POOR ||
                    displayVideoStatus == VideoState.Status.POOR_CONNECTION_VIDEO_DISABLED;

            isMuted = statusModel.videoState.muted;
        }

        //Hide everything first, then show what applies to the current state.
        profilePictureView.setVisibility(GONE);
        nameView.setVisibility(GONE);
        subtitleView.setVisibility(GONE);
        networkIcon.setVisibility(GONE);
        videoPausedIcon.setVisibility(GONE);
        mutedIcon.setVisibility(GONE);
        phoneCallIcon.setVisibility(GONE);
        blockIcon.setVisibility(GONE);

        // Name and avatar show only while connecting, reconnecting, on a phone call or with video
        // disabled; the avatar also needs a non-empty URL.
        if (displayVideoStatus == VideoState.Status.PRE_CONNECTING ||
                displayVideoStatus == VideoState.Status.RECONNECTING ||
                statusModel.onPhoneCall || hasError) {
            if (actionHandler != null && !actionHandler.isNameHidden()) {
                nameView.setText(statusModel.user.fullName);
                nameView.setVisibility(VISIBLE);
            }
            final String avatarUrl = statusModel.user.avatarUrl;
            if (!TextUtils.isEmpty(avatarUrl)) {
                profilePictureView.setVisibility(VISIBLE);
                profilePictureView.setImageUrl(avatarUrl);
            }
        }

        // The result of CallSessions.current() is dereferenced here, so a current session must
        // exist whenever a remote user is pre-connecting.
        if (!statusModel.user.isCurrentUser &&
                displayVideoStatus == VideoState.Status.PRE_CONNECTING
                && !((CallSession) CallSessions.current()).isConnected()) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(R.string.joining);
        }

        // A RECONNECTING status reached through a FAILING network also shows this text.
        if (!statusModel.user.isCurrentUser && displayVideoStatus == VideoState.Status.RECONNECTING) {
            subtitleView.setVisibility(VISIBLE);
            subtitleView.setText(R.string.video_status_reconnecting);
        }

        // Visibility of each icon before the status icons below are applied.
        int[] displayVisibilityArray = new int[statusIcons.length];
        // Because this runs after the reset block above, the snapshot reflects the icons as just
        // hidden rather than as left by the previous call.
        for (int i = 0; i < statusIcons.length; i++) {
            displayVisibilityArray[i] = statusIcons[i].getVisibility();
        }

        //No status icons are shown while reconnecting.
        if (displayVideoStatus != VideoState.Status.RECONNECTING) {
            if (isPoorConnection && !statusModel.user.isCurrentUser) {
                networkIcon.setVisibility(VISIBLE);
            }

            // A phone call shows its own icon and suppresses the video-paused and muted icons,
            // since both of those checks require onPhoneCall to be false.
            if (statusModel.onPhoneCall) {
                phoneCallIcon.setVisibility(VISIBLE);
            }

            if (hasError && !statusModel.onPhoneCall) {
                videoPausedIcon.setVisibility(VISIBLE);
            }

            if (isMuted && !statusModel.onPhoneCall) {
                mutedIcon.setVisibility(VISIBLE);
            }

            // Blocked-by-me is checked first, so a mutual block shows the unblock tooltip. The
            // click listener is replaced on each update that shows the icon.
            if (AppSettings.getInstance().enableBlackoutBlocking) {
                final PublicUserModel user = statusModel.user;
                if (user.isBlockedByMe()) {
                    blockIcon.setVisibility(VISIBLE);
                    blockIcon.setOnClickListener(new TooltipClickListener(blockIcon,
                            getResources().getString(R.string.video_status_you_blocked),
                            getResources().getString(R.string.video_status_you_blocked_description),
                            getResources().getString(R.string.unblock),
                            DrawableUtils.tint(DrawableUtils.getDrawable(getContext(), R.drawable.round_corner_background_radius_13),
                                    getResources().getColor(R.color.block_red)),
                            new DebouncedClickListener(1500L) {
                                @Override
                                public void onDebouncedClick(final View view) {
                                    // actionHandler is read when the click happens, not when the
                                    // listener is built; 1500 ms is the debounce interval given to
                                    // the listener.
                                    if (actionHandler != null) {
                                        actionHandler.unblockUser(user);
                                    }
                                }
                            }));
                } else if (user.hasBlockedMe()) {
                    blockIcon.setVisibility(VISIBLE);
                    blockIcon.setOnClickListener(new BlockedByUserClickListener(blockIcon));
                }
            }
        }

        // Translucent black for errors or phone calls, the scheme's accent otherwise; the same
        // color goes on every icon, visible or not.
        int backgroundColor =
                ContextCompat.getColor(getContext(), R.color.transparentBlack35);

        if (!hasError && !statusModel.onPhoneCall) {
            backgroundColor = colorScheme.accentColor;
        }

        boolean animate = false;
        // A single visibility difference from the snapshot is enough to animate, so the loop stops
        // at the first one.
        for (int i = 0; i < statusIcons.length; i++) {
            if (statusIcons[i].getVisibility() != displayVisibilityArray[i]) {
                animate = true;
                break;
            }
        }

        for (UserStatusIconView statusIcon : statusIcons) {
            statusIcon.setBackgroundColor(backgroundColor);
            // Icons without an animator are only recolored.
            if (animate && statusIcon.animator != null) {
                statusIcon.animator.start();
            }
        }
    }
}
