/*
 * Maps one value with the suspending mapper and emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MapLatestCoroutine<T, R>(private val flagsMapper: suspend (T) -> R) {
    suspend operator fun invoke(collector: FlowCollector<R>, value: T) {
        collector.emit(flagsMapper(value))
    }
}
