/*
 * Serves as the collector for a first-match search: the first value passing the predicate is
 * stored in the shared ref, which the caller reads once collection stops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Stores the first value matching the predicate and aborts the collection.
class PredicateFlowCollector(
    private val operation: suspend (Any?) -> Boolean,
    private val previousValueRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val invoke = operation.invoke(value)
        if (invoke) {
            previousValueRef.element = value
        }
        // Values that fail the predicate return normally, so collection goes on.
        if (!invoke) {
            return
        }
        throw AbortFlowException(this)
    }
}
