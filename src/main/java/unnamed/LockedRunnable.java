/*
 * Runs ConnectionManager.drainQueue on its manager while holding that manager's lock. The lock is
 * released in finally, so an exception thrown while draining cannot leave it held.
 */
package unnamed;

public final class LockedRunnable implements Runnable {

    public LockedRunnable(ConnectionManager ConnectionManager2) {
        this.ConnectionManager2 = ConnectionManager2;
    }

    @Override
    public final void run() {
        this.ConnectionManager2.lock.lock();
        try {
            ConnectionManager.drainQueue(this.ConnectionManager2);
        } finally {
            this.ConnectionManager2.lock.unlock();
        }
    }

    public final ConnectionManager ConnectionManager2;
}
