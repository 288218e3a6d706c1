/*
 * Toggles the house fragment's feedback text around a slide animation; visible picks the
 * direction, showing the text as the slide-in starts or hiding it when the slide-out ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ralviza.houseparty.ui.house.HouseFragment;

/**
 * Shows the feedback text as it starts sliding in, and hides it once it has slid out.
 */
public final class FeedbackAnimationListener implements Animation.AnimationListener {
    public final HouseFragment fragment;
    public final boolean visible;

    public FeedbackAnimationListener(HouseFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (visible) {
            fragment.feedbackTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding waits for the end so the text stays on screen for the whole slide-out.
        if (!visible) {
            fragment.feedbackTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
