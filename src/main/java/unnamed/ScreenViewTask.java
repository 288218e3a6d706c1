/*
 * Runnable that records one screen view. It stores the analytics object, event parameters,
 * previous and current screen and a timestamp. On run it builds a "screen_view" event from the
 * parameters and passes it, together with both screens and the time, to trackScreenView.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final SyncState analytics;
    public final Bundle params;
    public final ScreenInfo previousScreen;
    public final ScreenInfo screen;
    public final long timestamp;

    public ScreenViewTask(SyncState hPAnalytics, Bundle bundle, ScreenInfo screenInfo, ScreenInfo screenInfo2, long timestamp) {
        this.analytics = hPAnalytics;
        this.params = bundle;
        this.previousScreen = screenInfo;
        this.screen = screenInfo2;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyncState hPAnalytics = this.analytics;
        Bundle bundle = this.params;
        ScreenInfo screenInfo = this.previousScreen;
        ScreenInfo screenInfo2 = this.screen;
        long timestamp = this.timestamp;
        Objects.requireNonNull(hPAnalytics);
        // The two entries are removed from the caller's Bundle itself, so it is changed in place;
        // a null Bundle reaches buildScreenEvent as null.
        if (bundle != null) {
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }
        hPAnalytics.trackScreenView(screenInfo, screenInfo2, timestamp, true, hPAnalytics.getTracker().buildScreenEvent(null, "screen_view", bundle, null, true, true));
    }
}
