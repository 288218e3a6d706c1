package com.ralviza.houseparty.ui.routing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.IntentRouter;

/**
 * Broadcast receiver that receives notification intents and starts the appropriate activity.
 */
public class NotificationRoutingReceiver extends BroadcastReceiver {
    public final static String TAG = NotificationRoutingReceiver.class.getSimpleName();

    /**
     * Returns an intent for the routing receiver.
     */
    public static Intent createBroadcastIntent(Context context) {
        // The explicit component targets this receiver directly, so the action string only labels
        // the broadcast rather than selecting the receiver.
        Intent intent = new Intent(context, NotificationRoutingReceiver.class);
        intent.setAction("com.ralviza.houseparty.NOTIFICATION_BROADCAST");
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Activities are started from the receiver's context, which is not an activity context.
        new IntentRouter(context, intent).route(context::startActivity);
    }
}
