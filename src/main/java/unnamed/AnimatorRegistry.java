/*
 * Keeps a list of value-array and animator pairs, and tracks one running animator that the shared
 * listener clears when that same animator ends. register only records the pair and attaches the
 * listener. It does not start the animator or set pending or runningAnimator, which are public
 * fields assigned from outside.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Stores the registered animations together with their values.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AnimatorRegistry {
    public final ArrayList<AnimatorEntry> entries = new ArrayList<>();
    public AnimatorEntry pending = null;
    public ValueAnimator runningAnimator = null;

    // Bound to every registered animation; clears the running animator once it ends.
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The identity check stops an animator that ends from clearing a different animator
            // that is now the running one.
            if (runningAnimator == animation) {
                runningAnimator = null;
            }
        }
    };

    public void register(final int[] values, final ValueAnimator animator) {
        AnimatorEntry newEntry = new AnimatorEntry(values, animator);

        // Duplicates are not checked, so registering the same animator twice attaches the listener
        // twice and adds two entries.
        animator.addListener(animatorListener);

        entries.add(newEntry);
    }

    // Holds the caller's int array by reference, so later changes to that array show through the
    // entry.
    public static class AnimatorEntry {
        public final int[] values;
        public final ValueAnimator animator;

        public AnimatorEntry(int[] values, ValueAnimator animator) {
            this.values = values;
            this.animator = animator;
        }
    }
}
