/*
 * Worker-thread task that resets stored analytics state. It cancels and zeroes the session timer,
 * records the reset time, and clears the stored id and pending values in preferences. It then
 * flushes and clears local session storage, queues a reset on the measurement service and finally
 * queues a data fetch. The frontend's measurement-disabled flag is set from an enabled check taken
 * before any preference changes.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetTask implements Runnable {
    public final sU frontend;
    public final long resetTime;

    public AnalyticsResetTask(sU frontend, long resetTime) {
        this.frontend = frontend;
        this.resetTime = resetTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        sU frontend = this.frontend;
        long resetTime = this.resetTime;
        frontend.checkOnWorkerThread();
        Objects.requireNonNull(frontend.instance);
        frontend.checkInitialized();
        frontend.logger().verbose.log("Resetting analytics data (FE)");
        ServiceManager serviceManager = frontend.serviceManager();
        serviceManager.checkOnWorkerThread();
        SessionTimer timer = serviceManager.timer;
        timer.scheduler.cancel();
        timer.startTime = 0L;
        timer.elapsedTime = 0L;
        // Read once and reused for both the preference and the frontend flag, so the two always
        // agree.
        boolean isEnabled = frontend.instance.isEnabled();
        AppPreferences prefs = frontend.preferences();
        prefs.lastResetTime.setValue(resetTime);
        if (!TextUtils.isEmpty(prefs.preferences().storedId.getValue())) {
            prefs.storedId.setValue(null);
        }
        // Session time is zeroed only when the property-reset feature is on and the reset flag is
        // enabled in config.
        if (PropertyResetFeature.isEnabled() && prefs.instance.config.isFlagEnabled(ConfigHolder.resetFlag)) {
            prefs.sessionTime.setValue(0L);
        }
        // The measurement-disabled preference is written only when config is not overridden.
        if (!prefs.instance.config.isOverridden()) {
            prefs.setMeasurementDisabled(!isEnabled);
        }
        prefs.pendingValue.setValue(null);
        prefs.pendingTime.setValue(0L);
        prefs.pendingData.setValue(null);
        AppMeasurementSession session = frontend.session();
        session.checkOnWorkerThread();
        Objects.requireNonNull(session.instance);
        session.checkInitialized();
        // Metadata is built before the flush and clear, and the reset task receives that earlier
        // snapshot.
        zzn metadata = session.createMetadata(false);
        session.flush();
        session.storage().clear();
        session.runOnService(new ResetDataTask(session, metadata));
        if (PropertyResetFeature.isEnabled() && frontend.instance.config.isFlagEnabled(ConfigHolder.resetFlag)) {
            frontend.serviceManager().sessionState.reset();
        }
        frontend.measurementDisabled = !isEnabled;
        AppMeasurementSession session2 = this.frontend.session();
        // The fetch task gets a fresh reference and new metadata built after the reset has been
        // queued.
        AtomicReference reference = new AtomicReference<>();
        session2.checkOnWorkerThread();
        session2.checkInitialized();
        zzn metadata2 = session2.createMetadata(false);
        session2.runOnService(new FetchDataTask(session2, reference, metadata2));
    }
}
