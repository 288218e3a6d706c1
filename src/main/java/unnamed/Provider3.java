package unnamed;

import io.reactivex.Maybe;

/**
 * Supplies a Maybe of T on demand.
 */
public interface Provider3<T> {
    Maybe<T> provide();
}
