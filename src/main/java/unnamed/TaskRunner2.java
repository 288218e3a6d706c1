/*
 * Adapts a DataManager to ForegroundSyncController.RequestRunner: each request checks that the
 * task is not null, then passes the task and its callback to DataManager.execute.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner2 implements ForegroundSyncController.RequestRunner {
  public final DataManager executor;

  public TaskRunner2(DataManager tracker) {
    this.executor = tracker;
  }

  @Override
  public <R, E extends Exception> void request(CancellableRequest<R, E> task,
      SyncCallback3<R> syncCallback) {
    Intrinsics.checkNotNullParameter(task, "task");
    this.executor.execute(task, syncCallback);
  }
}
