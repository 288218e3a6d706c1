/*
 * Keeps a named time window in SharedPreferences under three keys built from the name: name:start,
 * name:count and name:value. The constructor passes the name to checkNotEmpty and interval > 0 to
 * checkArgument. resetWindow runs after prefsStore.checkOnWorkerThread(). It removes the count and
 * value entries and stores the current wall-clock millis as the new start, and apply() saves these
 * asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

import java.util.Objects;

public final class RateWindow {
    public final PrefsStore prefsStore;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;

    public RateWindow(PrefsStore store, String name, long interval, StoreEditor editor) {
        this.prefsStore = store;
        ArgumentChecks.checkNotEmpty(name);
        ArgumentChecks.checkArgument(interval > 0L);
        this.startKey = name + ":start";
        this.countKey = name + ":count";
        this.valueKey = name + ":value";
        this.intervalMillis = interval;
    }

    @WorkerThread
    public final void resetWindow() {
        this.prefsStore.checkOnWorkerThread();
        Objects.requireNonNull((SystemTimeSource) this.prefsStore.host.clock);
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefsStore.getPreferences().edit();
        // All three edits go into a single editor, so one apply() commits the removals and the new
        // start together.
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startKey, currentTimeMillis);
        editor.apply();
    }
}
