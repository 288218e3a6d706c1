/*
 * Collects upstream and then runs action once. If upstream throws, action gets that exception and
 * the same exception is rethrown; if upstream completes normally, action gets null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowPair<T>(
        @JvmField val upstream: FlowProducer<T>,
        @JvmField val action: suspend FlowCollector<T>.(Throwable?) -> Unit
) : FlowProducer<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // On failure, action runs against a RethrowingCollector built from e.
            CollectionUtils2.invokeSafely(RethrowingCollector(e), action, e)
            throw e
        }
        // Normal completion: run the action with no cause through a context-checking collector.
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            safeCollector.action(null)
        } finally {
            // Runs even when action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
