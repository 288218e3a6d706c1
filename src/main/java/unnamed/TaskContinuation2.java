/*
 * Continuation that maps a possibly null task result to a new Task and may throw.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import androidx.annotation.Nullable;

public interface TaskContinuation2<TResult, TContinuationResult> {
    @NonNull
    Task<TContinuationResult> then(@Nullable TResult tresult) throws Exception;
}
