/*
 * A source that, on subscribe, reports its outcome to a CompletableObserver.
 */
package unnamed;

import io.reactivex.CompletableObserver;

public interface CallSource {
    void subscribe(CompletableObserver completableObserver);
}
