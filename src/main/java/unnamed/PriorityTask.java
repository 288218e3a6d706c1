/*
 * A FutureTask that is also Comparable, so tasks can be ordered. compareTo puts prioritized tasks
 * first. Otherwise it orders tasks by an id taken from the shared counter
 * CrashReporterApp.nextTaskIndex at construction, so tasks created earlier come first. Both
 * constructors log an error when the id reaches Long.MAX_VALUE. On failure, setException logs the
 * task name with the throwable and hands zzfu throwables to the default uncaught handler. It then
 * completes the future exceptionally.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.zzfu;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable
{
    /**
     * Monotonically-increasing index of this task.
     */
    public final long id = CrashReporterApp.nextTaskIndex.getAndIncrement();

    /**
     * Human readable name, logged when the task fails.
     */
    public final String name;

    /**
     * Boolean if is prioritized task.
     */
    public final boolean isPrioritized;

    public final CrashReporterApp owner;

    public PriorityTask(final CrashReporterApp owner, final Callable callable, final boolean isPrioritized, final String name) {
        super(callable);
        this.owner = owner;
        this.name = name;
        this.isPrioritized = isPrioritized;
        // Only the exact value Long.MAX_VALUE is reported; the next getAndIncrement wraps to
        // Long.MIN_VALUE, which sorts before every earlier id.
        if (this.id == Long.MAX_VALUE) {
            owner.logger().errorLog.log("Tasks index overflow");
        }
    }

    // Prioritized tasks come first, then tasks in order of creation.
    @Override
    public final int compareTo(@NonNull final Object o) {
        final PriorityTask other = (PriorityTask) o;
        final boolean isPrioritized = this.isPrioritized;
        // Priority outranks age: a prioritized task with id 9 sorts before a plain task with id 2,
        // returning -1.
        if (isPrioritized != other.isPrioritized) {
            return isPrioritized ? -1 : 1;
        }
        if (this.id < other.id) {
            return -1;
        }
        if (this.id > other.id) {
            return 1;
        }
        this.owner.logger().warningLog.log("Two tasks share the same index. index", this.id);
        return 0;
    }

    @Override
    public final void setException(final Throwable t) {
        this.owner.logger().errorLog.log(this.name, t);
        if (t instanceof zzfu) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
        // The superclass call stores the throwable and completes the future, so a later get()
        // throws ExecutionException wrapping it.
        super.setException(t);
    }

    public PriorityTask(final CrashReporterApp owner, final Runnable runnable, final String name) {
        // Wraps the runnable with a null result, and tasks built this way are never prioritized.
        super(runnable, null);
        this.owner = owner;
        this.name = name;
        this.isPrioritized = false;
        if (this.id == Long.MAX_VALUE) {
            owner.logger().errorLog.log("Tasks index overflow");
        }
    }
}
