/*
 * One flush step of a WithSomeoneStreakController. It first reschedules the controller's
 * flushRunnable on flushHandler, then logs the two configured minute values. Finally it hands
 * flushTimers every ModelTimer in entriesByUserId whose elapsedMillis differs from its
 * pendingDelay.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class StreakFlushTask implements Runnable {
    public final WithSomeoneStreakController controller;

    public StreakFlushTask(WithSomeoneStreakController withSomeoneStreakController) {
        this.controller = withSomeoneStreakController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WithSomeoneStreakController withSomeoneStreakController = this.controller;
        Handler handler = withSomeoneStreakController.flushHandler;
        // Rescheduling comes before the flush, so the next run is queued even if the code below
        // throws. Without a handler, the cycle stops after this run.
        if (handler != null) {
            handler.postDelayed(withSomeoneStreakController.flushRunnable, withSomeoneStreakController.getFlushIntervalMillis());
        }
        String tag = WithSomeoneStreakController.TAG;
        // params starts new and empty and its two keys differ, so both containsKey checks pass and
        // both values are put, even null ones.
        LinkedHashMap params = new LinkedHashMap();
        Integer intervalMinutes = HPClientConfigurationRealmSync.getConfiguration().clientReportWSIntervalMinutes;
        if (!params.containsKey("clientReportWSIntervalMinutes")) {
            params.put("clientReportWSIntervalMinutes", intervalMinutes);
        }
        Integer startMinutes = HPClientConfigurationRealmSync.getConfiguration().streakStartTimeMinutes;
        if (!params.containsKey("streakStartTimeMinutes")) {
            params.put("streakStartTimeMinutes", startMinutes);
        }
        Logger3.logParams(tag, "WithSomeoneStreakController onFlush ", params);
        ArrayList<ModelTimer> changedTimers = new ArrayList<>();
        for (ModelTimer timer : withSomeoneStreakController.entriesByUserId.values()) {
            // elapsedMillis is boxed so Objects.equals can compare it. A null pendingDelay never
            // matches, so such timers are always included.
            if (!Objects.equals(Long.valueOf(timer.elapsedMillis), timer.pendingDelay)) {
                changedTimers.add(timer);
            }
        }
        withSomeoneStreakController.flushTimers(changedTimers);
    }
}
