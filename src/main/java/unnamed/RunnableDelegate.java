/*
 * Adapts a PendingTask to Runnable: running the delegate calls the task's execute.
 */
package unnamed;

public final class RunnableDelegate implements Runnable {
    public final PendingTask target;

    public RunnableDelegate(PendingTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.execute();
    }
}
