/*
 * Turns a tap on the call screen's decline button into a broadcast built by
 * CallBroadcastReceiver.createDeclineIntent from the extras that started this activity plus
 * openTime, then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralviza.houseparty.ui.notifications_external.CallBroadcastReceiver;

/**
 * The call screen's decline button: hands the call to CallBroadcastReceiver as a decline and
 * closes the screen.
 */
public final class DeclineClickListener implements View.OnClickListener {
    public final Activity activity;
    public final long openTime;

    public DeclineClickListener(Activity activity, long openTime) {
        this.activity = activity;
        this.openTime = openTime;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getIntent();
        activity.sendBroadcast(CallBroadcastReceiver.createDeclineIntent(activity,
                intent.getStringExtra("NOTIFICATION_FRIEND_ID"),
                intent.getIntExtra("NOTIFICATION_ID", 2),
                intent.getBundleExtra("NOTIFICATION_BUNDLE"),
                openTime));
        // Finishes only after the broadcast has been sent.
        activity.finish();
    }
}
