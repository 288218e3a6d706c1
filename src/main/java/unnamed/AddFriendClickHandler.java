package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;

import com.ralviza.houseparty.ui.house.video.AddFriendView;
import com.ralviza.houseparty.ui.house.video.UserVideoFunctionsView;

import java.util.Objects;

public final class AddFriendClickHandler implements AddFriendView.OnFriendActionListener {

    public final UserVideoView owner;

    public AddFriendClickHandler(UserVideoView owner) {
        this.owner = owner;
    }

    @Override
    public void onProfileClicked() {
        RoomUiListener videoSource = owner.videoSource;
        if (videoSource != null) {
            videoSource.showProfile(owner.user);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Slides the panel out after the default delay, while the add-friend call below runs right
        // away.
        owner.postDelayed(new Runnable() {
            @Override
            public final void run() {
                UserVideoFunctionsView functionsView = owner.binding.functionsView;
                Objects.requireNonNull(functionsView);
                Rect rect = new Rect();
                functionsView.binding.container.getDrawingRect(rect);
                functionsView.offsetDescendantRectToMyCoords(functionsView.binding.container, rect);
                // Slide the container down out of the view.
                Animator animator = ObjectAnimator.ofFloat(functionsView.binding.container, "translationY", new float[]{functionsView.getHeight() - rect.top});
                functionsView.slideAnimator = animator;
                if (animator != null) {
                    animator.setDuration(200L);
                }
                Animator listenedAnimator = functionsView.slideAnimator;
                if (listenedAnimator != null) {
                    listenedAnimator.addListener(new SlideOutAnimatorListener(functionsView));
                }
                Animator startedAnimator = functionsView.slideAnimator;
                if (startedAnimator != null) {
                    startedAnimator.start();
                }
            }
        }, UserVideoView.DEFAULT_DELAY_MS);

        RoomUiListener videoSource = owner.videoSource;
        if (videoSource != null) {
            videoSource.onAddFriend(owner.user);
        }
    }
}
