package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Thread-less executor that does no "scheduling" and effectively runs tasks immediately on the
 * calling thread.
 */
public final class DirectExecutor implements Executor {

	/**
	 * Runs the task synchronously, so any exception it throws reaches the caller of execute.
	 */
	@Override public final void execute(@NonNull Runnable runnable) { runnable.run(); }
}
