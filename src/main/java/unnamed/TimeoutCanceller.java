/*
 * Waits up to timeoutMillis for a latch; if it is not counted down in time, it cancels the pending
 * task, sets error -111 with a timeout message on its request, and passes the request to the
 * owner's dispatcher.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TimeoutCanceller implements Runnable {
    public final DeepLinkRouter owner;
    public final CountDownLatch latch;
    public final int timeoutMillis;
    public final DeepLinkRouter.PendingTask task;

    public TimeoutCanceller(DeepLinkRouter owner, CountDownLatch latch, int timeoutMillis, DeepLinkRouter.PendingTask task) {
        this.owner = owner;
        this.latch = latch;
        this.timeoutMillis = timeoutMillis;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // await returns false only on timeout, so a latch released in time leaves the task
            // untouched.
            if (!this.latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                task.cancel(true);
                task.request.setError(-111, "Timed out: " + task.request.describe());
                this.owner.dispatcher.deliver(task.request);
            }
        } catch (InterruptedException e) {
            // interrupted while waiting; the task is left running
        }
    }
}
