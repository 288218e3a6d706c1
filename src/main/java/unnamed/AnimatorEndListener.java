package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose subclasses act on the animation's end (or start); the other events do
 * nothing.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
}
