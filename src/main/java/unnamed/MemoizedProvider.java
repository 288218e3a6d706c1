/*
 * Wraps a provider so that its value is computed once, on the first get, and then returned on
 * every later call.
 */
package unnamed;

public class MemoizedProvider<T> implements Provider<T> {
    public volatile Provider<T> delegate;
    public volatile Object value = UNINITIALIZED;

    public MemoizedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            // Double-checked locking: the volatile read above skips the lock once a value is
            // stored, and the second check here stops two threads both calling the delegate.
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = this.delegate.get();
                    this.value = value;
                    // Dropping the delegate lets it be collected; later calls never reach it.
                    this.delegate = null;
                }
            }
        }
        return (T)value;
    }

    /**
     * Sentinel that tells "not yet computed" apart from a computed null, so a null result is also
     * stored once.
     */
    public static final Object UNINITIALIZED = new Object();

}
