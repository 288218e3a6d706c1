/*
 * Holds the views of one participant cell under a plain View root returned by getRoot(): a
 * confetti view and its container, the participant overlay, a user status view and its container,
 * and a nested binding for the status overlay.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.house.video.ParticipantCellOverlayView;
import com.ralviza.houseparty.ui.house.video.UserStatusView;
import com.ralviza.houseparty.ui.views.ConfettiView;

public final class ParticipantCellBinding implements ViewBinding {
    @NonNull
    public final ConfettiView confettiView;
    @NonNull
    public final FrameLayout confettiContainer;
    @NonNull
    public final ParticipantCellOverlayView participantOverlay;
    @NonNull
    public final View rootView;
    /**
     * This is itself a binding, so its own views are reached through this field rather than
     * directly.
     */
    @NonNull
    public final FaceDetectionTutorialBinding statusOverlay;
    @NonNull
    public final UserStatusView userStatusView;
    @NonNull
    public final FrameLayout userStatusContainer;

    /**
     * The two FrameLayout parameters share a type, so their order matters: the first becomes
     * confettiContainer and the second userStatusContainer.
     */
    public ParticipantCellBinding(@NonNull View view, @NonNull ConfettiView confettiView2, @NonNull FrameLayout frameLayout, @NonNull FaceDetectionTutorialBinding faceDetectionTutorialBinding, @NonNull ParticipantCellOverlayView participantCellOverlayView, @NonNull UserStatusView userStatusView2, @NonNull FrameLayout frameLayout2) {
        this.rootView = view;
        this.confettiView = confettiView2;
        this.confettiContainer = frameLayout;
        this.statusOverlay = faceDetectionTutorialBinding;
        this.participantOverlay = participantCellOverlayView;
        this.userStatusView = userStatusView2;
        this.userStatusContainer = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
