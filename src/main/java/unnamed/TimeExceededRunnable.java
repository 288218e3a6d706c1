/*
 * Handles a call timing out for one conversation: it reports the cancellation with reason
 * "time_exceeded", removes the call, then schedules a timeout, all for the same key.
 */
package unnamed;

public final class TimeExceededRunnable implements Runnable {
	public final CallNotificationManager manager;
	public final ConversationKey conversationKey;

	public TimeExceededRunnable(CallNotificationManager callNotificationManager, ConversationKey conversationKey) {
		this.manager = callNotificationManager;
		this.conversationKey = conversationKey;
	}

	@Override
	public final void run() {
		this.manager.reportCancelled("time_exceeded", this.conversationKey);
		this.manager.removeCall(this.conversationKey);
		this.manager.scheduleTimeout(this.conversationKey);
	}
}
