/*
 * DataStore callback that completes a TaskHolder: success calls succeed with null and ignores the
 * result, and an error calls fail with a SyncError built from the exception message.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class TaskCallback implements DataStore.Callback {
  public final TaskHolder task;

  public TaskCallback(TaskHolder callback) {
    this.task = callback;
  }

  @Override
  public void onError(Exception e) {
    task.fail(new SyncError(e.getMessage()));
  }

  @Override
  public void onSuccess(Object result) {
    task.succeed(null);
  }
}
