/*
 * Wraps a TypedLookup and forwards collect to it unchanged, with the same collector and
 * continuation. withChild builds a derived producer through BufferFactory.defaultWithChild,
 * passing this wrapper with the context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Flow that hands collection over to another flow.
 */
public final class DelegatingWrapper2 implements TypedLookup, FlowProducer, NestedFieldFactory {
    public final TypedLookup delegate;

    public DelegatingWrapper2(TypedLookup delegate) {
        this.delegate = delegate;
    }

    @Override public FlowProducer withChild(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return BufferFactory.defaultWithChild(this, context, capacity, overflow);
    }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }
}
