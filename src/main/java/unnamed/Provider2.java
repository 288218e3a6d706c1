package unnamed;

/**
 * Supplies a value of type T on demand (the flag and config providers' common type).
 */
public interface Provider2<T> {
    T get();
}
