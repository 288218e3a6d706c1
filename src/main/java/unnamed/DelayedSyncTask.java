/*
 * Runnable that blocks its thread for the sync config's delay and then hands the task to
 * SyncManager.processTask; if interrupted while sleeping it logs the error and the task is never
 * processed.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

public class DelayedSyncTask implements Runnable {
    public final SyncManager manager;
    public final SyncTask task;

    public DelayedSyncTask(SyncManager manager, SyncTask task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // the configured delay is in seconds
            Thread.sleep(task.settings.syncConfig.delayConfig.delaySeconds * 1000);
            SyncManager.processTask(manager, task);
        } catch (InterruptedException e) {
            InstabugSDKLogger.e(SyncManager.class.getAnnotations(), e.getMessage(), e);
        }
    }
}
