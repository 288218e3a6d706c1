/*
 * Stops pending work on the worker thread in two steps, each gated by its own config flag: one
 * removes the pending PollingRunnable from the host handler, the other clears the state's active
 * flag.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public final class HouseHideController {
    public final ServiceManager host;
    public PollingRunnable pendingRunnable;

    @WorkerThread
    public final void stop() {
        this.host.checkOnWorkerThread();
        if (this.host.runtime.config.isEnabled(ConfigHolder.CANCEL_PENDING_ON_STOP)) {
            PollingRunnable runnable = this.pendingRunnable;
            // A null pendingRunnable means there is nothing to remove; the field keeps its value
            // after removal.
            if (runnable != null) {
                this.host.handler.removeCallbacks(runnable);
            }
        }

        if (this.host.runtime.config.isEnabled(ConfigHolder.RESET_ON_STOP)) {
            this.host.getState().activeFlag.set(false);
        }

    }

    public HouseHideController(ServiceManager host) {
        this.host = host;
    }
}
