package com.ralviza.houseparty.utilities

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import unnamed.BooleanHolder

/**
 * Wraps [listener] so that it hears the animator only while [lifecycle] is not destroyed; the
 * observer that clears the flag removes itself on destroy.
 */
fun bindToLifecycle(listener: Animator.AnimatorListener, lifecycle: Lifecycle): Animator.AnimatorListener {
    val state = BooleanHolder()
    state.value = true
    lifecycle.addObserver(`LifecycleBoundAnimatorListenerKt$bindToLifecycle$1`(state))
    return LifecycleBoundAnimatorListener(listener, state)
}

class LifecycleBoundAnimatorListener(
    private val listener: Animator.AnimatorListener,
    private val state: BooleanHolder
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (state.value) listener.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (state.value) listener.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (state.value) listener.onAnimationCancel(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (state.value) listener.onAnimationRepeat(animation)
    }
}
