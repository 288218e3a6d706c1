package unnamed;

public interface NestedFieldFactory<T> extends FlowProducer<T> {
    FlowProducer<T> withChild(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy);
}
