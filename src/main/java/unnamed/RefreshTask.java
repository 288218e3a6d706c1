/*
 * Calls refresh() on its PeriodicRefresher each time it is run.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final PeriodicRefresher owner;

    @Override
    public final void run() {
        PeriodicRefresher owner = this.owner;
        String tag = PeriodicRefresher.TAG;
        owner.refresh();
    }

    public RefreshTask(PeriodicRefresher owner) {
        this.owner = owner;
    }
}
