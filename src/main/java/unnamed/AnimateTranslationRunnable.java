/*
 * Animates a child view of a UserVideoView2 downward by measuring where it sits in the parent,
 * storing the started animator on the parent.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;

public final class AnimateTranslationRunnable implements Runnable {
    public final UserVideoView2.Binding owner;

    @Override
    public final void run() {
        UserVideoView2 videoView = owner.outer;
        View view = videoView.viewHolder.addFriend;
        Rect rectf;
        rectf = new Rect();
        view.getDrawingRect(rectf);
        // The child's rect is converted into the video view's coordinates, so rect.top is measured
        // from the parent's top; e.g. height 400 and top 300 give translationY 100.
        videoView.offsetDescendantRectToMyCoords(view, rectf);
        // Slide the view down until its top reaches this view's bottom edge.
        final float yOffset = videoView.getHeight();
        videoView.animator = ObjectAnimator.ofFloat(videoView.viewHolder.addFriend, "translationY", new float[]{yOffset - rectf.top});
        videoView.animator.setDuration(200);
        videoView.animator.addListener(new AnimatorEndListener2(videoView));
        videoView.animator.start();
    }

    public AnimateTranslationRunnable(UserVideoView2.Binding viewBinding) {
        owner = viewBinding;
    }
}
