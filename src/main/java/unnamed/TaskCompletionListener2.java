/*
 * Completion listener that, for successful tasks only, posts a PendingTaskRunner for itself onto
 * the given executor while a listener is still set.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class TaskCompletionListener2<TResult> implements OnCompleteListener<TResult> {
  public final Executor executor;

  public TaskCallback listener;

  public final Object lock = new Object();

  public TaskCompletionListener2(@NonNull Executor executor, @NonNull TaskCallback listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    if (!task.isSuccessful()) {
      return;
    }

    // The null check on listener is made while holding lock; when it is null nothing is posted.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new PendingTaskRunner(this));
  }
}
