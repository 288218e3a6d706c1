/*
 * Releases one user of a TaskRunner that must also be a Loader. The active count goes down by one,
 * and the release that brings it to zero frees both loader handles, marks the loader as released
 * and resets the runner's closed flag.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
  public final TaskRunner task;

  public ReleaseRunnable(TaskRunner taskRunner) {
    this.task = taskRunner;
  }

  @Override
  public final void run() {
    int decrementAndGet = this.task.activeCount.decrementAndGet();
    // Fails if the count goes below zero, which means there were more releases than users.
    ParcelUtils.checkState(decrementAndGet >= 0);
    // The last user releases both handles
    if (decrementAndGet == 0) {
      TaskRunner taskRunner = this.task;
      // The cast throws ClassCastException if the runner is not a Loader.
      Loader loader = (Loader) taskRunner;
      synchronized (loader) {
        Handle primary = loader.primaryHandle;
        if (primary != null) {
          // Each handle is released and set to null under the loader lock, so a second pass finds
          // null and skips it.
          primary.release();
          loader.primaryHandle = null;
        }
        Handle secondary = loader.secondaryHandle;
        if (secondary != null) {
          secondary.release();
          loader.secondaryHandle = null;
        }
        Loader.released.set(true);
      }
      taskRunner.closed.set(false);
    }
  }
}
