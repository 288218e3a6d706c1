/*
 * Allocator backed by the platform: createHandler wraps a new Handler on the given looper and
 * callback, and both clocks read SystemClock, uptime leaving out deep sleep and elapsed realtime
 * counting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

/**
 * The standard implementation of {@link Allocator}.
 */
public final class SystemClockImpl implements Allocator {
    @Override
    public HandlerMessenger createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
