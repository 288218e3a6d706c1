/*
 * Runnable that, each time it runs, gives a new PurchaseQueryTask for the same billing manager to
 * that manager's executeWhenConnected.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
    public final PlayBillingManager billingManager;

    public ReportRunnable(PlayBillingManager playBillingManager) {
        this.billingManager = playBillingManager;
    }

    @Override
    public final void run() {
        PlayBillingManager playBillingManager = this.billingManager;
        playBillingManager.executeWhenConnected(new PurchaseQueryTask(playBillingManager));
    }
}
