package unnamed;

public final class DropOldestQueue<T> extends SharedFlowHolder<T> {
    public DropOldestQueue() {
        // A full buffer drops its oldest value rather than suspending the sender.
        super(BufferFactory.create(1, 50, BufferOverflow.DROP_OLDEST));
    }
}
