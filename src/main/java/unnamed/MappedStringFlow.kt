/*
 * Turns a flow of GhostBase values into a flow of their payload strings: collecting it collects
 * the base flow and forwards each payload downstream, in order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(private val baseFlow: Flow<GhostBase>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        baseFlow.collect(MappedStringFlowCollector(collector))
    }

    class MappedStringFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<GhostBase> {
        override suspend fun emit(value: GhostBase) {
            collector.emit(value.payload)
        }

    }
}
