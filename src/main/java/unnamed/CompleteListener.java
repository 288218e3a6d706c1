package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives a task once it has finished, whatever its outcome.
 */
public interface CompleteListener<TResult> {
    /**
     * Called when the task completes.
     *
     * @param task The completed task.
     */
    void onComplete(@NonNull PendingTask<TResult> task);
}
