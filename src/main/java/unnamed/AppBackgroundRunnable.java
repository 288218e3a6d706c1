/*
 * Runs the app's move to the background using the start and end times captured by the wrapped
 * PollingRunnable. It calls the host's worker check first and sets a backgrounded preference when
 * that config is on. It then settles engagement timing and logs an "_ab" auto event carrying
 * whatever engagement data went into the bundle.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundRunnable implements Runnable {
    public final PollingRunnable params;

    public AppBackgroundRunnable(PollingRunnable pollingRunnable) {
        this.params = pollingRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean engaged;
        PollingRunnable pollingRunnable = this.params;
        HouseHideController houseHideController = pollingRunnable.outer;
        long startTime = pollingRunnable.startTime;
        long endTime = pollingRunnable.endTime;
        houseHideController.host.checkOnWorker();
        houseHideController.host.logger().verbose.log("Application going to the background");
        if (houseHideController.host.app.config.isEnabled(ConfigHolder.PERSIST_BACKGROUND_STATE)) {
            houseHideController.host.prefs().backgrounded.set(true);
        }
        Bundle bundle = new Bundle();
        if (!houseHideController.host.app.config.skipEngagement()) {
            // The engagement timer is cancelled whenever engagement isn't skipped, even when
            // background tracking is off.
            houseHideController.host.engagement.timer.cancel();
            if (houseHideController.host.app.config.isEnabled(ConfigHolder.TRACK_ENGAGEMENT_ON_BACKGROUND)) {
                EngagementTracker engagementTracker = houseHideController.host.engagement;
                // Elapsed time runs from the tracker's last tick to endTime, and the tick moves to
                // endTime so the span isn't counted twice; e.g. last tick 1000 and end 4000 give
                // _et 3000.
                long elapsed = endTime - engagementTracker.lastTickTime;
                engagementTracker.lastTickTime = endTime;
                bundle.putLong("_et", elapsed);
                SyncState.addScreenInfo(houseHideController.host.screenTracker().currentScreen(true), bundle, true);
                engaged = true;
            } else {
                engaged = false;
            }
            // engaged is true only when elapsed time and screen info were put into the bundle.
            houseHideController.host.logEngagement(false, engaged, endTime);
        }
        // When engagement is skipped or background tracking is off, the bundle stays empty but the
        // event is still logged with startTime.
        houseHideController.host.eventLogger().logEvent("auto", "_ab", startTime, bundle);
    }
}
