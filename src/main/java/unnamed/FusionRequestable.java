/*
 * Combines a disposable and a simple queue, adding one int-based fusion request.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionRequestable<T> extends Disposable, SimpleQueue {
    int requestFusion(int i);
}
