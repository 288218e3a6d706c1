/*
 * Wraps a call to update(false) on the given ConnectionManager3, so it can be run later as a
 * Runnable.
 */
package unnamed;

public final class UpdateRunnable implements Runnable {

    public final ConnectionManager3 owner;

    public final void run() {
        ConnectionManager3 owner = this.owner;
        Object obj = ConnectionManager3.LOCK;

        owner.update(false);
    }

    public UpdateRunnable(ConnectionManager3 owner) {
        this.owner = owner;
    }
}
