/*
 * Callback that receives a result together with its ChangeSet.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onResult(T t, ChangeSet changeSet);
}
