package unnamed;

/**
 * Supplies a BaseMaybe of T on demand.
 */
public interface Provider3<T> {
    BaseMaybe<T> provide();
}
