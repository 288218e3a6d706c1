/*
 * A disposable handle that also decides, for each Throwable, whether to retry.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface RetryPredicate extends DisposableHandle {
    boolean shouldRetry(Throwable throwable);
}
