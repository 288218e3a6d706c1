/*
 * Wraps a MotionLayout transition listener and, for each of the four callbacks, either passes the
 * arguments unchanged to the delegate or drops the call, depending on a flag it reads anew at
 * every call.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Forwards transition callbacks to the delegate only while the gate is set.
 */
public final class GatedTransitionListener implements MotionLayout.TransitionListener {
    public final MotionLayout.TransitionListener delegate;
    /**
     * Shared holder owned elsewhere. Flipping its value takes effect at the next callback without
     * re-registering, and callbacks dropped while it is false are not replayed.
     */
    public final BooleanHolder gate;

    public GatedTransitionListener(BooleanHolder booleanHolder, MotionLayout.TransitionListener transitionListener) {
        this.gate = booleanHolder;
        this.delegate = transitionListener;
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        // If the gate changes mid-transition, a start may be forwarded while the matching
        // completion is dropped, or the reverse.
        if (this.gate.value) {
            this.delegate.onTransitionChange(motionLayout, startId, endId, progress);
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        if (this.gate.value) {
            this.delegate.onTransitionCompleted(motionLayout, currentId);
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        if (this.gate.value) {
            this.delegate.onTransitionStarted(motionLayout, startId, endId);
        }
    }

    @Override // androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        if (this.gate.value) {
            this.delegate.onTransitionTrigger(motionLayout, triggerId, positive, progress);
        }
    }
}
