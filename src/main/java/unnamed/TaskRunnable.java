/*
 * Runnable adapter that calls execute on its DeferredTask each time run is invoked.
 */
package unnamed;

public class TaskRunnable implements Runnable {
    public final DeferredTask task;

    public TaskRunnable(DeferredTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
