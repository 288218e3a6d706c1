package unnamed

/**
 * Continuation that starts [block] with [receiver] on its first resume and
 * passes the final result through on the second one.
 */
class SuspendLambdaContinuation(
    val completion: CoroutineContinuation,
    parentCompletion: CoroutineContinuation,
    val block: BinaryFunction,
    val receiver: Any?
) : RestrictedContinuationBase(parentCompletion) {

    /**
     * 0 means not started, 1 means block started and awaiting its result, 2 means completed.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        // A resume after completion throws instead of running the block again.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            // A failed result is rethrown instead of being returned as a value.
            CoreUtils.throwOnFailure(result)
            return result
        }
        this.label = 1
        CoreUtils.throwOnFailure(result)
        // The block may return a suspension marker; its real result arrives through the second
        // resume.
        return block.invoke(receiver, this)
    }
}
