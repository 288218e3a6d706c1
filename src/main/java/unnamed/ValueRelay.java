package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Keeps only the latest value for its collectors.
 */
public final class ValueRelay<T> extends SharedFlowHolder<T> {
    public ValueRelay() {
        super(SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST));
    }
}
