package unnamed;

/**
 * A second after a user call ended: a call for that user that is still pending is reported as
 * timed out and removed, so no ended call lingers in the banner.
 */
public final class CallTimeoutCheck implements Runnable {
    public final CallNotificationManager manager;
    public final ConversationKey callKey;

    public CallTimeoutCheck(CallNotificationManager manager, ConversationKey callKey) {
        this.manager = manager;
        this.callKey = callKey;
    }

    @Override
    public void run() {
        if (manager.pendingCalls.containsKey(callKey)) {
            manager.reportCancelled("time_exceeded", callKey);
            manager.removeCall(callKey);
        }
    }
}
