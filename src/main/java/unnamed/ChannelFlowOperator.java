/*
 * Wraps an upstream flow and, where it can, collects it without going through a channel by calling
 * produceImpl straight on the collector. collect picks one of three routes. Any capacity other
 * than -3 goes to the superclass's channel-based collect, and so does a merged context whose
 * interceptor differs from the caller's. If the merged context equals the caller's own context,
 * produceImpl runs directly. If the merged context differs from the caller's in elements other
 * than the interceptor, the work runs undispatched in the merged context. collectTo adapts a
 * CollectionView into a collector and feeds it to produceImpl.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public abstract class ChannelFlowOperator<S, T> extends CombinedFlow<T> {

    /**
     * Upstream source; the cast from Flow<? extends S> is unchecked.
     */
    public final Flow<S> flow;

    public ChannelFlowOperator(Flow<? extends S> flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.flow = (Flow<S>) flow;
    }

    /**
     * Subclasses emit into the collector here and return COROUTINE_SUSPENDED while suspended, like
     * any suspending call.
     */
    public abstract Object produceImpl(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object obj;
        if (this.capacity != -3) {
            Object result = super.collect(collector, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        CoroutineContext context = continuation.getContext();
        CoroutineContext plus = context.plus(this.context);
        // Adding this operator's context changed nothing, so no context switch is needed and
        // values go straight to the caller's collector.
        if (Intrinsics.areEqual(plus, context)) {
            Object produceImpl = produceImpl(collector, continuation);
            if (produceImpl == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return produceImpl;
            }
            return Unit.INSTANCE;
        }
        int initMarker = ContinuationInterceptor.initMarker;
        // The interceptors are compared because a different interceptor means a thread change,
        // which the channel-based path of the superclass handles.
        if (!Intrinsics.areEqual((ContinuationInterceptor) plus.get(ContinuationInterceptor.Key.INSTANCE), (ContinuationInterceptor) context.get(ContinuationInterceptor.Key.INSTANCE))) {
            Object result = super.collect(collector, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } else {
            CoroutineContext context2 = continuation.getContext();
            // Collectors that are already a FlowCollectorAdapter or FlowEmitter are passed on as
            // they are; any other collector is wrapped together with the caller's context.
            if (!(collector instanceof FlowCollectorAdapter) && !(collector instanceof FlowEmitter)) {
                collector = new UndispatchedContextCollector(collector, context2);
            }
            obj = ViewExtensions.withContextUndispatched(plus, collector, ThreadContextKt.threadContextCount(plus), new CollectWithContextLambda(this, null), continuation);
            // Taken together, the two checks pass COROUTINE_SUSPENDED through and turn every other
            // result into Unit.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = Unit.INSTANCE;
            }
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object collectTo(CollectionView<? super T> collectionView, Continuation<? super Unit> continuation) {
        Object produceImpl = produceImpl(new FlowCollectorAdapter<>(collectionView), continuation);
        if (produceImpl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produceImpl;
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return this.flow + " -> " + super.toString();
    }
}
