/*
 * Runs on every frame of a ValueAnimator whose value is a Float progress; each frame sets the
 * container's alpha, scale and translation from progress alone, so the animation can run in either
 * direction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

/**
 * Moves facemail playback between its place on screen (progress 0) and the view it was opened
 * from (progress 1), fading the backdrop with it; with no source view it shrinks and fades.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FacemailPlaybackFragment fragment;
    public final Rect targetRect;
    public final Rect sourceRect;

    public AnimationUpdateListener(FacemailPlaybackFragment fragment, Rect targetRect, Rect sourceRect) {
        this.fragment = fragment;
        this.targetRect = targetRect;
        this.sourceRect = sourceRect;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        // Backdrop alpha goes from 255 at progress 0 to 0 at 1; for example, progress 0.5 gives
        // 127.
        fragment.mBackgroundDrawable.setAlpha((int) (255 * (1f - progress)));
        View container = fragment.mContentContainer;
        // Also falls back when the target has zero width or height, which would otherwise divide
        // by zero in the scale ratios below.
        if (sourceRect == null || targetRect.width() == 0 || targetRect.height() == 0) {
            container.setAlpha(1f - progress);
            // Shrinks to 80% at progress 1.
            container.setScaleX(1f - 0.2f * progress);
            container.setScaleY(1f - 0.2f * progress);
            return;
        }
        // Pivot at the top-left so scaling keeps the top-left corner where the translation puts
        // it, on the source rect's corner.
        container.setPivotX(0f);
        container.setPivotY(0f);
        container.setTranslationX((sourceRect.left - targetRect.left) * progress);
        container.setTranslationY((sourceRect.top - targetRect.top) * progress);
        // Interpolates scale from 1 to the size ratio: a 100 px wide source over a 400 px wide
        // target gives 0.625 at progress 0.5 and 0.25 at 1.
        container.setScaleX(1f + ((float) sourceRect.width() / targetRect.width() - 1f) * progress);
        container.setScaleY(1f + ((float) sourceRect.height() / targetRect.height() - 1f) * progress);
    }
}
