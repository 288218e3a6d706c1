/*
 * Generic single-method callback that is handed one result of type T.
 */
package unnamed;

public interface Callback2<T> {
    public abstract void onResult(T result);
}
