/*
 * Abstract base whose only member is a shared lock object that subclasses can synchronize on.
 */
package unnamed;

public abstract class LockHolder<T> {
    public final Object lock = new Object();
}
