/*
 * Runnable that fails its ConnectionManager with code 1 and a binding timeout message, but only if
 * the manager is still in state 1 when it runs.
 */
package unnamed;

public final class BindTimeoutRunnable implements Runnable {
    public final ConnectionManager owner;

    @Override
    public final void run() {
        ConnectionManager owner = this.owner;
        synchronized (owner) {
            if (owner.state == 1) {
                owner.fail(1, "Timed out while binding");
            }
        }
    }

    public BindTimeoutRunnable(ConnectionManager owner) {
        this.owner = owner;
    }
}
