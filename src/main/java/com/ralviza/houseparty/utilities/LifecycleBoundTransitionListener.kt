/*
 * Gates a transition listener behind a shared flag. bindToLifecycle creates the flag set to true,
 * registers a lifecycle observer that holds it, and returns a LifecycleBoundTransitionListener
 * that forwards each callback only while the flag is still true.
 */
package com.ralviza.houseparty.utilities

import androidx.lifecycle.Lifecycle
import androidx.transition.Transition
import unnamed.BooleanHolder

/**
 * Wraps [listener] so that it hears the transition only while [lifecycle] is not destroyed; the
 * observer that clears the flag removes itself on destroy.
 */
fun bindToLifecycle(listener: Transition.TransitionListener, lifecycle: Lifecycle): Transition.TransitionListener {
    val state = BooleanHolder()
    // The observer and the wrapper share this one holder, so once the observer clears it, every
    // later callback is muted at once.
    state.value = true
    lifecycle.addObserver(`LifecycleBoundTransitionListenerKt$bindToLifecycle$1`(state))
    return LifecycleBoundTransitionListener(listener, state)
}

class LifecycleBoundTransitionListener(
    private val listener: Transition.TransitionListener,
    private val state: BooleanHolder
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        // All five callbacks read the flag when they are called. A transition still running when
        // the lifecycle ends stops reaching the listener from its next event on, including end and
        // cancel.
        if (state.value) listener.onTransitionStart(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        if (state.value) listener.onTransitionEnd(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        if (state.value) listener.onTransitionCancel(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        if (state.value) listener.onTransitionPause(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        if (state.value) listener.onTransitionResume(transition)
    }
}
