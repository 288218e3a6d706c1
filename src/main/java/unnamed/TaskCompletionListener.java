package unnamed;

import androidx.annotation.NonNull;

/**
 * A listener that wraps an existing task completer source, and merely forwards its results into the
 * source.
 */
public class TaskCompletionListener implements Continuation {
  public final TaskCompletionSource completer;

  public TaskCompletionListener(TaskCompletionSource completer) {
    this.completer = completer;
  }

  /**
   * Copies the task's outcome into the completer: the result on success, otherwise the exception.
   */
  @Override
  public Object then(@NonNull Task task) throws Exception {
    if (task.o()) {
      completer.b(task.k());
    } else {
      completer.a(task.j());
    }
    return null;
  }
}
