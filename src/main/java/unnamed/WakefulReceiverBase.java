/*
 * Abstract WakefulBroadcastReceiver that adds nothing; concrete subclasses must implement
 * onReceive.
 */
package unnamed;

import androidx.legacy.content.WakefulBroadcastReceiver;

public abstract class WakefulReceiverBase extends WakefulBroadcastReceiver {}
