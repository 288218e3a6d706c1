/*
 * Runnable that, when run, hides the spinner on the view held by its consumer's owner, and does
 * nothing if that view is null at that moment.
 */
package unnamed;

public class PendingStopTask implements Runnable {
    public final DelayedRefreshConsumer consumer;

    public PendingStopTask(DelayedRefreshConsumer delayedRefreshConsumer) {
        this.consumer = delayedRefreshConsumer;
    }

    @Override
    public void run() {
        FragmentContractView view = this.consumer.owner.view;
        if (view != null) {
            view.hideSpinner();
        }
    }
}
