/*
 * Wraps an upstream flow of room change events paired with string-to-int maps and hands downstream
 * only the pairs whose map has entries. Each collect call starts a new collection of the upstream
 * flow, wrapping the caller's collector in FilteringCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the pairs whose map is not empty.
class NonEmptyFlow(private val _upstream: Flow<Pair<RoomChangeEvent, Map<String, Int>>>) : Flow<Pair<RoomChangeEvent, Map<String, Int>>> {

    override suspend fun collect(collector: FlowCollector<Pair<RoomChangeEvent, Map<String, Int>>>) {
        _upstream.collect(FilteringCollector(collector))
    }

    private class FilteringCollector(private val _downstream: FlowCollector<Pair<RoomChangeEvent, Map<String, Int>>>) : FlowCollector<Pair<RoomChangeEvent, Map<String, Int>>> {

        override suspend fun emit(value: Pair<RoomChangeEvent, Map<String, Int>>) {
            // For example, (event, {}) is dropped, while (event, {"a"=1}) is emitted unchanged.
            if (!value.second.isEmpty()) {
                _downstream.emit(value)
            }
        }

    }

}
