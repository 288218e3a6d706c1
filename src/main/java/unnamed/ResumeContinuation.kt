package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation that invokes [block] with [receiver] when first resumed and hands the
 * result through when resumed a second time.
 */
class ResumeContinuation<R, T>(
    val capturedCompletion: Continuation<T>,
    val capturedContext: CoroutineContext,
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion, context) {
    /**
     * 0 means not started, 1 means block invoked, and 2 means finished. A third resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("This coroutine had already completed")
            }
            this.label = 2
            return result.getOrThrow()
        }
        this.label = 1
        // A failed first resume rethrows here, before the block runs.
        result.getOrThrow()
        // A suspend receiver lambda is invoked as (receiver, continuation). It returns its value
        // or the suspension marker.
        @Suppress("UNCHECKED_CAST")
        return (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
    }
}
