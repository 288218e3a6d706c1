/*
 * A video tile that inflates its layout, binds one room participant and moves that participant's
 * streaming view in and out of an inner video container. bind is the main entry point. It stores
 * the room and participant, decides from connection state, blocking and network quality whether
 * video shows, and then sets the visibility of the status, functions, confetti, tutorial and
 * speaker-highlight children. A main-thread handler runs a delayed join-failure check, and the
 * container posts the show-video runnable. A reaction stream subscription is filtered to the bound
 * participant. reset clears per-participant state so the tile can be reused, onDetachedFromWindow
 * cancels posted work and the subscription, and onAttachedToWindow subscribes again.
 */
package unnamed;

import unnamed.UserVideoView2.ConnectionState;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.UserStatusIconView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.house.video.UserVideoContainerView;
import com.ralviza.houseparty.ui.house.video.UserVideoFunctionsView;
import com.ralviza.houseparty.ui.views.ConfettiView;
import com.ralviza.sdk.StreamingView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Video tile showing a single room participant.
 */
public final class UserVideoView extends FrameLayout implements ReactionKeysProvider, BoundItemsProvider {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = UserVideoView.class.getSimpleName();
    public static final int DEFAULT_DELAY_MS = 1500;

    /**
     * Runs on the main looper. Only joinFailureRunnable is posted here in this class, and
     * onDetachedFromWindow clears every pending callback and message at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posted with a delay from bind when the join-failure check applies. Each bind, reset and
     * detach cancels it, so only the latest bind's timeout can fire.
     */
    public final Runnable joinFailureRunnable = new ViewRunnable(0, this);
    /**
     * Posted on the video container, not on handler, when a new stream view is handed over in
     * bind. Any earlier post is removed first, so at most one is pending.
     */
    public final Runnable showVideoRunnable = new ViewRunnable(1, this);

    /**
     * When true, updateBackground skips the camera-off black colour and the status view is made
     * INVISIBLE rather than VISIBLE.
     */
    public boolean videoHidden;

    /**
     * Lets setInteractive return early when called again with the same value.
     */
    public boolean isInteractive;

    /**
     * Copied from room.open on each bind.
     */
    public boolean roomOpen;

    public final VideoViewBinding binding;
    /**
     * Starts at CONNECTING, reset restores it, and each bind recomputes it from the participant.
     */
    public ConnectionState connectionState = ConnectionState.CONNECTING;
    public RelationshipStatus2 userTier;

    /**
     * Kept within 0..9. It sets the darkening tint in updateBackground, and position 9 suppresses
     * the speaking highlight.
     */
    public int videoPosition;

    /**
     * Kept after the observer is removed, so onAttachedToWindow can subscribe to the same stream
     * again.
     */
    public EventSource<ReactionModel> reactionStream;
    /**
     * Disposing it removes this view as an observer of reactionStream.
     */
    public Disposable2 reactionSubscription;

    /**
     * bind sets this to false when the user, the stream or the ids do not line up. Only while it
     * stays true does bind skip the timeout and choose the join-failure view from the connection
     * state.
     */
    public boolean isSameUser;
    /**
     * Replaced with a new tracker on reset, so focus and face state do not carry over to the next
     * participant.
     */
    public SilhouetteTracker silhouetteTracker = new SilhouetteTracker();
    /**
     * When the tutorial changes from GONE to visible, bind picks one of these at random.
     */
    public final int[] silhouetteDrawables = new int[]{R.drawable.silhouette_cuddle, R.drawable.silhouette_jonesy, R.drawable.silhouette_peely, R.drawable.silhouette_rainbow, R.drawable.silhouette_raven};

    /**
     * Installed on the add-friend view once, in the constructor.
     */
    public final AddFriendView.OnFriendActionListener addFriendListener = new AddFriendClickHandler(this);

    /**
     * The stream view currently in the container. While it is held here its listener is
     * streamingViewListener, and the listener is cleared whenever it is swapped out or dropped.
     */
    public StreamingView streamingView;
    public View noVideoView;

    /**
     * Set by bind and cleared by reset. Most queries here treat null as no participant.
     */
    public RoomParticipant roomParticipant;
    public RoomState room;
    public PublicUserModel user;
    /** The room decoration shown over this tile, or null. */
    public android.view.View decorationView;
    /**
     * Both listeners are set together by setVideoSource.
     */
    public RoomUiListener roomListener;
    public UserActionListener userActionListener;

    /**
     * Returned live by getBoundItems, so callers see later changes.
     */
    public final HashSet<Object> reactionKeys = new HashSet<>();

