package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Executes tasks in a serial queue in order */
public class SerialTaskQueue {
  public final ExecutorService executor;

  /**
   * Tail of the chain; it starts as an already-completed task so the first enqueued task runs at
   * once.
   */
  public Task<Void> lastTask = CollectionFactory.forResult(null);

  public final Object lock = new Object();

  /** Set to true on the executor's thread by the first task submitted to it. */
  public ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();

  public SerialTaskQueue(ExecutorService executor) {
    this.executor = executor;
    // The flag is set by a task on the executor, so it only marks threads that ran this task; that
    // holds only if the executor has a single thread.
    this.executor.submit(
        new Runnable() {
          @Override
          public void run() {
            backgroundFlag.set(Boolean.TRUE);
          }
        });
  }

  /** Checks for the background thread. */
  public void assertBackgroundThread() {
    if (!Boolean.TRUE.equals(backgroundFlag.get())) {
      throw new IllegalStateException("Not running on background worker thread as intended.");
    }
  }

  /**
   * Enqueue the given callable on the queue.
   *
   * <p>Operations enqueued with this method use Task's continuation chaining.
   */
  public <T> Task<T> enqueue(final Callable<T> callable) {
    // The lock keeps reading and replacing lastTask atomic, so two callers can't chain onto the
    // same tail and lose order.
    synchronized (lock) {
      Task<T> task = lastTask.h(executor, new SerialTaskRunnable(this, callable));
      // The tail is a cleanup continuation rather than the task itself, so the next task waits for
      // it whether this task succeeds or fails.
      lastTask = task.h(executor, new SerialTaskCleanup(this));
      return task;
    }
  }

  /**
   * Enqueue the given callable that returns a Task<T> in the queue. Transforms the resulting `Task<Task<T>>`
   * into `Task<T>` to make the queue easier to use.
   */
  public <T> Task<T> enqueueAsync(final Callable<Task<T>> callable) {
    synchronized (lock) {
      // Same chaining as enqueue, but the callable's returned task is flattened into a single
      // Task<T>.
      Task<T> task = lastTask.i(executor, new SerialTaskRunnable(this, callable));
      lastTask = task.h(executor, new SerialTaskCleanup(this));
      return task;
    }
  }
}
