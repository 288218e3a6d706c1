package unnamed;

import java.util.Objects;

public final class TimeDeltaSyncTask implements Runnable {
    public final Owner owner;
    public final long serverTimeDelta;

    public TimeDeltaSyncTask(Owner owner, long serverTimeDelta) {
        this.owner = owner;
        this.serverTimeDelta = serverTimeDelta;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        long syncedDelta = this.serverTimeDelta;
        Objects.requireNonNull(owner);
        Scheduler this_ = Scheduler.INSTANCE;
        Scheduler.deltas.add(syncedDelta);
        this_.updateOffset();
        Logger.info("Time delta with server is " + APIClient.serverTimeDelta);
        owner.this$0.clientDelegate.reset();
    }
}
