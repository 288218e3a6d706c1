/*
 * Transition listener that passes only the end event on to a Kotlin function. Every callback
 * rejects a null transition, and the remaining callbacks do nothing else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.Transition;

public final class TransitionEndAdapter implements Transition.TransitionListener {
    public final Function1<Transition, Unit> endListener;

    public TransitionEndAdapter(Function1<? super Transition, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "endListener");
        // The cast narrows the wildcard: a function that accepts any supertype of Transition can
        // be invoked with a Transition.
        this.endListener = (Function1<Transition, Unit>) function1;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // Runs on each end event this listener receives; cancel, pause, resume and start never
        // call it.
        this.endListener.invoke(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}
