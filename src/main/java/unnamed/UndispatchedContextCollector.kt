/*
 * Emits each value downstream inside the given context without dispatching. The thread-context
 * count is computed once at construction and reused on every emit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(
        downstream: FlowCollector<T>,
        @JvmField val context: CoroutineContext
) : FlowCollector<T> {

    @JvmField
    val contextValue: Any? = ThreadContextHelper.threadContextCount(context)

    @JvmField
    val collectorBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        CollectionUtils2.withContextUndispatched(context, value, contextValue, collectorBlock)
    }
}
