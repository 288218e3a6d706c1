/*
 * collect passes the stored value to the collector's emit with the same continuation. If emit
 * returns the suspension marker, that marker is passed up so the caller suspends too; otherwise
 * collection completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A flow that emits one fixed value to its collector. */
public final class SuspendingCallback implements FlowProducer {
    public final Object value;

    @Override public Object collect(FlowCollector collector, Continuation $continuation) {
        Object emit$iv = collector.emit(this.value, $continuation);
        return emit$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? emit$iv : Unit.INSTANCE;
    }

    public SuspendingCallback(Object value) {
        this.value = value;
    }
}
