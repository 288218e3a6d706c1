/*
 * Flow collector that accepts every emitted value and discards it, returning Unit at once without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitter implements FlowCollector<Object> {

    /**
     * Shared instance; the collector holds no state.
     */
    public static final FlowEmitter INSTANCE = new FlowEmitter();

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
