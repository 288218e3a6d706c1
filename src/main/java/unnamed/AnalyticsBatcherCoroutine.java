/*
 * Wraps a two-argument block as a suspend lambda for batched analytics pairs. Each invoke builds a
 * fresh instance that stores the incoming value in item, then runs invokeSuspend on it at once.
 * That step unpacks item as a ValuePair of a RoomChangeEvent and an extras map, calls the block
 * with both, and returns Unit without ever suspending.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

/**
 * Passes the event and extras of each batched pair to the given block.
 */
@CoroutineDebugInfo(c = "hpmp.reactions.analytics.AnalyticsBatcherKt$analyticsBatcher$3", f = "AnalyticsBatcher.kt", l = {}, m = "invokeSuspend")
public final class AnalyticsBatcherCoroutine extends ContinuationLambda implements TwoArgFunction {
    public final TwoArgFunction block;
    public Object item;

    public AnalyticsBatcherCoroutine(TwoArgFunction block, CoroutineContinuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final CoroutineContinuation<Unit> create(Object value, CoroutineContinuation<?> completion) {
        AnalyticsBatcherCoroutine analyticsBatcherCoroutine = new AnalyticsBatcherCoroutine(block, completion);
        analyticsBatcherCoroutine.item = value;
        return (CoroutineContinuation<Unit>) (CoroutineContinuation<?>) analyticsBatcherCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AnalyticsBatcherCoroutine) create(value, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object $COROUTINE_SUSPENDED = SuspensionState.COROUTINE_SUSPENDED;
        ViewExtensions.throwOnFailure(result);
        // item must be a ValuePair whose first is a RoomChangeEvent and whose second is a Map, or
        // these casts throw ClassCastException.
        ValuePair pair = (ValuePair) this.item;
        RoomChangeEvent event = (RoomChangeEvent) pair.first;
        Map<String, Object> extras = (Map<String, Object>) pair.second;
        this.block.invoke(event, extras);
        return Unit.INSTANCE;
    }
}
