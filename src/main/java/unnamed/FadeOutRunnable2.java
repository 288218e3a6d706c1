/*
 * Fades the holder's view to fully transparent over 500 ms, with a FadeOutAnimatorListener
 * attached to the animation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class FadeOutRunnable2 implements Runnable {
    public final ViewFadeHolder owner;

    public FadeOutRunnable2(ViewFadeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        View view = this.owner.view;
        Intrinsics.checkNotNullParameter(view, "$this$fade");
        view.animate().alpha(0.0f).setDuration(500L).setListener(new FadeOutAnimatorListener(view, null));
    }
}
