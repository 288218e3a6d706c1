/*
 * Flow producer that can derive a child producer for a given coroutine context, integer and buffer
 * overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;

public interface NestedFieldFactory<T> extends FlowProducer<T> {
    FlowProducer<T> withChild(CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy);
}
