/*
 * Wraps an upstream FlowProducer as a flow operator that carries a context, a capacity and an
 * overflow strategy. Collecting hands the collector straight to the upstream producer. create
 * rebuilds the same operator around the same upstream with new settings.
 */
package unnamed;

import kotlin.Unit;

public final class ConflatedFlow<T> extends FlowOperatorBase<T, T>
{
    // Bits 2, 4 and 8 of defaultsMask select the default context, capacity and overflow strategy.
    public ConflatedFlow(final FlowProducer flowProducer, final ExecutionContext coroutineContext, final int n, final OverflowStrategy bufferOverflow, final int defaultsMask) {
        // For example, defaultsMask 12 keeps the given context but replaces the capacity with -3
        // and the overflow strategy with SUSPEND; all other bits are ignored.
        super(flowProducer,
                (defaultsMask & 2) != 0 ? EmptyExecutionContext.INSTANCE : coroutineContext,
                (defaultsMask & 4) != 0 ? -3 : n,
                (defaultsMask & 8) != 0 ? OverflowStrategy.SUSPEND : bufferOverflow);
    }

    @Override
    public CombinedFlow<T> create(ExecutionContext context, final int n, final OverflowStrategy bufferOverflow) {
        // Keeps this instance's upstream flow, so the new operator differs only in context,
        // capacity and overflow strategy.
        return new ConflatedFlow<>(this.flow, context, n, bufferOverflow);
    }

    @Override
    public FlowProducer<T> getFlow() {
        return this.flow;
    }

    @Override
    public Object collectFlow(final FlowReceiver<? super T> flowCollector, final SuspendContinuation<? super Unit> continuation) {
        final Object collect = this.flow.collect(flowCollector, continuation);
        // A suspended upstream collect must hand back the suspension marker unchanged so the
        // caller suspends too; any other result is turned into Unit.
        if (collect == SuspendMarker.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * Four-argument form used by create, which passes its values straight to the base class with
     * no default substitution.
     */
    public ConflatedFlow(final FlowProducer<? extends T> flowProducer, final ExecutionContext coroutineContext, final int n, final OverflowStrategy bufferOverflow) {
        super(flowProducer, coroutineContext, n, bufferOverflow);
    }
}
