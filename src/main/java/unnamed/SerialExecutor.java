/*
 * Runs submitted runnables one at a time, each on the executor passed with it. When idle, a new
 * task goes straight to its executor; while one is running, new tasks wait in a FIFO queue guarded
 * by lock. scheduleNext takes the next queued task or clears running when the queue is empty, and
 * it also runs when an executor rejects a task, so the queue keeps draining.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public class SerialExecutor {

  public static final class Task {

    public final Executor executor;

    public final Runnable runnable;

    public Task(Executor executor, Runnable runnable, TaskMarker marker) {
      this.executor = executor;
      this.runnable = runnable;
    }

  }

  public final Object lock = new Object();

  @GuardedBy("lock")
  public final Queue<Task> tasks = new ArrayDeque<>();

  @GuardedBy("lock")
  public boolean running;

  public final AtomicReference<Thread> runningThread = new AtomicReference<>();

  public void execute(Executor executor, Runnable runnable) {

    TaskMarker marker = null;
        Task task = new Task(executor, runnable, marker);

    synchronized (lock) {
      if (running) {
        tasks.add(task);
        return;
      } else {
        running = true;
      }
    }
    // Scheduled outside the lock so the executor call is never made while lock is held.
    scheduleTask(task.executor, task.runnable);
  }

    public final void scheduleNext() {
        Task task;
        synchronized (lock) {
            if (tasks.isEmpty()) {
                running = false;
                return;
            } else {
                task = tasks.remove();
            }
        }
        scheduleTask(task.executor, task.runnable);
    }

    public final void scheduleTask(Executor executor, Runnable runnable) {
        ThreadTrackingRunnable runnableWrapper = new ThreadTrackingRunnable(this, runnable);
        try {
            executor.execute(runnableWrapper);
        } catch (RejectedExecutionException exec) {
            // A rejected task is dropped and the next one scheduled, instead of leaving running
            // set with no task in flight.
            scheduleNext();
        }
  }

}
