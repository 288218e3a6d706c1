package unnamed

import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T>: Flow<T> {
    /**
     * Emits the values of this flow into the given collector.
     */
    abstract suspend fun e(collector: FlowCollector<T>)

    public final override suspend fun collect(collector: FlowCollector<T>) {
        // Binds the collector to the collecting coroutine's context. The finally releases the
        // intercepted continuation even when emission throws.
        val safeCollector = SafeCollector<T>(collector, coroutineContext)
        try {
            e(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
