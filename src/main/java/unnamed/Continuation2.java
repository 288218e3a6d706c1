/*
 * Maps a finished PendingTask to a result of another type; then may throw any exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull PendingTask<TResult> task) throws Exception;
}
