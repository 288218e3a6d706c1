package unnamed

import kotlin.coroutines.coroutineContext

class OnStartFlow<T>(private val upstream: FlowProducer<T>, private val onStartAction: suspend (FlowCollector<T>) -> Unit) : FlowProducer<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The start action emits through a context-checking wrapper around the downstream collector.
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            // The finally block runs whether the start action completes or throws; upstream is
            // collected only after it completes normally.
            onStartAction(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Upstream values go to the original collector, not the wrapper.
        upstream.collect(collector)
    }
}
