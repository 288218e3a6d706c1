package unnamed;

/**
 * TaskHandle typed by T; adds no methods.
 */
public interface TypedTask<T> extends TaskHandle {
}
