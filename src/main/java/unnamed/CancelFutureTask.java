package unnamed;

import java.util.concurrent.Future;

/**
 * A runnable that cancels a Future that has not finished yet and then runs an optional
 * callback.
 */
public final class CancelFutureTask implements Runnable {
  public final Future future;
  public final Runnable onTimeout;

  public CancelFutureTask(Future future, Runnable onTimeout) {
    this.future = future;
    this.onTimeout = onTimeout;
  }

  @Override
  public final void run() {
    // A future that has already finished or been cancelled is left untouched, and onTimeout does
    // not run.
    if (!future.isDone() && !future.isCancelled()) {
      // true interrupts the running task.
      future.cancel(true);
      BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
      if (onTimeout != null) {
        onTimeout.run();
      }
    }
  }
}