    /**
     * Installed on every stream view this tile adopts and removed when the view is let go.
     */
    public final StreamingView.StreamingViewListener streamingViewListener = new VideoStreamListener(this);

    public UserVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask marks defStyleAttr as not passed; attrs are not forwarded
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Inflates into this FrameLayout itself, so every lookup below searches the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.video_view, this);
        // missingId always holds the ID being looked up next. If a lookup returns null, it is the
        // one named in the exception.
        int missingId = R.id.active_speaker_highlight_view;
        View activeSpeakerHighlightView = findViewById(R.id.active_speaker_highlight_view);
        if (activeSpeakerHighlightView != null) {
            missingId = R.id.confetti_view;
            ConfettiView confettiView = (ConfettiView) findViewById(R.id.confetti_view);
            if (confettiView != null) {
                missingId = R.id.decoration_view_frame_layout;
                FrameLayout decorationViewFrameLayout = (FrameLayout) findViewById(R.id.decoration_view_frame_layout);
                if (decorationViewFrameLayout != null) {
                    missingId = R.id.face_detection_silhouette_tutorial_view;
                    View tutorialView = findViewById(R.id.face_detection_silhouette_tutorial_view);
                    if (tutorialView != null) {
                        FaceDetectionTutorialBinding tutorialBinding = FaceDetectionTutorialBinding.bind(tutorialView);
                        missingId = R.id.user_status_view;
                        UserStatusView userStatusView = (UserStatusView) findViewById(R.id.user_status_view);
                        if (userStatusView != null) {
                            missingId = R.id.user_video_container_view;
                            UserVideoContainerView userVideoContainerView = (UserVideoContainerView) findViewById(R.id.user_video_container_view);
                            if (userVideoContainerView != null) {
                                missingId = R.id.user_video_functions_view;
                                UserVideoFunctionsView userVideoFunctionsView = (UserVideoFunctionsView) findViewById(R.id.user_video_functions_view);
                                if (userVideoFunctionsView != null) {
                                    // Reached only when all seven lookups succeed. Each one is
                                    // nested inside the previous check, so the first missing view
                                    // stops the chain.
                                    binding = new VideoViewBinding(this, activeSpeakerHighlightView, confettiView,
                                            decorationViewFrameLayout, tutorialBinding, userStatusView,
                                            userVideoContainerView, userVideoFunctionsView);
                                    // The join-failure click handler is installed only when the
                                    // sidekick configuration flag is on. Otherwise the
                                    // join-failure view gets no listener here.
                                    if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
                                        binding.userVideoFunctionsView.binding.joinFailureView.listener = new JoinFailureClickHandler(this);
                                    }
                                    binding.userVideoFunctionsView.binding.addFriendView.listener = addFriendListener;
                                    binding.userVideoFunctionsView.binding.readNoteView.listener = new NoteActionListener(this);
                                    // Lets children such as the confetti and highlight views draw
                                    // past this tile's bounds.
                                    setClipChildren(false);
                                    // The tutorial message is a format string that takes the
                                    // mode-name string resource as its argument.
                                    String tutorialText = getResources()
                                            .getString(R.string.fortnite_mode_works_best_with_you_in_the_frame,
                                                    getResources().getString(R.string.fortnite_mode));
                                    TextView tutorialTextView = binding.faceDetectionSilhouetteTutorialView.faceDetectionSilhouetteTutorialText;
                                    tutorialTextView.setText(tutorialText);
                                    // Returning here is the only way to skip the throw below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one findViewById returned null. The message carries that view's full
        // resource name.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Set<Object> getBoundItems() {
        // Returns the field itself rather than a copy.
        return reactionKeys;
    }

    /**
     * Gets the room participant currently bound to this view, if any.
     */
    @Override
    public RoomParticipant provide() {
        // Null before the first bind and after reset.
        return roomParticipant;
    }

    /**
     * Falls back to the empty string when no participant is bound or its id is null, so callers
     * never get null.
     */
    public final String getParticipantId() {
        RoomParticipant roomParticipant = this.roomParticipant;
        if (roomParticipant != null) {
            String id = roomParticipant.getId();
            if (id != null) {
                return id;
            }
        }
        return "";
    }

    /**
     * The first flag goes to setInteractive. The second hides the status view with INVISIBLE,
     * which keeps its layout space, and is stored for updateBackground.
     */
    public final void setHidden(boolean hidden, boolean videoHidden) {
        setInteractive(hidden);
        this.videoHidden = videoHidden;
        this.binding.userStatusView.setVisibility(videoHidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * True only when a room with a host is bound and the host's id equals the participant's id. If
     * no participant is bound, the host id is compared to null, which matches only when the host
     * id is null too.
     */
    public final boolean isHostParticipant() {
        RoomState room = this.room;
        if (room != null) {
            RoomParticipant host = room.host;
            if (host != null) {
                String hostId = host.getId();
                RoomParticipant roomParticipant = this.roomParticipant;
                return Objects.equals(hostId, roomParticipant != null ? roomParticipant.getId() : null);
            }
        }
        return false;
    }

    /**
     * Returns the bound stream's isVideoDisabled result. It is false when no participant or stream
     * is bound.
     */
    public final boolean isMicEnabled() {
        RoomParticipant roomParticipant = this.roomParticipant;
        if (roomParticipant != null) {
            VideoStream video = roomParticipant.videoStream;
            if (video != null) {
                return video.isVideoDisabled();
            }
        }
        return false;
    }

    /**
     * Counts as rotated when no stream view is attached, or when the last rotation is not a
     * multiple of 180. For example, 90 gives true and 180 gives false.
     */
    public final boolean isVideoRotated() {
        StreamingView streamingView = this.streamingView;
        return streamingView == null || streamingView.lastRotation() % 180 != 0;
    }

    /**
     * Cancels both posted runnables first so neither can act on a tile that is being recycled. The
     * reaction subscription is left in place.
     */
    public final void reset() {
        this.handler.removeCallbacks(this.joinFailureRunnable);
        this.binding.userVideoContainerView.videoContainer.removeCallbacks(this.showVideoRunnable);
        this.room = null;
        this.roomParticipant = null;
        this.user = null;
        this.connectionState = ConnectionState.CONNECTING;
        this.userTier = null;
        this.videoPosition = 0;
        // Nulling the flag makes the next bind capture it again from the new participant.
        this.binding.userVideoFunctionsView.pendingFlag = null;
        this.setInteractive(false);
        this.videoHidden = false;
        this.silhouetteTracker = new SilhouetteTracker();
        StreamingView streamingView = this.streamingView;
        if (streamingView != null) {
            streamingView.setListener(null);
            View view = streamingView.getView();
            if (view != null) {
                // Pulls the stream's view out of whatever parent holds it, so another tile can
                // take it.
                ViewExtensions.removeFromParent(view);
            }
        }

        this.streamingView = null;
    }

    /**
     * Has two paths. With a stream attached and hideVideo false, the stream shows over a cleared
     * background. Otherwise a colour background is drawn and tinted darker as videoPosition rises.
     */
    public final void updateBackground(@IntRange(from = 0L, to = 9L) int videoPosition, boolean colorBackground, boolean hideVideo) {
        if (this.streamingView != null && !hideVideo) {
            this.setBackground(null);
            StreamingView streamingView = this.streamingView;
            if (streamingView != null) {
                View view = streamingView.getView();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            View confettiView = this.binding.confettiView;
            confettiView.setVisibility(View.GONE);
            return;
        }

        // The host tile's confetti is set separately by bind, so only other tiles follow
        // colorBackground here.
        if (!this.isHostParticipant()) {
            View confettiView = this.binding.confettiView;
            confettiView.setVisibility(colorBackground ? View.VISIBLE : View.GONE);
        }

        RoomState room = this.room;
        if (room != null) {
            // The colour is black when the camera is off and video is not hidden, or when the room
            // is open. In every other case it is the room's backgroundColor.
            this.setBackgroundColor(this.isCameraOff() && !this.videoHidden ? ContextCompat.getColor(this.getContext(), R.color.black) : (room.open ? ContextCompat.getColor(this.getContext(), R.color.black) : room.backgroundColor));
            Drawable background = this.getBackground();
            // SRC_OVER tinting draws the translucent black over the colour instead of replacing
            // it.
            DrawableCompat.wrap(background);
            DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC_OVER);
            // Alpha is position × 38.25 / 6, truncated. Position 0 gives 0, position 6 gives 38
            // and position 9 gives 57, so later tiles get darker.
            DrawableCompat.setTint(background, Color.argb((int) ((float) videoPosition * 38.25F / 6.0F), 0, 0, 0));
        }
    }

    /**
     * The early return makes repeated calls cheap. Work is done only when the value changes and
     * also differs from the functions view's addFriendShown.
     */
    public final void setInteractive(boolean interactive) {
        if (this.isInteractive == interactive) {
            return;
        }
        this.isInteractive = interactive;
        UserVideoFunctionsView functionsView = this.binding.userVideoFunctionsView;
        if (interactive != functionsView.addFriendShown) {
            functionsView.addFriendShown = interactive;
            int visibility = View.GONE;
            // Going interactive hides both the add-friend and the read-note views.
            if (interactive) {
                RelativeLayout addFriendView = functionsView.binding.addFriendView;
                addFriendView.setVisibility(View.GONE);
                RelativeLayout readNoteView = functionsView.binding.readNoteView;
                readNoteView.setVisibility(View.GONE);
            } else {
                // Leaving interactive lets the functions view recompute its own visibility. The
                // note view is then shown only for a verified status user.
                functionsView.updateVisibility();
                RelativeLayout readNoteView = functionsView.binding.readNoteView;
                RoomParticipant statusData = functionsView.statusData;
                if (statusData != null) {
                    PublicUserModel statusUser = statusData.publicUserModel;
                    if (statusUser != null && statusUser.isVerified) {
                        visibility = View.VISIBLE;
                    }
                }
                readNoteView.setVisibility(visibility);
            }
        }
    }

    /**
     * Shares the room listener with the status and container views. A non-null listener also swaps
     * the reaction subscription to its current room stream. A null listener leaves the existing
     * subscription as it is.
     */
    public final void setVideoSource(RoomUiListener listener, UserActionListener userActionListener) {
        this.roomListener = listener;
        this.userActionListener = userActionListener;
        VideoViewBinding binding = this.binding;
        binding.userStatusView.listener = listener;
        binding.userVideoContainerView.userHandler = listener;
        if (listener != null) {
            this.subscribeReactions(listener.getCurrentRoom());
        }
    }

    /**
     * Clears the status view and disposes any earlier subscription before observing the new
     * stream. The stream is stored even when it is null, so a later attach subscribes to whatever
     * was last given.
     */
    public final void subscribeReactions(EventSource<ReactionModel> reactionStream) {
        this.binding.userStatusView.reset();
        Disposable2 subscription = this.reactionSubscription;
        if (subscription != null && subscription != null) {
            subscription.dispose();
        }

        this.reactionStream = reactionStream;
        if (reactionStream != null) {
            reactionStream.observe(this, reaction -> {
                RoomParticipant participant = this.roomParticipant;
                // only show reactions sent by the participant bound to this tile
                if (participant != null && Objects.equals(reaction.userId, participant.getId()) && participant.canShowReactions()) {
                    UserStatusView userStatusView = this.binding.userStatusView;
                    userStatusView.setVisibility(View.VISIBLE);
                    userStatusView.reactionBadge.bindReaction(reaction);
                    userStatusView.update();
                }
                // The observer is a Kotlin function, so it must return Unit.
                return Unit.INSTANCE;
            });
            // Disposing later simply unregisters this view from the stream.
            this.reactionSubscription = () -> reactionStream.removeObserver(this);
        }
    }

    public final void setIconsClickable(boolean enabled) {
        UserStatusIconView[] icons = this.binding.userStatusView.icons;
        // Applies the same clickability to every icon in the status view.
        for (UserStatusIconView icon : icons) {
            icon.setClickable(enabled);
        }
    }

    /**
     * Order matters here. State and child bindings are stored first, because the video,
     * background, notes, streak, join-failure, tutorial and highlight steps below read them back
     * through the fields and helper queries.
     */
    public final void bind(RoomState room, RoomParticipant roomParticipant,
                           @IntRange(from = 0L, to = 9L) int videoPosition, boolean checkSpeaking) {
        this.room = room;
        this.roomParticipant = roomParticipant;
        this.binding.userVideoContainerView.bindUser(roomParticipant);
        this.roomOpen = room.open;
        this.user = roomParticipant.publicUserModel;

        // On the host tile the functions view is hidden, and the status view shows only while the
        // room is live.
        if (this.isHostParticipant()) {
            this.binding.userStatusView.update();
            FrameLayout hostFunctionsView = this.binding.userVideoFunctionsView;
            hostFunctionsView.setVisibility(View.GONE);
            ViewGroup hostStatusView = this.binding.userStatusView;
            hostStatusView.setVisibility(!room.live ? View.GONE : View.VISIBLE);
        }

        this.binding.userVideoFunctionsView.setVisibility(this.isHostParticipant() ? View.GONE : View.VISIBLE);
        UserVideoFunctionsView functionsView = this.binding.userVideoFunctionsView;
        // Captured only when null, which means on the first bind after construction or reset.
        // Later binds keep the earlier value.
        if (functionsView.pendingFlag == null) {
            functionsView.pendingFlag = roomParticipant.publicUserModel.isInFortniteMode();
        }

        functionsView.viewState = room;
        functionsView.statusData = roomParticipant;
        PublicUserModel publicUserModel = roomParticipant.publicUserModel;
        this.userTier = publicUserModel.relationship;
        // Recomputed on every bind. The showVideo decision below and the background, confetti and
        // join-failure steps all read it.
        this.connectionState = ConnectionState.from(roomParticipant);
        this.videoPosition = videoPosition;
        RelationshipStatus2 userTier = this.userTier;
        if (userTier != null) {
            userTier.name();
        }

        this.connectionState.name();
        VideoStream video = roomParticipant.videoStream;
        StreamingView nextVideo;
        if (video != null) {
            nextVideo = video.videoView;
        } else {
            nextVideo = null;
        }

        // Video is suppressed when the camera is off, in any of five degraded connection states,
        // or when the stream reports FAILING network quality. A missing stream does not suppress
        // it on its own.
        boolean showVideo = !this.isCameraOff() && this.connectionState != ConnectionState.POOR_CONNECTION
                && this.connectionState != ConnectionState.VIDEO_PAUSED && this.connectionState != ConnectionState.RECONNECTING
                && this.connectionState != ConnectionState.PRE_CONNECTING && this.connectionState != ConnectionState.PHONE_CALL
                && (video == null || video.networkQuality != VideoServiceBase.ConnectionQuality.FAILING);

        // attach, swap or detach the participant's streaming view
        updateVideo:
        {
            // Without video the current stream is released and the container hidden. If the
            // tracker is focused on this user, the action listener is told the video is
            // unavailable.
            if (!showVideo) {
                StreamingView currentVideo = this.streamingView;
                if (currentVideo != null) {
                    this.binding.userVideoContainerView.setContentView(null);
                    currentVideo.setListener(null);
                    this.streamingView = null;
                }
                ViewGroup containerView = this.binding.userVideoContainerView;
                containerView.setVisibility(View.GONE);
                SilhouetteTracker tracker = this.silhouetteTracker;
                if (tracker != null) {
                    PublicUserModel user = this.user;
                    if (user != null) {
                        if (tracker.isFocused(user.id)) {
                            UserActionListener listener = this.userActionListener;
                            if (listener != null) {
                                listener.onVideoUnavailable(user);
                            }
                        }
                    }
                }
            } else {
                ViewGroup containerView = this.binding.userVideoContainerView;
                containerView.setVisibility(View.VISIBLE);
                this.binding.userVideoContainerView.bindUser(this.roomParticipant);
                StreamingView currentVideo = this.streamingView;
                // When neither a current nor a next stream exists, the container stays empty.
                if (currentVideo != null || nextVideo != null) {
                    attachNextVideo:
                    {
                        // A next stream is handed over through the posted runnable, unless a
                        // current stream exists and the next view already sits in this container.
                        // In that case the break falls through to the comparisons below.
                        if (nextVideo != null) {
                            if (currentVideo != null) {
                                View nextView = nextVideo.getView();
                                if (Objects.equals(nextView.getParent(), this.binding.userVideoContainerView.videoContainer)) {
                                    break attachNextVideo;
                                }
                            }
                            if (currentVideo != null) {
                                currentVideo.setListener(null);
                            }
                            this.streamingView = nextVideo;
                            nextVideo.setListener(this.streamingViewListener);
                            // Removing first guarantees at most one pending show-video post.
                            this.binding.userVideoContainerView.videoContainer.removeCallbacks(this.showVideoRunnable);
                            this.binding.userVideoContainerView.videoContainer.post(this.showVideoRunnable);
                            // Skips the comparisons below, because the posted runnable finishes
                            // the hand-over.
                            break updateVideo;
                        }
                    }
                    // Reached when there is no next stream, or when the next stream's view already
                    // sits in the container.
                    StreamingView attachedVideo = this.streamingView;
                    if (attachedVideo == null) {
                        this.streamingView = nextVideo;
                        if (nextVideo != null) {
                            nextVideo.setListener(this.streamingViewListener);
                        }
                        StreamingView newVideo = this.streamingView;
                        this.binding.userVideoContainerView.setContentView(newVideo != null ? newVideo.getView() : null);
                    } else if (nextVideo == null) {
                        attachedVideo.setListener(null);
                        this.binding.userVideoContainerView.setContentView(null);
                        this.streamingView = null;
                    } else if (!Objects.equals(attachedVideo, nextVideo)) {
                        StreamingView previousVideo = this.streamingView;
                        if (previousVideo != null) {
                            previousVideo.setListener(null);
                        }
                        this.streamingView = nextVideo;
                        nextVideo.setListener(this.streamingViewListener);
                        StreamingView newVideo = this.streamingView;
                        this.binding.userVideoContainerView.setContentView(newVideo != null ? newVideo.getView() : null);
                    } else {
                        StreamingView sameVideo = this.streamingView;
                        View sameView;
                        ViewParent parent;
                        if (sameVideo != null && (sameView = sameVideo.getView()) != null) {
                            parent = sameView.getParent();
                        } else {
                            parent = null;
                        }
                        if (parent == null) {
                            StreamingView reattachedVideo = this.streamingView;
                            if (reattachedVideo != null) {
                                reattachedVideo.setListener(this.streamingViewListener);
                            }
                            StreamingView newVideo = this.streamingView;
                            this.binding.userVideoContainerView.setContentView(newVideo != null ? newVideo.getView() : null);
                        } else {
                            if (this.binding.userVideoContainerView.videoContainer.getChildCount() == 0) {
                                PublicUserModel user = this.user;
                                if (user == null || !user.isScreenSharing()) {
                                    StreamingView reattachedVideo = this.streamingView;
                                    if (reattachedVideo != null) {
                                        reattachedVideo.setListener(this.streamingViewListener);
                                    }
                                    StreamingView newVideo = this.streamingView;
                                    this.binding.userVideoContainerView.setContentView(newVideo != null ? newVideo.getView() : null);
                                    break updateVideo;
                                }
                            }
                            FrameLayout videoContainer = this.binding.userVideoContainerView.videoContainer;
                            StreamingView currentAttached = this.streamingView;
                            View currentView;
                            ViewParent currentParent;
                            if (currentAttached != null && (currentView = currentAttached.getView()) != null) {
                                currentParent = currentView.getParent();
                            } else {
                                currentParent = null;
                            }
                            if (!Objects.equals(videoContainer, currentParent)) {
                                StreamingView newVideo = this.streamingView;
                                this.binding.userVideoContainerView.setContentView(newVideo != null ? newVideo.getView() : null);
                            }
                        }
                    }
                }
            }
        }

        // Runs after the video step so the status reflects the latest room and participant.
        this.binding.userStatusView.setStatus(this.room, this.roomParticipant);
        this.binding.userStatusView.update();
        // The colour-background path applies only when isMicEnabled is false and the state is not
        // POOR_CONNECTION, VIDEO_PAUSED or PHONE_CALL. Otherwise hideVideo is true, which forces
        // the colour path in updateBackground even with a stream attached.
        if (!this.isMicEnabled() && this.connectionState != ConnectionState.POOR_CONNECTION && this.connectionState != ConnectionState.VIDEO_PAUSED && this.connectionState != ConnectionState.PHONE_CALL) {
            this.updateBackground(this.videoPosition, true, false);
        } else {
            this.updateBackground(this.videoPosition, false, true);
        }

        // The host tile shows confetti only when no stream is attached and video is not paused.
        if (this.isHostParticipant()) {
            View confettiView = this.binding.confettiView;
            confettiView.setVisibility(this.streamingView == null && this.connectionState != ConnectionState.VIDEO_PAUSED ? View.VISIBLE : View.GONE);
        }

        this.binding.userVideoFunctionsView.updateVisibility();
        UserVideoFunctionsView noteFunctionsView = this.binding.userVideoFunctionsView;
        // Only with the notes flag on: the read-note view shows for a verified status user when
        // the add-friend view is not visible and addFriendShown is false.
        if (HPClientConfigurationRealmSync.getConfiguration().enableNotes) {
            RoomParticipant statusData = noteFunctionsView.statusData;
            PublicUserModel statusUser;
            if (statusData != null && (statusUser = statusData.publicUserModel) != null && statusUser.isVerified) {
                noteFunctionsView.updateVisibility();
                RelativeLayout readNoteView = noteFunctionsView.binding.readNoteView;
                RelativeLayout addFriendView = noteFunctionsView.binding.addFriendView;
                RoomParticipant currentStatusData;
                PublicUserModel currentStatusUser;
                int noteVisibility;
                if (addFriendView.getVisibility() != View.VISIBLE && (currentStatusData = noteFunctionsView.statusData) != null
                        && (currentStatusUser = currentStatusData.publicUserModel) != null && currentStatusUser.isVerified
                        && !noteFunctionsView.addFriendShown) {
                    noteVisibility = View.VISIBLE;
                } else {
                    noteVisibility = View.GONE;
                }

                readNoteView.setVisibility(noteVisibility);
            } else {
                RelativeLayout readNoteView = noteFunctionsView.binding.readNoteView;
                readNoteView.setVisibility(View.GONE);
            }
        }

        // The streak clock is shown when the pending flag is not TRUE and the participant passes
        // the mode check, has an unexpired streak, and the streaks flag is on. The flag is then
        // set from the status user's mode, so later binds skip this block.
        Boolean pendingFlag = this.binding.userVideoFunctionsView.pendingFlag;
        if (!Objects.equals(pendingFlag, Boolean.TRUE) && roomParticipant.publicUserModel.isInFortniteMode()) {
            PublicUserModel participantUser = roomParticipant.publicUserModel;
            if (!participantUser.hasStreakExpired()) {
                UserVideoFunctionsView streakFunctionsView = this.binding.userVideoFunctionsView;
                RoomParticipant streakStatusData = streakFunctionsView.statusData;
                if (streakStatusData != null) {
                    PublicUserModel streakUser = streakStatusData.publicUserModel;
                    if (streakUser != null && HPClientConfigurationRealmSync.getConfiguration().enableStreaks && streakUser.isInFortniteMode()) {
                        RoomParticipant currentStatusData = streakFunctionsView.statusData;
                        PublicUserModel currentStatusUser;
                        boolean inFortniteMode;
                        if (currentStatusData != null && (currentStatusUser = currentStatusData.publicUserModel) != null) {
                            inFortniteMode = currentStatusUser.isInFortniteMode();
                        } else {
                            inFortniteMode = false;
                        }

                        streakFunctionsView.pendingFlag = inFortniteMode;
                        FrameLayout streakClockConvoView = streakFunctionsView.binding.streakClockConvoView;
                        streakClockConvoView.setVisibility(View.VISIBLE);
                        streakFunctionsView.binding.streakClockConvoView.bindUser(streakUser);
                        streakFunctionsView.updateLayoutParams();
                    }
                }
            }
        }

        // Cancels any earlier timeout before deciding again, so a fresh bind restarts the
        // countdown.
        this.handler.removeCallbacks(this.joinFailureRunnable);
        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick && room.live) {
            PublicUserModel currentUser = this.user;
            PublicUserModel participantUser;
            // The user field was set from this participant above, so in practice a missing video
            // stream is what clears isSameUser.
            if (currentUser == null || roomParticipant.videoStream == null || (participantUser = roomParticipant.publicUserModel) == null
                    || !Objects.equals(participantUser.id, currentUser.id)) {
                this.isSameUser = false;
            }

            if (!this.isSameUser) {
                this.setJoinFailureVisible(false);
                this.binding.userVideoFunctionsView.setUser(roomParticipant.publicUserModel);
                // The configured seconds are turned into milliseconds. A value of 15 posts the
                // runnable after 15000 ms.
                this.handler.postDelayed(this.joinFailureRunnable, HPClientConfigurationRealmSync.getConfiguration().joinFailureTimeoutSeconds * 1000);
            } else if (this.connectionState == ConnectionState.CONNECTED) {
                this.setJoinFailureVisible(false);
            } else {
                this.binding.userVideoFunctionsView.setUser(roomParticipant.publicUserModel);
                this.setJoinFailureVisible(true);
            }
        }

        this.binding.userVideoFunctionsView.updateLayoutParams();
        RoomParticipant boundParticipant = this.roomParticipant;
        VideoStream boundVideo;
        // A face counts as detected only when the participant has a stream and the tracker reports
        // a face.
        boolean faceDetected = boundParticipant != null && (boundVideo = boundParticipant.videoStream) != null && this.silhouetteTracker.isFaceDetected();

        boolean showTutorial = false;
        // The tutorial can show only on the host tile, while the host's tutorial flag is set and
        // no face is detected. It then shows if the tracker is unfinished, or is finished but
        // still active.
        if (this.isHostParticipant()) {
            RoomState currentRoom = this.room;
            if (currentRoom != null) {
                RoomParticipant host = currentRoom.host;
                if (host != null && host.faceDetectionTutorialShowing && !faceDetected) {
                    SilhouetteTracker tracker = this.silhouetteTracker;
                    if (tracker == null || tracker.isFinished()) {
                        SilhouetteTracker currentTracker = this.silhouetteTracker;
                        showTutorial = currentTracker != null && currentTracker.isActive();
                    } else {
                        showTutorial = true;
                    }
                }
            }
        }

        if (showTutorial) {
            FaceDetectionTutorialBinding tutorialBinding = this.binding.faceDetectionSilhouetteTutorialView;
            ViewGroup tutorialRoot = tutorialBinding.root;
            // A silhouette is picked only as the tutorial turns visible, so the image stays the
            // same across binds while it is showing.
            if (tutorialRoot.getVisibility() == View.GONE) {
                // With five drawables, nextInt returns an index from 0 to 4.
                int drawableIndex = (new Random()).nextInt(this.silhouetteDrawables.length);
                this.binding.faceDetectionSilhouetteTutorialView.silhouetteImage.setImageResource(this.silhouetteDrawables[drawableIndex]);
            }
        }

        ViewGroup tutorialRoot = this.binding.faceDetectionSilhouetteTutorialView.root;
        tutorialRoot.setVisibility(showTutorial ? View.VISIBLE : View.GONE);
        UserVideoContainerView videoContainerView = this.binding.userVideoContainerView;
        // Fixed ratio needs the config flag, a tracker focused on this user, and an orientation
        // that differs from isVideoRotated. For example, portrait with a rotated stream keeps it,
        // and landscape with a rotated stream drops it.
        boolean useFixedRatio = true;
        if (HPClientConfigurationRealmSync.getConfiguration().fixedRatioEnabled) {
            PublicUserModel currentUser = this.user;
            SilhouetteTracker tracker;
            Boolean tracked;
            if (currentUser != null && (tracker = this.silhouetteTracker) != null) {
                tracked = tracker.isFocused(currentUser.id);
            } else {
                tracked = null;
            }
            if (!Objects.equals(tracked, Boolean.TRUE) || ViewExtensions.isLandscape(this) == this.isVideoRotated()) {
                useFixedRatio = false;
            }
        } else {
            useFixedRatio = false;
        }

        // The container is laid out again only when the mode actually changes.
        if (videoContainerView.useFixedRatio != useFixedRatio) {
            videoContainerView.useFixedRatio = useFixedRatio;
            videoContainerView.layoutVideo();
        }

        // The highlight shows only when checking is requested, the stream reports SPEAKING and the
        // tile is not in position 9. The return skips the hide below.
        if (checkSpeaking) {
            VideoStream speakingVideo = roomParticipant.videoStream;
            if ((speakingVideo != null ? speakingVideo.speakingState : null) == VideoStream.SpeakingState.SPEAKING && videoPosition != 9) {
                View highlightView = this.binding.activeSpeakerHighlightView;
                highlightView.setVisibility(View.VISIBLE);
                return;
            }
        }

        View highlightView = this.binding.activeSpeakerHighlightView;
        highlightView.setVisibility(View.GONE);
    }

    /**
     * True only with a bound user, the blackout-blocking flag on, and blocking in either
     * direction.
     */
    public final boolean isCameraOff() {
        return user != null && HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking
                && (user.isBlocking() || user.isBeingBlocked());
    }

    /**
     * Besides the failure view itself, non-host tiles show confetti when the failure view is
     * visible or the state is not CONNECTED, VIDEO_PAUSED or PHONE_CALL. Their status view is
     * hidden while the failure view shows.
     */
    public final void setJoinFailureVisible(boolean visible) {
        FrameLayout joinFailureView = binding.userVideoFunctionsView.binding.joinFailureView;
        joinFailureView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!isHostParticipant()) {
            View confettiView = binding.confettiView;
            confettiView.setVisibility(visible || connectionState != ConnectionState.CONNECTED &&
                    connectionState != ConnectionState.VIDEO_PAUSED
                    && connectionState != ConnectionState.PHONE_CALL
                    ? View.VISIBLE : View.GONE);
            ViewGroup userStatusView = this.binding.userStatusView;
            userStatusView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
        binding.userVideoFunctionsView.updateVisibility();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again to the last stream, since detaching disposed the subscription.
        subscribeReactions(reactionStream);
    }

    @Override
    public void onDetachedFromWindow() {
        // Lets go of the stream and all posted work before the framework detach. Passing null to
        // removeCallbacksAndMessages clears every callback and message on the handler. The
        // streamingView field itself is kept.
        StreamingView streamingView = this.streamingView;
        if (streamingView != null) {
            streamingView.setListener(null);
        }
        this.binding.userVideoContainerView.setContentView(null);
        this.binding.userVideoContainerView.videoContainer.removeCallbacks(this.showVideoRunnable);
        this.handler.removeCallbacksAndMessages(null);
        Disposable2 subscription = reactionSubscription;
        if (subscription != null) {
            subscription.dispose();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layout params are recomputed only once both dimensions are non-zero, which skips the
        // zero-size pass.
        if (w != 0 && h != 0) {
            this.binding.userVideoFunctionsView.updateLayoutParams();
        }

    }

    /**
     * Ignored while no participant is bound. Otherwise the status view's active flag is set and
     * the view redrawn.
     */
    public void setStatusHighlight(boolean active) {
        if (roomParticipant != null) {
            UserStatusView userStatusView = binding.userStatusView;
            userStatusView.isActive = active;
            userStatusView.update();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false tells the framework it can apply alpha to this view without an offscreen
        // layer.
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
