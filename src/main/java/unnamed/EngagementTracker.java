/*
 * Measures how long the user stays engaged and reports it as an "_e" event whose "_et" parameter
 * holds the elapsed milliseconds. Two elapsed-realtime marks are shared across calls and both
 * start at construction time. lastLoggedTime decides whether enough time has passed to log at all.
 * When tick timing is on, lastTickTime supplies the reported duration instead. After each logged
 * event the timer is stopped and rescheduled for one hour.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import java.util.Objects;

/**
 * Tracks user engagement time and logs it as an engagement event.
 */
public final class EngagementTracker {
    public final ServiceManager host;

    public final BaseUpdate timer;

    public long lastTickTime;

    public long lastLoggedTime;

    public EngagementTracker(final ServiceManager host) {
        this.host = host;
        this.timer = new ContentRefreshTask(this, host.app);
        SystemTimeSource timeSource = host.app.clock;
        Objects.requireNonNull((SystemTimeSource)timeSource);
        long now = SystemClock.elapsedRealtime();
        this.lastTickTime = now;
        this.lastLoggedTime = now;
    }

    @WorkerThread
    public final boolean logEngagementEvent(boolean isColdStart, boolean isLateUpdate, long now) {
        this.host.ensureInitialized();
        this.host.ensureConnected();
        long delta;
        // Unless gate A and the provided-time flag both hold, the caller's now is discarded and
        // the current elapsed realtime is used.
        if (!VersionGateA.isEnabled() || !this.host.app.config.hasFlag(ConfigHolder.USE_PROVIDED_ENGAGEMENT_TIME)) {
            SystemTimeSource timeSource = this.host.app.clock;
            Objects.requireNonNull((SystemTimeSource)timeSource);
            now = SystemClock.elapsedRealtime();
        }

        // Wall-clock last-seen time is stored unless gate B and the restrict flag both hold while
        // the app is not backgrounded.
        if (!VersionGateB.isEnabled() || !this.host.app.config.hasFlag(ConfigHolder.RESTRICT_LAST_SEEN_UPDATE) || this.host.app.isBackgrounded()) {
            PersistedLongValue lastSeenTime = this.host.getSessionStore().lastSeenTime;
            SystemTimeSource timeSource = this.host.app.clock;
            Objects.requireNonNull((SystemTimeSource)timeSource);
            lastSeenTime.setValue(System.currentTimeMillis());
        }

        delta = now - this.lastLoggedTime;
        Bundle loggedParams;
        // Example: lastLoggedTime 10000 and now 10600 give 600 ms. Without a cold start nothing is
        // sent, false is returned and lastLoggedTime stays 10000, so the next call still measures
        // from it.
        if (!isColdStart && delta < 1000L) {
            this.host.getLogger().info.log("Screen exposed for less than 1000 ms. Event not sent. time", delta);
            loggedParams = null;
        } else {
            if (this.host.app.config.hasFlag(ConfigHolder.ENGAGEMENT_TICK_TIMING) && !isLateUpdate) {
                // The provided now is measured against lastTickTime only when all four conditions
                // hold. Otherwise calculateElapsedTime reads the clock afresh. Either path
                // advances lastTickTime.
                if (((Checkable2) MemoizedSupplier.instance.get()).isAvailable() && this.host.app.config.hasFlag(ConfigHolder.ENGAGEMENT_TICK_FROM_PROVIDED_TIME) && VersionGateA.isEnabled() && this.host.app.config.hasFlag(ConfigHolder.USE_PROVIDED_ENGAGEMENT_TIME)) {
                    delta = now - this.lastTickTime;
                    this.lastTickTime = now;
                } else {
                    delta = this.calculateElapsedTime();
                }
            }

            this.host.getLogger().info.log("Recording user engagement, ms", delta);
            Bundle params = new Bundle();
            params.putLong("_et", delta);
            boolean includeParams = true ^ this.host.app.config.isDebugMode();
            SyncState.attachBundle(this.host.getAnalyticsHelper().getParams(includeParams), params, true);
            if (this.host.app.config.hasFlag(ConfigHolder.ENGAGEMENT_TICK_TIMING) && !this.host.app.config.hasFlag(ConfigHolder.SUPPRESS_LATE_ENGAGEMENT_EVENT) && isLateUpdate) {
                params.putLong("_fr", 1L);
            }

            // With suppression on, a late update sends nothing, yet the marks and timer are still
            // reset and true is returned.
            if (!this.host.app.config.hasFlag(ConfigHolder.SUPPRESS_LATE_ENGAGEMENT_EVENT) || !isLateUpdate) {
                this.host.getMeasurementService().logEvent("auto", "_e", params);
            }

            this.lastLoggedTime = now;
            this.timer.stop();
            this.timer.schedule(3600000L);
            loggedParams = params;
        }

        return loggedParams != null;
    }

    @WorkerThread
    public final long calculateElapsedTime() {
        SystemTimeSource timeSource = this.host.app.clock;
        Objects.requireNonNull((SystemTimeSource)timeSource);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsedTime = elapsedRealtime - this.lastTickTime;
        this.lastTickTime = elapsedRealtime;
        return elapsedTime;
    }
}
