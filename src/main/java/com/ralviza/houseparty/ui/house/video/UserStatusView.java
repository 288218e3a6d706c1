/*
 * An overlay for one room participant. Each update derives connection flags from the participant's
 * VideoStream, hides every element, then re-shows the name, avatar, subtitle and whichever status
 * icons apply. setStatus and reset both end in update. update returns at once until a participant
 * is set, and it then reads viewState, so setStatus must have supplied one. Icon visibilities are
 * snapshotted before the reset and compared afterwards; any change hides every icon's popup.
 * Configuration flags move the icon row to the top start corner and enable block icons.
 */
package com.ralviza.houseparty.ui.house.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.ReactionBadgeView;

import unnamed.AppComponentHolder;
import unnamed.BlockedUserClickListener;
import unnamed.DebouncedClickListener2;
import unnamed.DrawableUtils2;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HousePartyClient;
import unnamed.RoomState;
import unnamed.RoomParticipant;
import unnamed.RoomUiListener;
import unnamed.UserStatusPopupClickListener;
import unnamed.VideoServiceBase.ConnectionQuality;
import unnamed.VideoStream;
import unnamed.VideoStream.ConnectionStatus;

public class UserStatusView extends ConstraintLayout {

    /**
     * Read only to decide watchingStreamIcon's visibility, and only on the next update.
     */
    public boolean              isActive;
    public RoomParticipant status;
    public RoomState viewState;

    /**
     * Optional. When null, the name stays hidden and the unblock click does nothing.
     */
    public RoomUiListener listener;

    public ProfilePictureView profilePictureView;
    public TextView           nameTextView;
    public TextView           subtitleTextView;
    public UserStatusIconView fnmModeEnableIcon;
    public UserStatusIconView fnmStreamingLiveIcon;
    public UserStatusIconView poorConnectionIcon;
    public UserStatusIconView videoPausedIcon;
    public UserStatusIconView mutedIcon;
    public UserStatusIconView phoneCallIcon;
    public UserStatusIconView blockIcon;
    public UserStatusIconView watchingStreamIcon;
    /**
     * Holds all eight icon fields. The array order fixes the snapshot indexes in update, and every
     * icon here gets the background color and the popup hide.
     */
    public UserStatusIconView[] icons;
    public LinearLayout networkStateLayout;
    public ReactionBadgeView reactionBadge;


