/*
 * Runnable that sets the flag on its ConnectionManager3 to true when run.
 */
package unnamed;

public final class FlagSettingRunnable implements Runnable {
    public final ConnectionManager3 target;

    public FlagSettingRunnable(ConnectionManager3 connectionManager3) {
        this.target = connectionManager3;
    }

    @Override // java.lang.Runnable
    public void run() {
        ConnectionManager3 connectionManager3 = this.target;
        Object obj = ConnectionManager3.LOCK;
        // Passes true on each run, so running it more than once has the same effect as once.
        connectionManager3.setFlag(true);
    }
}
