/*
 * Contract for a container of Disposables with add, delete and remove operations, each returning a
 * boolean.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public interface TaskRegistry {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
