package unnamed;

/**
 * Rejects calls to {@code offer}.
 */
public abstract class RejectingOfferQueue<T> implements FusionRequestable<T> {
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
