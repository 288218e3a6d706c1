package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returns 0 when [context] holds no [ThreadContextElement], the element itself when it holds
 * exactly one, and the number of such elements otherwise.
 */
internal fun threadContextCount(context: CoroutineContext): Any = context.fold(0, countFold)


private val zeroSentinel = Symbol("ZERO")

/**
 * Restores the thread context from a state returned by [prepareContextState].
 * Does nothing if [stateCountOrElement] is [zeroSentinel].
 */
internal fun restoreThreadContext(context: CoroutineContext, stateCountOrElement: Any?) {
    // Nothing was changed by prepareContextState, so there is nothing to restore.
    if (stateCountOrElement === zeroSentinel) return
    when (stateCountOrElement) {
        is ArrayBuilder2 -> {
            // Resets the cursor so elements are restored in the same fold order used when the
            // values were stored.
            stateCountOrElement.index = 0
            context.fold(stateCountOrElement, restoreFold)
        }

        else -> {
            (context.fold<ThreadContextElement<*>?>(null, threadLocalFold) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, stateCountOrElement)
        }
    }
}

/**
 * Updates the thread context from the [ThreadContextElement]s of [context] and returns the state
 * to pass to [restoreThreadContext].
 *
 * @param countOrElement result of [threadContextCount]; computed here when null
 */
internal fun prepareContextState(context: CoroutineContext, countOrElement: Any? = null): Any? {
    // Either 0, a single element, or the element count, as returned by threadContextCount.
    val state = countOrElement ?: threadContextCount(context)
    return when {
        state == 0 -> zeroSentinel
        // Several elements: each one's previous value is kept in the array, in fold order, for
        // restoreFold.
        state is Int -> context.fold(ArrayBuilder2(context, state), initFold)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

private val countFold: (Any, CoroutineContext.Element) -> Any = { state, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int state means one element was already found, so this element makes the count
        // two.
        val size = state as? Int ?: 1
        // First element found is kept as itself; later ones turn the state into a count.
        if (size == 0) element else size + 1
    } else {
        state
    }
}

/**
 * Yields the first ThreadContextElement in the context, used when exactly one is present.
 */
private val threadLocalFold: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { result, element ->
        result ?: (element as? ThreadContextElement<*>)
    }

private val initFold: (Any, CoroutineContext.Element) -> Any = { state, element ->
    state as ArrayBuilder2
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val originalValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.owner)
        state.values[state.index++] = originalValue
    }
    state
}

private val restoreFold: (Any, CoroutineContext.Element) -> Any = { state, element ->
    state as ArrayBuilder2
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(
            state.owner, state.values[state.index++]
        )
    }
    state
}
