/*
 * Runnable that, when run, clears the pendingTask field of the SyncState given to its constructor.
 */
package unnamed;

public final class ClearPendingRunnable implements Runnable {
    public final SyncState owner;

    public ClearPendingRunnable(SyncState syncState) {
        this.owner = syncState;
    }

    @Override
    public final void run() {
        this.owner.pendingTask = null;
    }
}
