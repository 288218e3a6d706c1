/*
 * Runs the owning flow's transform on each value, then forwards it unchanged downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OnEachCollector(private val downstream: FlowCollector<Any?>, val flow: OnEachFlow) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flow.transform(value)
        downstream.emit(value)
    }
}
