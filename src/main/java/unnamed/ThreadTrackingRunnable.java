/*
 * Runs one task for a serial executor, recording the current thread as the running one and failing
 * the state check if a thread was already recorded. Whether the task returns or throws, it clears
 * the record and schedules the next task. If that cleanup throws during a failure, the cleanup
 * error is attached as suppressed.
 */
package unnamed;

public final class ThreadTrackingRunnable implements Runnable {
   public final SerialExecutor tracker;
   public final Runnable task;

   public ThreadTrackingRunnable(SerialExecutor tracker, Runnable task) {
      this.tracker = tracker;
      this.task = task;
   }

   @Override
   public final void run() {
      SerialExecutor executor = this.tracker;
      Runnable task = this.task;
      boolean idle = true;
      if ((Thread)executor.runningThread.getAndSet(Thread.currentThread()) != null) {
         idle = false;
      }

      StateChecks.checkState(idle);

      try {
         task.run();
      } catch (Throwable failure) {
         try {
            executor.runningThread.set(null);
            executor.scheduleNext();
         } catch (Throwable cleanupFailure) {
            ThrowableHelper.INSTANCE.addSuppressed(failure, cleanupFailure);
         }
         // The task's original failure is rethrown after cleanup.
         throw failure;
      }

      executor.runningThread.set(null);
      executor.scheduleNext();
   }
}
