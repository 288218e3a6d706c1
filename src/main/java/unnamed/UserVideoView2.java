/*
 * A FrameLayout tile that shows one room participant. The constructor inflates the layout, gathers
 * its child views into viewHolder, wires their listeners and finally calls bind. bind stores
 * config, userState, user, relationship and connectionState, which updateAddFriend,
 * showPlaceholder and updateBackground then read, so these helpers expect bind to have run. It
 * also moves the participant's streaming view into or out of the video container and arms a
 * join-failure timeout on a main-thread handler. Attaching resubscribes the stored reaction
 * source; detaching unhooks the stream listener, empties the container, cancels handler callbacks
 * and disposes the subscription.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.JoinFailureView;
import kotlin.Unit;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.StringRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.house.video.UserVideoContainerView;
import com.ralviza.houseparty.ui.notes.ReadNoteView;
import com.ralviza.houseparty.ui.views.ConfettiView;

import com.ralviza.houseparty.ui.views.StreakClockConvoView;
import com.ralviza.sdk.StreamingView;

import java.util.HashSet;
import java.util.Set;

public class UserVideoView2 extends FrameLayout implements BoundItemsProvider {
    public static final String TAG = UserVideoView2.class.getSimpleName();
    /**
     * Returned as is by getBoundItems.
     */
    public final HashSet<Object> observers = new HashSet<>();
    /**
     * Holds CONNECTING only until bind derives the real state from the participant.
     */
    public ConnectionState connectionState = ConnectionState.CONNECTING;
    public boolean audioMuted;
    public boolean videoMuted;
    /**
     * 0 to 6; updateBackground turns it into the alpha of a black tint.
     */
    @IntRange(from = 0L, to = 6L)
    public int dimLevel = 0;
    public boolean hasActivityBar = false;
    public boolean activityBarLocked = false;
    /**
     * Null until the first bind, which sets it to whether that user's streak was active then; the
     * streak clock check in bind depends on that first value.
     */
    public Boolean isFirstRender = null;
    public boolean hidingControls = false;
    public boolean hidingStatus = false;
    /**
     * Read once when the tile is built; later configuration changes do not reach it.
     */
    public final boolean isFeatureEnabled = HPClientConfigurationRealmSync.getConfiguration().videoFeatureEnabled;
    public SilhouetteTracker silhouetteTracker = new SilhouetteTracker();
    /**
     * Each action forwards only when its listener is set: block calls promoteUser, watch calls
     * demoteUser, and zoom passes the user with the current isRotated() result.
     */
    public final ParticipantCellOverlayView.OverlayListener overlayListener = new ParticipantCellOverlayView.OverlayListener() {
        @Override
        public void onBlockClicked() {
            if (listener != null) {
                listener.promoteUser(user);
            }
        }

        @Override
        public void onWatchClicked() {
            if (listener != null) {
                listener.demoteUser(user);
            }
        }

        @Override
        public void onZoomClicked() {
            if (userActionListener != null) {
                userActionListener.zoomUser(user, isRotated());
            }
        }

        @Override
        public void onSeeProfileClicked() {

        }
    };

    /** A tap on the tile opens the user's card through the room listener. */
    public final ThrottledClickListener2 clickDebouncer = new ThrottledClickListener2(1500, view -> {
        // A tap before bind, or with no room listener, does nothing; the lambda returns
        // Unit.INSTANCE because the listener takes a Kotlin function.
        if (UserVideoView2.this.listener != null && UserVideoView2.this.user != null) {
            UserVideoView2.this.listener.demoteUser(UserVideoView2.this.user);
        }
        return Unit.INSTANCE;
    });

    /**
     * Bound to the main looper, so preConnectTimeout runs on the UI thread; onDetachedFromWindow
     * clears everything posted here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable preConnectTimeout = new Runnable() {
        @Override
        public void run() {
            // Shows the join-failure placeholder only if the participant is still pre-connecting
            // with no video stream when the delay expires; timedOut then keeps the placeholder up
            // on later binds of the same user.
            if (connectionState == ConnectionState.PRE_CONNECTING && userState.videoStream == null) {
                timedOut = true;
                showPlaceholder(true);
            }
        }
    };
    public boolean timedOut = false;
    /**
     * source is kept so onAttachedToWindow can resubscribe; subscription removes this tile as its
     * observer.
     */
    public EventSource<ReactionModel> source = null;
    public Disposable2 subscription = null;
    public final StreamingView.StreamingViewListener streamingListener = new StreamingView.StreamingViewListener() {
        @Override
        public void onVideoFrameOrientationChanged(boolean inLandscape) {
            Activity activity = UiUtils.findActivity(getContext());
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new FrameSizeRunnable(UserVideoView2.this));
            }
        }

        @Override
        public void onVideoFrameSizeChanged(int newWidth, int newHeight) {
            Activity activity = UiUtils.findActivity(getContext());
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new FrameSizeRunnable(UserVideoView2.this));
            }
        }
    };

    public final Binding addFriendListener = new Binding();

    /**
     * The add-friend view's actions: a tap slides the view away after a delay and asks for the
     * user's profile; the profile button demotes the user.
     */
    public final class Binding implements AddFriendView.OnFriendActionListener {
        public final UserVideoView2 outer = UserVideoView2.this;

        @Override
        public void onClick(View v) {
            // listener must be set before a tap, as it is used without a null check; the
            // translation runnable runs 1500 ms later on this view's own queue, not on handler.
            postDelayed(new AnimateTranslationRunnable(this), 1500);
            listener.showUserProfile(user);
        }

        @Override
        public void onProfileClicked() {
            listener.demoteUser(user);
        }
    }

    /** Row placement and status-icon setting given by the grid layout. */
    public boolean isTopRow;
    public boolean showStatusIcons;
    public RoomState config;
    public RoomParticipant userState;
    public PublicUserModel user;
    public RelationshipStatus2 relationship;
    public UserActionListener userActionListener;
    /** The room decoration shown over this tile, or null. */
    public android.view.View decorationView;
    public RoomUiListener listener;
    public Animator animator;
    public StreamingView streamingView;
    public View fallbackView;
    /**
     * Created in the constructor before bind; every update method reaches the child views through
     * it.
     */
    public VideoCallBinding viewHolder;

    /**
     * user and its publicUserModel must be non-null, because bind reads them at once.
     */
    public UserVideoView2(Context context, RoomState config, RoomParticipant user, @IntRange(from = 0L, to = 6L) int dimLevel) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.user_video_view, this);
        AddFriendView addFriend = findViewById(R.id.add_friend_view);
        ConfettiView confetti = findViewById(R.id.confetti_view);
        FrameLayout decorationViewContainer = findViewById(R.id.decoration_view_frame_layout);
        JoinFailureView joinFailure = findViewById(R.id.join_failure_view);
        ParticipantCellOverlayView participantOverlay = findViewById(R.id.participant_overlay_view);
        ReadNoteView readNote = findViewById(R.id.read_note_view);
        StreakClockConvoView streakClock = findViewById(R.id.streak_clock_convo_view);
        UserStatusView userStatus = findViewById(R.id.user_status_view);
        UserVideoContainerView videoContainer = findViewById(R.id.user_video_container_view);
        // Report the first view the inflated layout lacks
        int missingId = 0;
        if (addFriend == null) {
            missingId = R.id.add_friend_view;
        } else if (confetti == null) {
            missingId = R.id.confetti_view;
        } else if (decorationViewContainer == null) {
            missingId = R.id.decoration_view_frame_layout;
        } else if (joinFailure == null) {
            missingId = R.id.join_failure_view;
        } else if (participantOverlay == null) {
            missingId = R.id.participant_overlay_view;
        } else if (readNote == null) {
            missingId = R.id.read_note_view;
        } else if (streakClock == null) {
            missingId = R.id.streak_clock_convo_view;
        } else if (userStatus == null) {
            missingId = R.id.user_status_view;
        } else if (videoContainer == null) {
            missingId = R.id.user_video_container_view;
        }
        // Resource ids are never 0, so 0 here means every view was found.
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: " + getResources().getResourceName(missingId));
        }
        this.viewHolder = new VideoCallBinding(this, addFriend, confetti, decorationViewContainer, joinFailure, participantOverlay, readNote, streakClock, userStatus, videoContainer);
        if (HPClientConfigurationRealmSync.getConfiguration().joinFailureViewEnabled) {
            // The join-failure view gets its listener only while the configuration enables that
            // view.
            this.viewHolder.joinFailure.listener = new PreConnectListener(this);
        }
        this.viewHolder.addFriend.listener = this.addFriendListener;
        // A read-note tap goes to the room listener, as on a V1 tile (NoteActionListener).
        this.viewHolder.readNote.listener = () -> {
            if (this.listener != null) {
                this.listener.muteUser(this.user);
            }
        };
        this.viewHolder.participantOverlay.listener = this.overlayListener;
        // Lets children draw beyond this tile's bounds.
        this.setClipChildren(false);
        this.setOnClickListener(this.clickDebouncer);
        // Runs last, because bind reads viewHolder and the listeners set above.
        this.bind(config, user, dimLevel);
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.observers;
    }

    public final boolean isRotated() {
        // True when there is no streaming view or its last rotation is not a multiple of 180: 90
        // or 270 give true, 0 or 180 give false.
        return this.streamingView == null || this.streamingView.lastRotation() % 180 != 0;
    }

    public String getUserId() {
        // Valid only after bind, which the constructor always runs.
        return this.userState.getId();
    }

    public void updateControls(boolean hideButtons, boolean hideStatus) {
        // The flags are kept for later calls: updateBackground reads hidingStatus, updateAddFriend
        // and bind read hidingControls.
        this.hidingControls = hideButtons;
        this.hidingStatus = hideStatus;
        // INVISIBLE rather than GONE keeps the layout's space for the network-state row.
        this.viewHolder.userStatus.networkStateLayout.setVisibility(hideStatus ? INVISIBLE : VISIBLE);
        if (hideButtons) {
            this.viewHolder.addFriend.setVisibility(View.GONE);
            this.viewHolder.readNote.setVisibility(View.GONE);
        } else {
            this.updateAddFriend();
            // Here the read note follows isVerified alone, while bind also requires the add-friend
            // view to be hidden.
            this.viewHolder.readNote.setVisibility(this.user.isVerified ? VISIBLE : GONE);
        }
    }

    public final void updateBackground(@IntRange(from = 0L, to = 6L) int level, boolean floatingHearts, boolean alwaysDim) {
        // A live streaming view gets no background unless alwaysDim forces the dimmed path, and
        // the confetti view is hidden.
        if (this.streamingView != null && !alwaysDim) {
            this.setBackground(null);
            this.streamingView.getView().setVisibility(VISIBLE);
            this.viewHolder.confetti.setVisibility(GONE);
        } else {
            this.viewHolder.confetti.setVisibility(floatingHearts ? VISIBLE : GONE);
            // A blocking or blocked user gets black unless status is hidden; everyone else gets
            // the room's background color.
            int bgColor = this.isSpecialUser() && !this.hidingStatus ? this.getResources().getColor(R.color.black) : config.backgroundColor;
            this.setBackgroundColor(bgColor);
            Drawable bg = this.getBackground();
            DrawableCompat.wrap(bg);
            DrawableCompat.setTintMode(bg, PorterDuff.Mode.SRC_OVER);
            // Alpha = level * 38.25 / 6, truncated: level 6 gives 38, level 3 gives 19, level 0
            // gives none; SRC_OVER lays this translucent black over the color.
            DrawableCompat.setTint(bg, Color.argb((int) ((float) level * 38.25F / 6.0F), 0, 0, 0));
        }
    }

    public final void bindSource(EventSource<ReactionModel> newSource) {
        // The status view is reset on every call, even when the source does not change.
        this.viewHolder.userStatus.reset();
        if (this.subscription != null) {
            // The old subscription is disposed before the new source is stored, so one tile never
            // observes two sources.
            this.subscription.dispose();
        }
        this.source = newSource;
        if (newSource != null) {
            newSource.observe(this, new SourceSubscriber(this));
            // newSource is observed with this tile as owner, and disposing the subscription
            // removes that observer; a null source only clears.
            this.subscription = () -> newSource.removeObserver(this);
        }

    }

    // Binds the view to a participant of the room
    public void bind(RoomState config, RoomParticipant user, @IntRange(from = 0L, to = 6L) int dimLevel) {
        this.config = config;
        this.userState = user;
        // Kept to detect, in the join-failure block below, whether a different user is now bound.
        PublicUserModel previousUser = this.user;
        this.user = user.publicUserModel;
        if (this.isFirstRender == null) {
            this.isFirstRender = this.user.isStreakActive();
        }

        VideoStream videoStream = user.videoStream;
        // Without a stream both flags keep their previous values; videoMuted is taken from
        // screenCasting.
        if (videoStream != null) {
            this.audioMuted = videoStream.muted;
            this.videoMuted = videoStream.screenCasting;
        }

        this.relationship = user.publicUserModel.relationship;
        this.connectionState = ConnectionState.from(user);
        this.dimLevel = dimLevel;
        String userName = this.user.fullName;
        String relationStr = this.relationship != null ? this.relationship.name() : null;
        String connectionStr = this.connectionState.name();
        StreamingView newView = user.videoStream != null ? user.videoStream.videoView : null;
        // Video is hidden for a blocking or blocked user, for poor, paused, reconnecting,
        // pre-connecting or phone-call states, or when stream quality is FAILING; CONNECTED,
        // CONNECTING and WEAK_CONNECTION keep it.
        boolean hasNoVideo = this.isSpecialUser() || this.connectionState == ConnectionState.POOR_CONNECTION || this.connectionState == ConnectionState.VIDEO_PAUSED || this.connectionState == ConnectionState.RECONNECTING || this.connectionState == ConnectionState.PRE_CONNECTING || this.connectionState == ConnectionState.PHONE_CALL || videoStream != null && videoStream.networkQuality == VideoServiceBase.ConnectionQuality.FAILING;
        if (!hasNoVideo) {
            this.viewHolder.videoContainer.setVisibility(VISIBLE);
            this.viewHolder.videoContainer.bindUser(this.userState);
            // Cases in order: attach the first view; drop the old view when the stream has none;
            // swap to a new view after unhooking the old one; re-add the same view when it has no
            // parent; re-add it to an empty container unless the user is screen sharing; move it
            // when another parent holds it.
            if (this.streamingView != null || newView != null) {
                if (this.streamingView == null) {
                    this.streamingView = newView;
                    this.streamingView.setListener(this.streamingListener);
                    this.viewHolder.videoContainer.setContentView(this.streamingView.getView());
                } else if (newView == null) {
                    this.streamingView.setListener(null);
                    this.viewHolder.videoContainer.setContentView(null);
                    this.streamingView = null;
                } else if (this.streamingView != newView) {
                    this.streamingView.setListener(null);
                    this.streamingView = newView;
                    this.streamingView.setListener(this.streamingListener);
                    this.viewHolder.videoContainer.setContentView(this.streamingView.getView());
                } else if (this.streamingView.getView().getParent() == null) {
                    this.streamingView.setListener(this.streamingListener);
                    this.viewHolder.videoContainer.setContentView(this.streamingView.getView());
                } else if (this.viewHolder.videoContainer.videoContainer.getChildCount() == 0 && !this.user.isScreenSharing()) {
                    this.streamingView.setListener(this.streamingListener);
                    this.viewHolder.videoContainer.setContentView(this.streamingView.getView());
                } else if (this.viewHolder.videoContainer.videoContainer != this.streamingView.getView().getParent()) {
                    this.viewHolder.videoContainer.setContentView(this.streamingView.getView());
                }
            }
        } else {
            this.viewHolder.videoContainer.setVisibility(GONE);
            // The streaming view is released, so a later bind with video attaches it afresh.
            if (this.streamingView != null) {
                this.viewHolder.videoContainer.setContentView(null);
                this.streamingView.setListener(null);
                this.streamingView = null;
            }
            // The action listener hears of hidden video only when the silhouette tracker reports
            // this user as focused.
            if (this.userActionListener != null && this.silhouetteTracker != null && this.silhouetteTracker.isFocused(this.user.id)) {
                this.userActionListener.onVideoHidden(this.user);
            }
        }

        this.viewHolder.userStatus.setStatus(this.config, this.userState);
        this.viewHolder.userStatus.update();
        // Normal states get the floating-hearts background path; muted video, poor connection,
        // paused video and phone calls are always dimmed.
        if (!this.videoMuted && this.connectionState != ConnectionState.POOR_CONNECTION && this.connectionState != ConnectionState.VIDEO_PAUSED && this.connectionState != ConnectionState.PHONE_CALL) {
            this.updateBackground(this.dimLevel, true, false);
        } else {
            this.updateBackground(this.dimLevel, false, true);
        }

        this.updateAddFriend();
        if (HPClientConfigurationRealmSync.getConfiguration().enableNotes) {
            if (this.user.isVerified) {
                this.updateAddFriend();
                // updateAddFriend hides the add-friend view for verified users, so the note shows
                // here unless controls are hidden.
                this.viewHolder.readNote.setVisibility(this.viewHolder.addFriend.getVisibility() != VISIBLE && this.user.isVerified && !this.hidingControls ? VISIBLE : GONE);
            } else {
                this.viewHolder.readNote.setVisibility(GONE);
            }
        }

        // Shown only on a change after the first bind: if the streak was inactive at first bind
        // and is now active (with no game running and streaks enabled), the clock appears and
        // isFirstRender becomes true, so it never enters again.
        if (!this.isFirstRender && user.publicUserModel.isStreakActive() && !user.publicUserModel.isPlayingGame() && HPClientConfigurationRealmSync.getConfiguration().enableStreaks && this.user.isStreakActive()) {
            this.isFirstRender = user.publicUserModel.isStreakActive();
            this.viewHolder.streakClock.setVisibility(VISIBLE);
            this.viewHolder.streakClock.bindUser(this.user);
            this.updateLayoutParams();
        }

        if (this.handler != null) {
            // Any pending timeout is cancelled before the decision below, so at most one stays
            // scheduled.
            this.handler.removeCallbacks(this.preConnectTimeout);
        }

        // Stub and placeholder rooms never show the join-failure view.
        if (HPClientConfigurationRealmSync.getConfiguration().joinFailureViewEnabled && !config.isStub && !config.isPlaceholder) {
            // timedOut is cleared on the first bind, while the stream is missing, or when a user
            // with a different id is bound, so a later placeholder comes only from the same user
            // timing out with a stream present.
            if (previousUser == null || user.videoStream == null || user.publicUserModel == null || !user.publicUserModel.id.equals(previousUser.id)) {
                this.timedOut = false;
            }

            if (!this.timedOut) {
                this.showPlaceholder(false);
                this.viewHolder.joinFailure.bindUser(user.publicUserModel);
                // The delay is configured in seconds: 10 gives 10000 ms.
                this.handler.postDelayed(this.preConnectTimeout, (long) (HPClientConfigurationRealmSync.getConfiguration().joinFailureTimeoutSeconds * 1000));
            } else if (this.connectionState == ConnectionState.CONNECTED) {
                this.showPlaceholder(false);
            } else {
                this.viewHolder.joinFailure.bindUser(user.publicUserModel);
                this.showPlaceholder(true);
            }
        }

        this.updateLayoutParams();
    }

    public final boolean isSpecialUser() {
        // True only when hideBlockedUsers is on and the bound user is blocking or being blocked.
        return HPClientConfigurationRealmSync.getConfiguration().hideBlockedUsers && this.user != null && (this.user.isBlocking() || this.user.isBeingBlocked());
    }

    public final void showPlaceholder(boolean shouldShow) {
        // The placeholder and the status view swap visibility. Confetti hides only when the
        // placeholder is hidden and the state is CONNECTED, VIDEO_PAUSED or PHONE_CALL.
        this.viewHolder.joinFailure.setVisibility(shouldShow ? VISIBLE : View.GONE);
        this.viewHolder.confetti.setVisibility(!shouldShow && (this.connectionState == ConnectionState.CONNECTED || this.connectionState == ConnectionState.VIDEO_PAUSED || this.connectionState == ConnectionState.PHONE_CALL) ? View.GONE : VISIBLE);
        this.viewHolder.userStatus.setVisibility(shouldShow ? View.GONE : VISIBLE);
        // Runs after the join-failure visibility is set, because updateAddFriend hides the button
        // while that view shows.
        this.updateAddFriend();
    }

    // Shows or hides the add-friend button for the current relationship and connection state
    public final void updateAddFriend() {
        // Hidden whenever the join failure shows, the user is verified, or the room runs the
        // MAGIC_EIGHT_BALL game.
        if (this.viewHolder.joinFailure.getVisibility() == VISIBLE || this.user.isVerified || this.config.roomModel.getGameType() == GameKind.MAGIC_EIGHT_BALL) {
            this.viewHolder.addFriend.setVisibility(View.GONE);
            return;
        }

        // A null relationship also counts as not NO_RELATIONSHIP. Unless a request was sent, the
        // view is reset and moved back to rest.
        if (this.relationship != RelationshipStatus2.NO_RELATIONSHIP || this.connectionState == ConnectionState.PRE_CONNECTING || this.connectionState == ConnectionState.CONNECTING) {
            if (!this.viewHolder.addFriend.friendRequested) {
                this.viewHolder.addFriend.reset();
                this.viewHolder.addFriend.setTranslationY(0.0F);
                this.updateLayoutParams();
            }
        } else if (this.viewHolder.addFriend.getVisibility() == VISIBLE) {
            this.viewHolder.addFriend.setTranslationY(0.0F);
            this.updateLayoutParams();
        } else {
            // Not yet visible with no relationship: shown unless controls are hidden.
            if (!this.hidingControls) {
                this.viewHolder.addFriend.show();
            }

            this.updateLayoutParams();
        }

        this.updateLayoutParams();
    }

    public void updateLayoutParams() {
        // The bottom margin is the activity bar's locked or normal height when a bar is present,
        // else 0.
        int marginBottom = this.hasActivityBar ? this.getContext().getResources().getDimensionPixelSize(this.activityBarLocked ? R.dimen.activity_bar_locked_height : R.dimen.activity_bar_normal_height) : 0;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, 0, 0, marginBottom);
        if (HPClientConfigurationRealmSync.getConfiguration().addFriendAtTopEnd) {
            LayoutParams addFriendLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The activity-bar height is reused as top and end margin.
            addFriendLayoutParams.gravity = Gravity.TOP | Gravity.END;
            addFriendLayoutParams.setMargins(0, marginBottom, marginBottom, 0);
            this.viewHolder.addFriend.setLayoutParams(addFriendLayoutParams);
        } else {
            this.viewHolder.addFriend.setLayoutParams(layoutParams);
        }

        this.viewHolder.readNote.setLayoutParams(layoutParams);
        this.viewHolder.streakClock.setLayoutParams(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        // A source bound while detached, or dropped on detach, is subscribed again here.
        super.onAttachedToWindow();
        this.bindSource(this.source);
    }

    @Override
    public void onDetachedFromWindow() {
        // streamingView stays set after detach, so the next bind finds its view without a parent
        // and re-adds it.
        if (this.streamingView != null) {
            this.streamingView.setListener(null);
        }

        this.viewHolder.videoContainer.setContentView(null);
        // A null token removes the pending join-failure timeout and anything else posted to this
        // handler.
        this.handler.removeCallbacksAndMessages((Object) null);
        if (this.subscription != null) {
            this.subscription.dispose();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored. Width greater than height counts as landscape; a square tile
        // counts as portrait.
        if (w != 0 && h != 0) {
            this.updateLayoutParams();
            ParticipantCellOverlayView overlay = this.viewHolder.participantOverlay;
            boolean landscape = w > h;
            if (overlay.isLandscape != landscape) {
                overlay.isLandscape = landscape;
                // Hidden only when the orientation flips, not on every resize.
                overlay.setVisibility(GONE);
            }

        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Lets the framework apply alpha without an offscreen buffer.
        return false;
    }

    /**
     * Each state carries a status text, subtext and icon resource; -1 marks one the state lacks.
     */
    public enum ConnectionState {
        CONNECTED(-1, -1, -1),
        CONNECTING(-1, -1, -1),
        PRE_CONNECTING(R.string.video_status_pre_joining, -1, -1),
        WEAK_CONNECTION(-1, R.string.weak_internet_connection, R.drawable.ic_weak_connection_video_status),
        POOR_CONNECTION(R.string.video_status_low_connection, R.string.video_status_low_connection_subtext, R.drawable.low_connection_icon),
        VIDEO_PAUSED(R.string.video_status_paused, -1, R.drawable.audio_only_icon),
        PHONE_CALL(R.string.video_status_phone_call, R.string.video_status_no_audio_or_video, R.drawable.phonecall_icon),
        RECONNECTING(R.string.video_status_reconnecting, -1, -1);

        @StringRes
        private final int text;
        @StringRes
        private final int subText;
        @DrawableRes
        public final int icon;

        ConnectionState(@StringRes int text, @StringRes int subText, @DrawableRes int icon) {
            this.text = text;
            this.subText = subText;
            this.icon = icon;
        }

        public static ConnectionState from(RoomParticipant user) {
            // Priority: phone call, then weak connection, then a missing stream, then the stream's
            // own status. FAILED and DISCONNECTED map to RECONNECTING; stream POOR_CONNECTION maps
            // to CONNECTED while POOR_CONNECTION_VIDEO_DISABLED maps to POOR_CONNECTION; any other
            // status gives CONNECTED.
            if (user.onPhone) {
                return ConnectionState.PHONE_CALL;
            } else if (user.weaklyConnected) {
                return ConnectionState.WEAK_CONNECTION;
            } else if (user.videoStream == null) {
                return ConnectionState.PRE_CONNECTING;
            } else {
                switch (user.videoStream.connectionStatus) {
                    case PRE_CONNECTING:
                        return ConnectionState.PRE_CONNECTING;
                    case CONNECTING:
                        return ConnectionState.CONNECTING;
                    case CONNECTED:
                        return ConnectionState.CONNECTED;
                    case RECONNECTING:
                        return ConnectionState.RECONNECTING;
                    case FAILED:
                        return ConnectionState.RECONNECTING;
                    case VIDEO_DISABLED:
                        return ConnectionState.VIDEO_PAUSED;
                    case POOR_CONNECTION:
                        return ConnectionState.CONNECTED;
                    case POOR_CONNECTION_VIDEO_DISABLED:
                        return ConnectionState.POOR_CONNECTION;
                    case DISCONNECTED:
                        return ConnectionState.RECONNECTING;
                    default:
                        return ConnectionState.CONNECTED;
                }
            }
        }
    }
}
