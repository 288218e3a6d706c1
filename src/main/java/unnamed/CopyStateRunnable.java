/*
 * Promotes a SyncState's nextValue to its activeValue when run, on whatever thread or queue
 * executes the runnable.
 */
package unnamed;

public final class CopyStateRunnable implements Runnable {
    public final SyncState target;

    public CopyStateRunnable(SyncState syncState) {
        this.target = syncState;
    }

    @Override
    public final void run() {
        SyncState target = this.target;
        target.activeValue = target.nextValue;
    }
}
