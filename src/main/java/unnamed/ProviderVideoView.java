/*
 * Video cell for one room participant, built as a FrameLayout. The constructor inflates the layout
 * and binds the child views, throwing if any is missing. setSource subscribes a
 * VideoSourceSubscriber to a reaction source. showOverlayContent moves the participant's renderer
 * view into the video frame through a posted runnable. Detaching from the window removes the
 * renderer, cancels any pending attach and disposes the subscription; attaching again resubscribes
 * to the stored source. The overlay listener routes zoom and watch taps to the presenter and the
 * OverlayActionListener.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Configuration;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;
import com.ralviza.houseparty.ui.house.video.UserStatusIconView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.views.ConfettiView;

import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public class ProviderVideoView extends FrameLayout implements BoundItemsProvider {
    /**
     * Tag used for the error logs in the overlay listener.
     */
    public static final String tag = ProviderVideoView.class.getSimpleName();
    public ProviderVideoViewBinding binding;
    public View activeView;
    public View auxiliaryView;
    public RoomParticipant currentItem;
    public UserActionListener presenter;
    /**
     * The current reaction source and the disposable that removes this view's observer from it;
     * setSource replaces both.
     */
    public EventSource<ReactionModel> source = null;
    public Disposable2 subscription = null;
    public RoomState videoState;
    public GestureDetector gestureDetector;
    public final boolean faceDetectionEnabled = HPClientConfigurationRealmSync.getConfiguration().faceDetectionEnabled;
    /**
     * updateDecorationVisibility picks one of these at random each time it shows the silhouette.
     */
    public int[] silhouetteDrawables = {
            R.drawable.silhouette_cuddle,
            R.drawable.silhouette_jonesy,
            R.drawable.silhouette_peely,
            R.drawable.silhouette_rainbow,
            R.drawable.silhouette_raven
    };
    /**
     * Zoom and watch taps are forwarded only when their target and currentItem are set. The
     * profile and block callbacks just log errors, because this cell offers neither action.
     */
    public final ParticipantCellOverlayView.OverlayListener overlayListener = new ParticipantCellOverlayView.OverlayListener() {
        @Override
        public void onZoomClicked() {
            if (presenter != null && currentItem != null) {
                // Passes the tracker's rotation state along with the user, so the presenter gets
                // the focused video's orientation.
                presenter.zoomUser(currentItem.publicUserModel, visibilityTracker.isFocusedVideoRotated());
            }
        }

        @Override
        public void onSeeProfileClicked() {
            Logger3.error(tag, "Unexpected Watch Clicked");
        }

        @Override
        public void onBlockClicked() {
            Logger3.error(tag, "Unexpected Block User Clicked");
        }

        @Override
        public void onWatchClicked() {
            if (listener != null && currentItem != null) {
                listener.onSelect(currentItem.publicUserModel);
            }
        }
    };
    public OverlayActionListener listener;
    /**
     * Adds activeView to the video frame only when it is not already there. A view with another
     * parent is detached first, because ViewGroup.addView throws when the child already has a
     * parent. A null activeView or one already in the frame is left alone.
     */
    public final Runnable attachViewRunnable = new Runnable() {
        @Override
        public void run() {
            if (activeView == null) {
                // nothing to attach
            } else if (activeView.getParent() == null) {
                binding.videoViewFrameLayout.addView(activeView);
            } else if (activeView.getParent() != binding.videoViewFrameLayout) {
                ((ViewGroup) activeView.getParent()).removeView(activeView);
                binding.videoViewFrameLayout.addView(activeView);
            }
        }
    };
    public SilhouetteTracker visibilityTracker = new SilhouetteTracker();
    /** The room decoration view currently placed in this view's decoration container, or null. */
    public View decorationView;
    /**
     * getBoundItems returns this same live set, not a copy.
     */
    public final HashSet<Object> subscriptions = new HashSet<>();

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    /**
     * Each lookup first sets missingId to the ID it is about to check, so a failure reports the
     * first missing view. Example: if confetti_view is found but the decoration frame is not, the
     * message names decoration_view_frame_layout.
     */
    public ProviderVideoView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.provider_video_view, this);
        // id of the view that is looked up next, reported if it is missing
        int missingId = R.id.confetti_view;
        ConfettiView confettiView = (ConfettiView) findViewById(R.id.confetti_view);
        if (confettiView != null) {
            missingId = R.id.decoration_view_frame_layout;
            FrameLayout decorationLayout = (FrameLayout) findViewById(R.id.decoration_view_frame_layout);
            if (decorationLayout != null) {
                missingId = R.id.face_detection_silhouette_tutorial_view;
                View tutorialView = findViewById(R.id.face_detection_silhouette_tutorial_view);
                if (tutorialView != null) {
                    FaceDetectionTutorialBinding tutorialBinding = FaceDetectionTutorialBinding.bind(tutorialView);
                    missingId = R.id.participant_overlay_view;
                    ParticipantCellOverlayView overlayView = (ParticipantCellOverlayView) findViewById(R.id.participant_overlay_view);
                    if (overlayView != null) {
                        missingId = R.id.user_status_view;
                        UserStatusView statusView = (UserStatusView) findViewById(R.id.user_status_view);
                        if (statusView != null) {
                            missingId = R.id.video_view_frame_layout;
                            FrameLayout videoLayout = (FrameLayout) findViewById(R.id.video_view_frame_layout);
                            AddFriendView addFriend = (AddFriendView) findViewById(R.id.add_friend_view);
                            // If the video frame is present but add_friend_view is absent, the
                            // error names the add-friend view; if the video frame itself is
                            // absent, it keeps naming video_view_frame_layout.
                            if (videoLayout != null && addFriend == null) {
                                missingId = R.id.add_friend_view;
                            }
                            if (videoLayout != null && addFriend != null) {
                                this.binding = new ProviderVideoViewBinding(this, confettiView, decorationLayout,
                                        tutorialBinding, overlayView, statusView, videoLayout, addFriend);

                                //add fade in and fade out to this layout
                                this.setLayoutTransition(new LayoutTransition());

                                // All touches reaching this view go through this detector, because
                                // onTouchEvent delegates to it.
                                this.gestureDetector = new GestureDetector(getContext(), new ParticipantGestureListener(this));

                                // Fails with NullPointerException if any status icon was not
                                // bound.
                                for (UserStatusIconView iconView : this.binding.userStatusView.icons) {
                                    Objects.requireNonNull(iconView);
                                }

                                ParticipantCellOverlayView participantOverlay = this.binding.participantOverlayView;
                                participantOverlay.listener = this.overlayListener;
                                // Enables the overlay controls and refreshes them only when they
                                // are currently off, avoiding a redundant updateControls call.
                                if (!participantOverlay.controlsEnabled) {
                                    participantOverlay.controlsEnabled = true;
                                    participantOverlay.updateControls();
                                }

                                // The tutorial text is a formatted string resource, with a second
                                // string resource inserted as its argument.
                                String decorationMsg = this.getResources().getString(R.string.fortnite_mode_works_best_with_you_in_the_frame, getResources().getString(R.string.fortnite_mode));
                                binding.faceDetectionSilhouetteTutorialView.faceDetectionSilhouetteTutorialText.setText(decorationMsg);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.subscriptions;
    }

    /**
     * Resets the status view and disposes the old observer before switching, so at most one source
     * feeds this view. observe gets this view as its first argument. The new disposable's lambda
     * captures this parameter, so disposing it removes the observer from that exact source.
     */
    public void setSource(EventSource<ReactionModel> source) {
        binding.userStatusView.reset();

        if (this.subscription != null) {
            this.subscription.dispose();
        }

        this.source = source;
        if (this.source != null) {
            this.source.observe(this, new VideoSourceSubscriber(this));
            this.subscription = () -> source.removeObserver(this);
        }
    }

    // Helpers
    public final void showOverlayContent(VideoStream cs) {
        if (cs == null) {
            if (activeView != null) {
                // The renderer view is removed from the video frame layout and any pending attach
                // is cancelled.
                binding.videoViewFrameLayout.removeView(activeView);
                binding.videoViewFrameLayout.removeCallbacks(attachViewRunnable);
                activeView = null;
            }
        } else {
            View videoView = cs.videoView.getView();
            if (videoView != null) {
                if (activeView == null || videoView.getParent() != binding.videoViewFrameLayout) {
                    binding.videoViewFrameLayout.removeView(activeView);
                    activeView = videoView;
                    binding.videoViewFrameLayout.removeCallbacks(attachViewRunnable);
                    binding.videoViewFrameLayout.post(attachViewRunnable);
                }
            } else {
                binding.videoViewFrameLayout.removeView(activeView);
                activeView = null;
            }
        }
    }

    /**
     * The silhouette shows only when the local participant's tutorial is showing and this
     * participant's video is not disabled. The face tracker must also be stopped or have detected
     * a face. Each showing call picks a new random image, index 0 to 4 for the five drawables.
     */
    public final void updateDecorationVisibility() {
        boolean videoDisabled = this.currentItem != null
                && this.currentItem.videoStream != null
                && this.currentItem.videoStream.isVideoDisabled();

        boolean showSilhouette = this.videoState != null
                && this.videoState.localParticipant != null
                && this.videoState.localParticipant.faceDetectionTutorialShowing
                && !videoDisabled
                && (!visibilityTracker.isRunning() || visibilityTracker.isFaceDetected());

        if (showSilhouette) {
            int randomSilhouetteIndex = new Random().nextInt(silhouetteDrawables.length);
            binding.faceDetectionSilhouetteTutorialView.silhouetteImage.setImageResource(silhouetteDrawables[randomSilhouetteIndex]);
        }
        binding.faceDetectionSilhouetteTutorialView.root.setVisibility(showSilhouette ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-subscribes to the stored source, because onDetachedFromWindow disposed the previous
        // subscription.
        this.setSource(this.source);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from the current resources configuration, not from the newConfig
        // argument.
        boolean isPortrait = getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;

        //Update the Face Detection silhouette
        if (visibilityTracker.isFaceDetected()) {
            this.presenter.onOrientationChanged(this.currentItem.publicUserModel, isPortrait);
        }
    }

    /**
     * Takes the renderer out of whatever parent holds it, cancels a pending attach and disposes
     * the reaction subscription before the superclass detach. onAttachedToWindow later restores
     * the subscription.
     */
    @Override
    public void onDetachedFromWindow() {
        if (activeView != null) {
            ViewParent parent = activeView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(activeView);
            }
        }
        binding.videoViewFrameLayout.removeCallbacks(attachViewRunnable);

        if (subscription != null) {
            subscription.dispose();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips zero-size layouts, where the orientation would be meaningless.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ParticipantCellOverlayView overlayView = binding.participantOverlayView;
        // Example: 800x600 gives landscape true. A change in orientation updates the overlay's
        // flag and hides the overlay.
        boolean landscape = w > h;
        if (overlayView.isLandscape != landscape) {
            overlayView.isLandscape = landscape;
            overlayView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * onSelect receives the participant when the overlay's watch action is tapped.
     */
    public interface OverlayActionListener {
        void onSelect(PublicUserModel publicUserModel);
        void onRemove(PublicUserModel publicUserModel);
    }
}
