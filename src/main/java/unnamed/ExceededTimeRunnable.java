/*
 * When run, ends one call for the stored conversation: it reports the cancellation with reason
 * "time_exceeded", removes the call from the manager, then calls scheduleTimeout for the same key.
 */
package unnamed;

public final class ExceededTimeRunnable implements Runnable {
    public final CallNotificationManager target;
    public final ConversationKey item;

    public ExceededTimeRunnable(CallNotificationManager callNotificationManager, ConversationKey conversationKey) {
        this.target = callNotificationManager;
        this.item = conversationKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallNotificationManager callNotificationManager = this.target;
        ConversationKey conversationKey = this.item;
        callNotificationManager.reportCancelled("time_exceeded", conversationKey);
        callNotificationManager.removeCall(conversationKey);
        callNotificationManager.scheduleTimeout(conversationKey);
    }
}
