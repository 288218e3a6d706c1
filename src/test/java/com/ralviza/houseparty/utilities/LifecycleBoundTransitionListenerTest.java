package com.ralviza.houseparty.utilities;

import static org.junit.Assert.assertEquals;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.transition.Fade;
import androidx.transition.Transition;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TransitionEndAdapter;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBoundTransitionListenerTest {

    @Test
    public void theListenerHearsTheTransitionOnlyUntilItsOwnerIsDestroyed() {
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        final int[] ends = new int[1];
        Transition.TransitionListener bound = LifecycleBoundTransitionListenerKt.bindToLifecycle(
                new TransitionEndAdapter(transition -> { ends[0]++; return Unit.INSTANCE; }), lifecycle[0]);

        bound.onTransitionEnd(new Fade());
        assertEquals(1, ends[0]);

        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        bound.onTransitionEnd(new Fade());
        assertEquals(1, ends[0]);
        assertEquals(0, lifecycle[0].getObserverCount());
    }

    @Test
    public void lambdasAndAnimatorListenersAlsoStopWithTheirOwner() {
        final LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        final int[] calls = new int[2];
        kotlin.jvm.functions.Function0<Unit> action = LifecycleBoundLambdaKt.bindToLifecycle(() -> { calls[0]++; return Unit.INSTANCE; }, lifecycle[0]);
        android.animation.Animator.AnimatorListener listener = LifecycleBoundAnimatorListenerKt.bindToLifecycle(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) { calls[1]++; }
        }, lifecycle[0]);
        action.invoke();
        listener.onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(2, lifecycle[0].getObserverCount());

        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        action.invoke();
        listener.onAnimationEnd(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertEquals(0, lifecycle[0].getObserverCount());
    }
}
