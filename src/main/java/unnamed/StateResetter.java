/*
 * Clears the billing client's connection fields, setting connectionState to 0 and
 * serviceConnection to null, then reports DISCONNECTED through setState.
 */
package unnamed;

public final class StateResetter implements Runnable {
    public final BillingServiceConnection target;

    public StateResetter(BillingServiceConnection $receiver) {
        this.target = $receiver;
    }

    @Override
    public final void run() {
        this.target.billingClient.connectionState = 0;
        this.target.billingClient.serviceConnection = null;
        this.target.setState(BillingResponseCode.DISCONNECTED);
    }
}
