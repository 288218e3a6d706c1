/*
 * Passes each upstream value through transform and forwards only non-null results downstream;
 * collect hands upstream a NotNullMapCollector that calls back into this flow's transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullMapFlow<T, R : Any>(
    private val upstream: Flow<T>,
    private val transform: (T) -> R?
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(NotNullMapCollector(collector, this))
    }

    class NotNullMapCollector<T, R : Any>(
        private val collector: FlowCollector<R>,
        private val parent: NotNullMapFlow<T, R>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null result drops the value, so downstream can receive fewer items than upstream
            // sent.
            parent.transform(value)?.let { collector.emit(it) }
        }
    }
}
