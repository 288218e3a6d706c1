/*
 * Holds fixed references to the eight views of one ProviderVideoView layout, found by whoever
 * builds it. This class does no lookup or inflation itself and keeps no state beyond those fields.
 */
package unnamed;

import android.widget.FrameLayout;
import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.views.ConfettiView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one ProviderVideoView layout, as its owner found them. */
public final class ProviderVideoViewBinding implements ViewBinding {
    @NonNull
    public final ProviderVideoView root;
    @NonNull
    public final ConfettiView confettiView;
    @NonNull
    public final FrameLayout decorationLayout;
    /**
     * This field is another binding, not a view, and gives access to the tutorial layout's own
     * views.
     */
    @NonNull
    public final FaceDetectionTutorialBinding faceDetectionSilhouetteTutorialView;
    @NonNull
    public final ParticipantCellOverlayView participantOverlayView;
    @NonNull
    public final UserStatusView userStatusView;
    @NonNull
    public final FrameLayout videoViewFrameLayout;
    @NonNull
    public final AddFriendView addFriend;

    public ProviderVideoViewBinding(@NonNull ProviderVideoView root, @NonNull ConfettiView confettiView, @NonNull FrameLayout decorationLayout, @NonNull FaceDetectionTutorialBinding faceDetectionSilhouetteTutorialView, @NonNull ParticipantCellOverlayView participantOverlayView, @NonNull UserStatusView userStatusView, @NonNull FrameLayout videoViewFrameLayout, @NonNull AddFriendView addFriend) {
        this.root = root;
        this.confettiView = confettiView;
        this.decorationLayout = decorationLayout;
        this.faceDetectionSilhouetteTutorialView = faceDetectionSilhouetteTutorialView;
        this.participantOverlayView = participantOverlayView;
        this.userStatusView = userStatusView;
        this.videoViewFrameLayout = videoViewFrameLayout;
        this.addFriend = addFriend;
    }

    /**
     * The return type is narrowed from View to ProviderVideoView, so callers get the custom root
     * without a cast.
     */
    @Override
    @NonNull
    public ProviderVideoView getRoot() {
        return root;
    }
}
