/*
 * A delayed task that runs a wrapped Runnable, then calls executor.afterTask in a finally block,
 * so afterTask runs even when the runnable throws.
 */
package unnamed;

public final class ScheduledRunnableTask extends TimedRunnable {
    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long delayMillis, TaskContext taskContext) {
        super(delayMillis, taskContext);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            executor.afterTask();
        }
    }

    @Override
    public String toString() {
        // Example output: "Task[MyJob@1a2b, 500, <executor>]", giving the runnable's simple class
        // name and hex address, the delay, then the executor.
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        Runnable runnable2 = this.runnable;
        sb.append(CollectionUtils2.getClassSimpleName(runnable2));
        sb.append('@');
        sb.append(CollectionUtils2.getHexAddress(runnable2));
        sb.append(", ");
        sb.append(this.delayMillis);
        sb.append(", ");
        sb.append(this.executor);
        sb.append(']');
        return sb.toString();
    }
}
