/*
 * Tracks one show or hide animation on an AnimatedVisibilityView. At the start it makes the view
 * visible and records the running animator on the host; at the end it clears that record and,
 * unless the animation was cancelled, applies the final visibility and notifies the end listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {

	public final AnimatedVisibilityView host;
	public final boolean showing;
	public final AnimatedVisibilityView.EndListener endListener;

	public boolean cancelled;

	public VisibilityAnimatorListener(AnimatedVisibilityView host, boolean showing, AnimatedVisibilityView.EndListener endListener) {
		this.host = host;
		this.showing = showing;
		this.endListener = endListener;
	}

	@Override
	public void onAnimationCancel(Animator arg0) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator arg0) {
		host.animationState = 0;
		host.currentAnimator = null;

		if (!cancelled) {
			// After an uncancelled end, showing picks GONE and hiding picks INVISIBLE.
			host.visibilityHelper.setVisibility(showing ? View.GONE : View.INVISIBLE, showing);
			if (endListener != null) {
				// A non-null endListener must be a DefaultEndListener, or the cast throws.
				DefaultEndListener listener = (DefaultEndListener) endListener;
				listener.onHidden();
			}
		}
	}

	@Override
	public void onAnimationStart(Animator arg0) {
		host.visibilityHelper.setVisibility(View.VISIBLE, showing);
		host.animationState = 1;
		host.currentAnimator = arg0;
		// Clears any earlier cancel, so the listener can be reused for a later run.
		cancelled = false;
	}
}
