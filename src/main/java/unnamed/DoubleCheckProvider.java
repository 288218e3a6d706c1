package unnamed;

/**
 * A provider of one instance given up front; callers memoize it and hand the same one out.
 */
public final class DoubleCheckProvider<T> implements Provider2<T> {
    public final T instance;

    public DoubleCheckProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
