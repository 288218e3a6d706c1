/*
 * A Runnable that adds one measured server time delta to ServerClockSync and has it recompute its
 * offset. It then logs ApiClient's current delta and resumes the owner's callbacks.
 */
package unnamed;

import java.util.Objects;

public final class TimeDeltaSyncTask implements Runnable {
    public final ApiClient owner;
    public final long serverTimeDelta;

    public TimeDeltaSyncTask(ApiClient owner, long serverTimeDelta) {
        this.owner = owner;
        this.serverTimeDelta = serverTimeDelta;
    }

    @Override
    public final void run() {
        ApiClient owner = this.owner;
        long syncedDelta = this.serverTimeDelta;
        Objects.requireNonNull(owner);
        ServerClockSync this_ = ServerClockSync.instance;
        ServerClockSync.deltas.add(syncedDelta);
        this_.updateOffset();
        // Logs the static ApiClient.serverTimeDelta rather than this task's own delta.
        Logger3.info("Time delta with server is " + ApiClient.serverTimeDelta);
        owner.callbacks.onResume();
    }
}
