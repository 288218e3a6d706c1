/*
 * Copies the extras of the intent that opened the call screen, plus the time the screen opened,
 * into an accept broadcast, then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralviza.houseparty.ui.notifications_external.CallBroadcastReceiver;

/**
 * The call screen's accept button: hands the call to CallBroadcastReceiver as an accept and
 * closes the screen.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final Activity activity;
    public final long openTime;

    public AcceptClickListener(Activity activity, long openTime) {
        this.activity = activity;
        this.openTime = openTime;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getIntent();
        // If the intent lacks NOTIFICATION_ID, 2 is passed as the notification id.
        activity.sendBroadcast(CallBroadcastReceiver.createAcceptIntent(activity,
                intent.getStringExtra("NOTIFICATION_FRIEND_ID"),
                intent.getStringExtra("NOTIFICATION_HOUSE_ID_TO_JOIN"),
                intent.getIntExtra("NOTIFICATION_ID", 2),
                intent.getBundleExtra("NOTIFICATION_BUNDLE"),
                openTime));
        // The screen closes right after the broadcast is sent, without waiting for the accept to
        // be handled.
        activity.finish();
    }
}
