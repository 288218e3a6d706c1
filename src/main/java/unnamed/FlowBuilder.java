/*
 * Collecting this flow just runs the stored block with the collector and continuation, so each
 * collectInto call executes the block again.
 */
package unnamed;

import kotlin.Unit;

/**
 * Flow that runs the given block against each collector.
 */
public final class FlowBuilder<T> extends AbstractFlow<T> {

    public final TwoArgFunction<FlowCollector<? super T>, SuspendContinuation<? super Unit>, Object> block;

    public FlowBuilder(TwoArgFunction<? super FlowCollector<? super T>, ? super SuspendContinuation<? super Unit>, ? extends Object> block) {
        this.block = (TwoArgFunction<FlowCollector<? super T>, SuspendContinuation<? super Unit>, Object>) (TwoArgFunction) block;
    }

    @Override
    public Object collectInto(FlowCollector<? super T> collector, SuspendContinuation<? super Unit> continuation) {
        Object result = block.invoke(collector, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends as well; any
        // other result means the block finished, and it is replaced by Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
