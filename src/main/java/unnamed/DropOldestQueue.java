/*
 * Replays the latest value to new collectors and buffers 50 more, dropping the oldest on overflow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DropOldestQueue<T> extends SharedFlowHolder<T> {
    public DropOldestQueue() {
        super(SharedFlowKt.MutableSharedFlow(1, 50, BufferOverflow.DROP_OLDEST));
    }
}
