/*
 * Restarts an indexing controller's timer. It cancels any old timer, clears the controller's task,
 * and schedules the given task to run at once and then every 1000 ms. Failures are logged, not
 * thrown.
 */
package unnamed;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class IndexingTaskRunnable implements Runnable {
    public final IndexingController owner;
    public final TimerTask task;

    public IndexingTaskRunnable(IndexingController indexingController, TimerTask timerTask) {
        this.owner = indexingController;
        this.task = timerTask;
    }

    @Override
    public void run() {
        IndexingController indexingController = this.owner;
        TimerTask timerTask = this.task;
        try {
            Timer timer = indexingController.timer;
            if (timer != null) {
                timer.cancel();
            }
            indexingController.task = null;
            indexingController.timer = new Timer();
            // A TimerTask that was already scheduled or cancelled throws IllegalStateException
            // here, which the catch block logs.
            indexingController.timer.scheduleAtFixedRate(timerTask, 0, 1000L);
        } catch (Exception e) {
            Log.e(IndexingController.TAG, "Error scheduling indexing job", e);
        }
    }
}
