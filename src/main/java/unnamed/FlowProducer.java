/*
 * Shape of a cold flow as seen from Java: a suspend collect call that takes a collector.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface FlowProducer<T> {
    Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
