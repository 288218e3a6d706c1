package com.ralviza.houseparty.utilities

import androidx.lifecycle.Lifecycle
import unnamed.BooleanHolder

/**
 * Wraps [action] so that it runs only while [lifecycle] is not destroyed; the observer that clears
 * the flag removes itself on destroy.
 */
fun bindToLifecycle(action: () -> Unit, lifecycle: Lifecycle): () -> Unit {
    val state = BooleanHolder()
    state.value = true
    lifecycle.addObserver(`LifecycleBoundLambdaKt$bindToLifecycle$1`(state))
    // A named class: an anonymous lambda here would compile to the name of the observer class above.
    return LifecycleBoundLambda(action, state)
}

class LifecycleBoundLambda(private val action: () -> Unit, private val state: BooleanHolder) : () -> Unit {
    override fun invoke() {
        if (state.value) action()
    }
}
