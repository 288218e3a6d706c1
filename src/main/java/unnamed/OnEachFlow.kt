/*
 * Wraps each collector so that every upstream value passes through transform, which is awaited,
 * before the collector receives it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(private val upstream: Flow<Any?>, val transform: suspend (Any?) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OnEachCollector(collector, this))
    }
}
