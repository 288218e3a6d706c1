package unnamed;

public interface TypedLookup<T> extends FlowProducer<T> {
}
