/*
 * Owns a broadcast receiver registry built around a purchase listener and lets callers unregister
 * that receiver from the context, guarded by the registry's registered flag.
 */
package unnamed;

import android.content.Context;

public final class BillingReceiverRegistrar {
	public final Context context;
	public final BillingReceiverRegistry receiver;

	public BillingReceiverRegistrar(Context context,
									PurchasesUpdatedListener listener) {
		this.context = context;
		receiver = new BillingReceiverRegistry(this, listener);
	}

	public final void unregister() {
		BillingReceiverRegistry receiver = this.receiver;
		Context context = this.context;
		// The flag guard keeps a second call from reaching unregisterReceiver, which throws for a
		// receiver that is not registered; such a call only logs a warning.
		if (receiver.registered) {
			context.unregisterReceiver(receiver.manager.receiver);
			receiver.registered = false;
			return;
		}
		BillingLogger.logWarn("BillingBroadcastManager", "Receiver is not registered.");
	}
}
