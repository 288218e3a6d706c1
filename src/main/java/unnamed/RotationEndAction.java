/*
 * A runnable that rotates the view's answer layout by an amount derived from the stored rotation
 * and the view's current rotation. It uses ease-in-out timing and a random duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralviza.houseparty.ui.games.magiceightball.MagicEightBallView;

import java.util.concurrent.ThreadLocalRandom;

public final class RotationEndAction implements Runnable {
    public final MagicEightBallView view;
    public final float rotation;

    @Override
    public final void run() {
        ViewPropertyAnimator animator = view.answerLayout.animate().setInterpolator(new AccelerateDecelerateInterpolator());
        float absRotation = Math.abs(rotation);
        float rotationAdj = absRotation;
        // Traced with rotation 30: a view at -10 gives -30, a view at 10 gives 0, and a view at 45
        // gives 30.
        if (view.getRotation() < 0) {
            if (!(view.getRotation() > absRotation)) {
                rotationAdj = -absRotation;
            } else {
                rotationAdj = 0.0F;
            }
        } else if (view.getRotation() < absRotation) {
            rotationAdj = 0.0F;
        }

        ViewPropertyAnimator rotated = animator.rotationBy(rotationAdj);
        Intrinsics.checkNotNullExpressionValue(rotated, "answerLayout\n           \u2026nceRotation(rotationAdj))");
        // The duration is drawn uniformly from 500 ms up to, but not including, 750 ms.
        rotated.setDuration(ThreadLocalRandom.current().nextLong(500L, 750L));
    }

    public RotationEndAction(MagicEightBallView view, float rotation) {
        this.view = view;
        this.rotation = rotation;
    }
}
