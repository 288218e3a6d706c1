/*
 * Runs after a retry delay. If the controller still holds a pending session, retryCount goes up by
 * one and that session is started; otherwise it only logs.
 */
package unnamed;

public final class SessionRetryRunnable implements Runnable {

    public SessionRetryRunnable(TaplyticsController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // A null pendingSession means there is nothing to retry.
        if (this.controller.pendingSession == null) {
            Logger3.log(TaplyticsController.TAG, "Retry delay passed, nextSessionAccount null. Doing nothing.");
            return;
        }
        Logger3.log(TaplyticsController.TAG, "Retry delay passed, attempting to start taplytics session.");
        TaplyticsController controller = this.controller;
        ++controller.retryCount;
        controller.startNewSession(controller.pendingSession);
    }

    public final TaplyticsController controller;
}
