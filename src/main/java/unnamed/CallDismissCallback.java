package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

import com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity;

/**
 * Keyguard dismiss callback. Only success is handled; on failure or cancel the activity stays
 * open.
 */
public class CallDismissCallback extends KeyguardManager.KeyguardDismissCallback
{
	public final Intent intent;
	public final CallNotificationActivity activity;

	/**
	 * Constructor
	 *
	 * @param activity the CallNotificationActivity instance
	 * @param intent the intent broadcast once the keyguard is dismissed
	 */
	public CallDismissCallback(CallNotificationActivity activity, Intent intent)
	{
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onDismissSucceeded()
	{
		super.onDismissSucceeded();
		// The broadcast goes out before the activity finishes.
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