    public UserStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.user_status_view, this, true);

        this.networkStateLayout = findViewById(R.id.network_state_icons_layout);
        this.profilePictureView = findViewById(R.id.profile_picture_view);
        this.nameTextView = findViewById(R.id.video_status_name);
        this.subtitleTextView = findViewById(R.id.subtitle_text_view);
        this.fnmModeEnableIcon = findViewById(R.id.fnm_mode_enable_icon);
        this.fnmStreamingLiveIcon = findViewById(R.id.fnm_streaming_live_icon);
        this.poorConnectionIcon = findViewById(R.id.poor_connection_icon);
        this.videoPausedIcon = findViewById(R.id.video_paused_icon);
        this.mutedIcon = findViewById(R.id.muted_icon);
        this.phoneCallIcon = findViewById(R.id.phone_call_icon);
        this.blockIcon = findViewById(R.id.block_icon);
        this.watchingStreamIcon = findViewById(R.id.watching_stream_icon);
        this.icons = new UserStatusIconView[]{
                this.fnmStreamingLiveIcon,
                this.fnmModeEnableIcon,
                this.poorConnectionIcon,
                this.videoPausedIcon,
                this.mutedIcon,
                this.phoneCallIcon,
                this.blockIcon,
                this.watchingStreamIcon
        };
        this.reactionBadge = findViewById(R.id.shared_media_reaction_badge);
    }

    /**
     * True only for the participant marked isSelf while viewState.noParticipants is set. A null
     * status gives false, but a set status requires a non-null viewState.
     */
    public final boolean isInactive() {
        return (this.status != null) && (this.status.publicUserModel.isSelf) && (this.viewState.noParticipants);
    }

    /**
     * Clears the reaction badge, then re-evaluates the overlay with the current status.
     */
    public void reset() {
        this.reactionBadge.bindReaction(null);
        update();
    }

    public void setStatus(RoomState viewState, RoomParticipant status) {
        this.viewState = viewState;
        this.status = status;
        update();
    }

    public final void update() {
        if (this.status == null) {
            return;
        }

        boolean muted = false;
        // With no VideoStream these defaults stand. PRE_CONNECTING can then show the name and
        // avatar and the joining subtitle, while every stream-based icon stays off.
        ConnectionStatus connectionStatus = ConnectionStatus.PRE_CONNECTING;
        boolean poorConnection = false;
        boolean videoDisabled = false;

        final boolean isTvConfiguration = HPClientConfigurationRealmSync.getConfiguration().alternateVideoLayout;

        // Move the network state icons to the top start corner.
        if (isTvConfiguration) {
            // Clones this layout's current constraints. All four sides of the icon row are cleared
            // before top and start are connected, so no old bottom or end anchor competes. This is
            // reapplied on every update while the flag is on.
            final ConstraintSet set = new ConstraintSet();
            set.clone(this);
            set.clear(this.networkStateLayout.getId(), ConstraintSet.TOP);
            set.clear(this.networkStateLayout.getId(), ConstraintSet.START);

            set.clear(this.networkStateLayout.getId(), ConstraintSet.BOTTOM);
            set.clear(this.networkStateLayout.getId(), ConstraintSet.END);

            set.connect(this.networkStateLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(this.networkStateLayout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.applyTo(this);
        }

        final VideoStream streamData = this.status.videoStream;
        if (streamData != null) {
            final ConnectionQuality networkQuality = streamData.networkQuality;
            // FAILING quality overrides any reported status with RECONNECTING. For example,
            // FAILING leaves videoDisabled false, and poorConnection false because the quality is
            // not POOR.
            connectionStatus = (networkQuality == ConnectionQuality.FAILING) ? ConnectionStatus.RECONNECTING : streamData.connectionStatus;
            videoDisabled = connectionStatus == ConnectionStatus.VIDEO_DISABLED || connectionStatus == ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED;
            // POOR_CONNECTION_VIDEO_DISABLED sets both videoDisabled and poorConnection.
            poorConnection = networkQuality == ConnectionQuality.POOR || connectionStatus == ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED;
            muted = streamData.muted;
        }

        // remember the current icon visibilities
        final int[] visibilities = new int[this.icons.length];
        // Recorded before the reset below, so only an icon whose shown state differs from the
        // last update counts as a change.
        for (int i = 0; i < this.icons.length; i++) {
            visibilities[i] = this.icons[i].getVisibility();
        }

        // Everything is hidden first, so each branch below only turns elements on.
        // watchingStreamIcon instead follows isActive directly.
        this.profilePictureView.setVisibility(GONE);
        this.nameTextView.setVisibility(GONE);
        this.subtitleTextView.setVisibility(GONE);
        this.fnmModeEnableIcon.setVisibility(GONE);
        this.fnmStreamingLiveIcon.setVisibility(GONE);
        this.poorConnectionIcon.setVisibility(GONE);
        this.videoPausedIcon.setVisibility(GONE);
        this.mutedIcon.setVisibility(GONE);
        this.phoneCallIcon.setVisibility(GONE);
        this.blockIcon.setVisibility(GONE);
        this.watchingStreamIcon.setVisibility(this.isActive ? VISIBLE : GONE);

        // show avatar and name text views

        final boolean showNameAndAvatar = !this.viewState.noParticipants
                && (connectionStatus == ConnectionStatus.PRE_CONNECTING || connectionStatus == ConnectionStatus.RECONNECTING || this.status.onPhone || videoDisabled);
        final String avatarId = this.status.publicUserModel.avatarId;
        if (showNameAndAvatar) {
            // The name needs a listener that reports local audio as not muted; the avatar is
            // decided separately.
            if (this.listener != null && !this.listener.isLocalAudioMuted()) {
                this.nameTextView.setText(this.status.publicUserModel.fullName);
                this.nameTextView.setVisibility(VISIBLE);
            }
            // An empty or null avatarId leaves the picture hidden even when name and avatar are
            // due.
            if (!TextUtils.isEmpty(avatarId)) {
                this.profilePictureView.setVisibility(VISIBLE);
                this.profilePictureView.setIdentifier(avatarId);
            }
        }

        // show text views when participant needs indicate an action, ie connecting or reconnecting

        if (!this.isInactive() && connectionStatus == ConnectionStatus.PRE_CONNECTING && !((HousePartyClient) AppComponentHolder.getInstance()).isJoining()) {
            this.subtitleTextView.setVisibility(VISIBLE);
            this.subtitleTextView.setText(R.string.joining);
        }

        if (!this.isInactive() && connectionStatus == ConnectionStatus.RECONNECTING) {
            this.subtitleTextView.setVisibility(VISIBLE);
            this.subtitleTextView.setText(R.string.video_status_reconnecting);
        }

        // While reconnecting or inactive, only the fnm streaming icon can be shown.
        if ((connectionStatus == ConnectionStatus.RECONNECTING) || isInactive()) {
            // watchingStreamIcon keeps the visibility it got from isActive; the reconnecting path
            // adds nothing else.
            if (isInactive() && this.status.publicUserModel.isInFortniteMode() && this.status.publicUserModel.isAvailableToInteract()) {
                this.fnmModeEnableIcon.setVisibility(GONE);
                this.fnmStreamingLiveIcon.setVisibility(VISIBLE);
            }
        } else {
            if (this.status.publicUserModel.isInFortniteMode()) {
                this.fnmModeEnableIcon.setVisibility(VISIBLE);
            }

            // When the participant is also available to interact, the streaming icon replaces the
            // mode-enable icon, so at most one of the two is visible.
            if (this.status.publicUserModel.isInFortniteMode() && this.status.publicUserModel.isAvailableToInteract()) {
                this.fnmModeEnableIcon.setVisibility(GONE);
                this.fnmStreamingLiveIcon.setVisibility(VISIBLE);
            }

            // the poor connection icon is not shown for self
            if (poorConnection && !status.publicUserModel.isSelf) {
                this.poorConnectionIcon.setVisibility(VISIBLE);
            }

            // Being on a phone call takes precedence: the paused and muted icons below are
            // suppressed while onPhone is true.
            if (this.status.onPhone) {
                this.phoneCallIcon.setVisibility(VISIBLE);
            }

            if (videoDisabled && !this.status.onPhone) {
                this.videoPausedIcon.setVisibility(VISIBLE);
            }

            if (muted && !this.status.onPhone) {
                this.mutedIcon.setVisibility(VISIBLE);
            }

            if (HPClientConfigurationRealmSync.getConfiguration().blockIconsEnabled) {
                // Only show blockedIcon/view if not in a reconnecting situation.
                // tooltip shown on click
                final PublicUserModel participant = this.status.publicUserModel;
                // isBlocking is checked before isBeingBlocked. A participant matching both gets
                // the unblock popup. The click listener is replaced on every update in which an
                // icon is shown.
                if (participant.isBlocking()) {
                    this.blockIcon.setVisibility(VISIBLE);
                    blockIcon.setOnClickListener(new BlockedUserClickListener(
                            this.blockIcon,
                            getResources().getString(R.string.video_status_you_blocked),
                            getResources().getString(R.string.video_status_you_blocked_description),
                            getResources().getString(R.string.unblock),
                            DrawableUtils2.applyColorFilter(
                                    DrawableUtils2.getDrawable(getContext(), R.drawable.round_corner_background_radius_13),
                                    getResources().getColor(R.color.block_red)),
                            new DebouncedClickListener2(1500) {
                                @Override
                                public void onDebouncedClick(View v) {
                                    if (UserStatusView.this.listener != null) {
                                        UserStatusView.this.listener.onUserJoined(participant);
                                    }
                                }
                            }));
                } else if (participant.isBeingBlocked()) {
                    this.blockIcon.setVisibility(VISIBLE);
                    blockIcon.setOnClickListener(new UserStatusPopupClickListener(this.blockIcon));
                }
            }
        }

        // A fixed translucent black when video is disabled or the participant is on the phone;
        // otherwise the room state's color.
        final int backgroundColor =
                (videoDisabled || status.onPhone) ?
                ContextCompat.getColor(getContext(), R.color.transparentBlack35) : this.viewState.color;

        // popups are dismissed when any icon's visibility changed.
        boolean iconNeedsToBeReshown = false;
        // Stops at the first icon whose visibility differs from the snapshot.
        for (int i = 0; i < this.icons.length; i++) {
            if (this.icons[i].getVisibility() != visibilities[i]) {
                iconNeedsToBeReshown = true;
                break;
            }
        }

        // Finally, update the background color
        for (UserStatusIconView icon : this.icons) {
            icon.setBackgroundColor(backgroundColor);
            if (iconNeedsToBeReshown) {
                icon.hidePopup();
            }
        }
    }

}
