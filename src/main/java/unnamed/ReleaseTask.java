/*
 * Runnable that releases the owner's store at the captured timestamp and then clears the owner's
 * pending task reference.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final SyncState owner;
    public final long timestamp;

    public ReleaseTask(SyncState owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SyncState owner = this.owner;
        long timestamp = this.timestamp;

        owner.getStore().release(timestamp);
        owner.pendingTask = null;
    }
}
