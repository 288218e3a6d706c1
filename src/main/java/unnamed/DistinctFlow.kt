/*
 * Passes an upstream value on only when its key, from keySelector, is not equivalent to the last
 * passed key under areEquivalent. The first value always passes, and each collect call keeps its
 * own last key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] which filters out repeating values,
 * comparing the results of [keySelector] with [areEquivalent].
 */
class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // The sentinel stands for no key yet, so a real null key is still compared.
        var previousKey: Any? = NullValues.NULL_VALUE
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector(value)
                val oldKey = previousKey
                if (oldKey === NullValues.NULL_VALUE || !areEquivalent(oldKey, key)) {
                    previousKey = key
                    collector.emit(value)
                }
            }
        })
    }
}
