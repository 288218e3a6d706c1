/*
 * Handles one reported activity pause on the worker thread, after the thread check and handler
 * setup. When pause tracking is enabled it stores a polling runnable on the settings controller
 * and posts it 2000 ms later. When the config asks to handle pauses it cancels the network timer.
 * When session tracking is off it sets the paused preference flag.
 */
package unnamed;

import java.util.Objects;

/**
 * Handles an activity pause reported at the given time.
 */
public final class ActivityPausedTask implements Runnable {

    /**
     * The time at which the activity was paused.
     */
    public final long pauseTime;

    public final ServiceManager owner;

    public ActivityPausedTask(final ServiceManager owner, final long pauseTime) {
        this.owner = owner;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        this.owner.checkOnWorkerThread();
        this.owner.initHandler();
        this.owner.logger().verboseLog.log("Activity paused, time", this.pauseTime);
        final HouseHideController host = this.owner.settingsHelper;
        if (host.host.core.config.isEnabled(ConfigHolder.PAUSE_TRACKING)) {
            Objects.requireNonNull((SystemTimeSource)host.host.core.clock);
            long currentTimeMillis = System.currentTimeMillis();
            // The runnable is stored on the controller before it is posted, and carries both the
            // current wall-clock time and the reported pause time.
            host.pendingRunnable = new PollingRunnable(host, currentTimeMillis, this.pauseTime);
            host.host.handler.postDelayed((Runnable)host.pendingRunnable, 2000L);
        }
        if (this.owner.core.config.shouldHandlePause()) {
            this.owner.networkHelper.timer.cancel();
        }

        final SessionTracker2 taskHelper = this.owner.taskHelper;
        if (!taskHelper.service.core.config.isEnabled(ConfigHolder.SESSION_TRACKING)) {
            taskHelper.service.preferences().pausedFlag.set(true);
        }
    }
}
