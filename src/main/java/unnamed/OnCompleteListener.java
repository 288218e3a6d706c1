package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * Listener called when a task is completed.
 */
public interface OnCompleteListener<TResult> {
	/**
	 * Called on completion of the task.
	 *
	 * @param snapshot the completed task
	 */
	void onComplete(@NonNull Task<TResult> snapshot);
}
