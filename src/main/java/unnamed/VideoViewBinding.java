/*
 * Holds the views of one user video tile, rooted at a UserVideoView: the active-speaker highlight,
 * confetti, a decoration frame, the face-detection tutorial, the status row, the video container
 * and the functions view. The constructor fills every final field once, and getRoot returns the
 * root typed as UserVideoView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.house.video.UserVideoContainerView;
import com.ralviza.houseparty.ui.house.video.UserVideoFunctionsView;
import com.ralviza.houseparty.ui.views.ConfettiView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one VideoView layout, as its owner found them. */
public final class VideoViewBinding implements ViewBinding {
    @NonNull
    public final UserVideoView root;
    @NonNull
    public final View activeSpeakerHighlightView;
    @NonNull
    public final ConfettiView confettiView;
    @NonNull
    public final FrameLayout decorationViewFrameLayout;
    /**
     * Unlike its siblings, this field holds a nested binding rather than a view; the tutorial's
     * own views are reached through it.
     */
    @NonNull
    public final FaceDetectionTutorialBinding faceDetectionSilhouetteTutorialView;
    @NonNull
    public final UserStatusView userStatusView;
    /**
     * VideoStreamListener calls layoutVideo on this container whenever the frame size changes.
     */
    @NonNull
    public final UserVideoContainerView userVideoContainerView;
    @NonNull
    public final UserVideoFunctionsView userVideoFunctionsView;

    public VideoViewBinding(@NonNull UserVideoView root, @NonNull View activeSpeakerHighlightView, @NonNull ConfettiView confettiView, @NonNull FrameLayout decorationViewFrameLayout, @NonNull FaceDetectionTutorialBinding faceDetectionSilhouetteTutorialView, @NonNull UserStatusView userStatusView, @NonNull UserVideoContainerView userVideoContainerView, @NonNull UserVideoFunctionsView userVideoFunctionsView) {
        this.root = root;
        this.activeSpeakerHighlightView = activeSpeakerHighlightView;
        this.confettiView = confettiView;
        this.decorationViewFrameLayout = decorationViewFrameLayout;
        this.faceDetectionSilhouetteTutorialView = faceDetectionSilhouetteTutorialView;
        this.userStatusView = userStatusView;
        this.userVideoContainerView = userVideoContainerView;
        this.userVideoFunctionsView = userVideoFunctionsView;
    }

    /**
     * Narrows ViewBinding's View return type to UserVideoView, so callers need no cast.
     */
    @Override
    @NonNull
    public UserVideoView getRoot() {
        return root;
    }
}
