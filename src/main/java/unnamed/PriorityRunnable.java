/*
 * Wraps a Runnable and, before running it, sets the current thread's Android priority to 0, the
 * default level.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
  public final Runnable delegate;

  public PriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    android.os.Process.setThreadPriority(0);
    this.delegate.run();
  }
}
