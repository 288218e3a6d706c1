/*
 * Handles the add-friend prompt on a user's video tile. A click posts a delayed task that slides
 * the prompt down over 200 ms and then hides it and sets addFriendShown. In the same call, without
 * waiting for that delay, it sends the friend request. The profile action passes the tile's user
 * to the room listener's demoteUser, and does nothing when no listener is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
        RoomUiListener videoSource = owner.roomListener;
        if (videoSource != null) {
            videoSource.demoteUser(owner.user);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view throws here, before anything is posted or sent.
        Intrinsics.checkNotNullParameter(view, "view");

        owner.postDelayed(new Runnable() {
            @Override
            public final void run() {
                UserVideoFunctionsView functionsView = owner.binding.userVideoFunctionsView;
                Objects.requireNonNull(functionsView);
                // The prompt's drawing rect is mapped into functionsView's coordinates, so
                // rect.top is its offset from that view's top; with a height of 300 and a top of
                // 220 the slide is 80 pixels, which puts the prompt's top at the bottom edge.
                Rect rect = new Rect();
                functionsView.binding.addFriendView.getDrawingRect(rect);
                functionsView.offsetDescendantRectToMyCoords(functionsView.binding.addFriendView, rect);
                // Slide the container down out of the view.
                Animator animator = ObjectAnimator.ofFloat(functionsView.binding.addFriendView, "translationY", new float[]{functionsView.getHeight() - rect.top});
                // The animator is kept on functionsView, and the listener and start steps below
                // read it back from that field.
                functionsView.animator = animator;
                if (animator != null) {
                    animator.setDuration(200L);
                }
                Animator listenedAnimator = functionsView.animator;
                if (listenedAnimator != null) {
                    listenedAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Once slid out the prompt stays hidden for this user.
                            functionsView.binding.addFriendView.setVisibility(View.GONE);
                            // Resetting the offset after hiding puts the prompt back at its
                            // laid-out position if it is shown again.
                            functionsView.binding.addFriendView.setTranslationY(0.0f);
                            functionsView.addFriendShown = true;
                        }
                    });
                }
                Animator startedAnimator = functionsView.animator;
                if (startedAnimator != null) {
                    startedAnimator.start();
                }
            }
        }, UserVideoView.DEFAULT_DELAY_MS);

        // Sends the friend request for the user of this tile through the activity's session.
        SyncManager session = ((BaseUtilsActivity) owner.getContext()).component;
        // The cast needs the view's context to be a BaseUtilsActivity; the error listener gets the
        // same context and session.
        session.addFriend(owner.user, new SyncErrorListener<>(owner.getContext(), session));
    }
}
