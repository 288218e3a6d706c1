package unnamed;

/**
 * Flow that runs the given block against each collector.
 */
public final class FlowBuilder<T> extends AbstractFlow<T> {

    public final TwoArgFunction<FlowCollector<? super T>, SuspendContinuation<? super UnitResult>, Object> block;

    public FlowBuilder(TwoArgFunction<? super FlowCollector<? super T>, ? super SuspendContinuation<? super UnitResult>, ? extends Object> block) {
        this.block = (TwoArgFunction<FlowCollector<? super T>, SuspendContinuation<? super UnitResult>, Object>) (TwoArgFunction) block;
    }

    @Override
    public Object collectInto(FlowCollector<? super T> collector, SuspendContinuation<? super UnitResult> continuation) {
        Object result = block.invoke(collector, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
