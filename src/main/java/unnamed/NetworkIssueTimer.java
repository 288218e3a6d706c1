package unnamed;

import android.os.SystemClock;

/**
 * Adds up how long a connection has had issues: each start..stop span counts once.
 */
public final class NetworkIssueTimer {
    public long totalMillis;
    public long startedAt = -1;

    public void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startedAt >= 0) {
            totalMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public void reset() {
        totalMillis = 0;
        startedAt = -1;
    }

    /** The spans so far, including one still running. */
    public long elapsedMillis() {
        return totalMillis + (startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
    }
}
