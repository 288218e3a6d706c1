package unnamed

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

// Emits the value once on start and again for every event of the source flow.
class RepeaterFlatMapContinuation<T>(
    private val source: Flow<Boolean>
) : suspend (FlowCollector<T>, T) -> Unit {
    /**
     * Emits value first on start, then once more per source event; the Boolean payload itself is
     * ignored.
     */
    override suspend fun invoke(collector: FlowCollector<T>, value: T) {
        source
            .onStart { emit(true) }
            .map { value }
            .collect(collector)
    }
}
