package unnamed;

/**
 * ResultCallback interface for params passing
 */
@FunctionalInterface
public interface ResultCallback3<T> {

    void apply(T result);

}
