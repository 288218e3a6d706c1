package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the streak clock along its entrance path: the animated value runs 0..100; the clock slides
 * from startTranslation to endTranslationX and to endTranslationY, bouncing by amplitude (less its
 * height) at the middle of the path.
 */
public final class ClockAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endTranslationY;
    public final View view;
    public final float endTranslationX;
    public final float bounce;
    public final float compositionHeight;
    public final float startTranslation;

    public ClockAnimationUpdateListener(float endTranslationY, View view, float endTranslationX, float bounce,
                                        float compositionHeight, float startTranslation) {
        this.endTranslationY = endTranslationY;
        this.view = view;
        this.endTranslationX = endTranslationX;
        this.bounce = bounce;
        this.compositionHeight = compositionHeight;
        this.startTranslation = startTranslation;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue() / 100f;
        view.setTranslationX(startTranslation + (endTranslationX - startTranslation) * fraction);
        view.setTranslationY(endTranslationY * fraction - (float) Math.sin(Math.PI * fraction) * bounce);
    }
}
