/*
 * Runnable that, when run, calls runDeferred on the target of the DeferredActionHost given at
 * construction, reading that target at run time.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final boolean forceRefresh;
    public final DeferredActionHost owner;

    public DeferredActionRunnable(DeferredActionHost host, boolean forceRefresh) {
        this.owner = host;
        this.forceRefresh = forceRefresh;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.target.runDeferred();
    }
}
