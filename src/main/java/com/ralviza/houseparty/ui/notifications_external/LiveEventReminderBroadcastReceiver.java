/*
 * Reminds the user about a live event and later removes that reminder, using one alarm-driven
 * broadcast per event. The factory builds the broadcast's PendingIntent, carrying the event in a
 * Bundle. onReceive compares the current server time with the event's end. Before the end, it
 * dispatches the event to the client and schedules an exact alarm at the end time with an intent
 * built the same way. When that alarm fires, the event counts as expired and its notification is
 * cancelled.
 */
package com.ralviza.houseparty.ui.notifications_external;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import unnamed.AppComponentHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HousePartyApi;
import unnamed.HousePartyClient;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DateUtilsKt;

public final class LiveEventReminderBroadcastReceiver extends BroadcastReceiver {
    public static final ReminderIntentFactory Companion = new ReminderIntentFactory(null);

    public static final class ReminderIntentFactory {
        public ReminderIntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The event is wrapped in a Bundle under KEY_BUNDLE rather than put directly as an extra;
         * onReceive unwraps the same two keys. The event's notification id is the request code, so
         * each event gets its own PendingIntent, and a second call for the same event matches the
         * first.
         */
        public final PendingIntent createPendingIntent(Context context, LiveEvent liveEvent, int flags) {
            Intent intent = new Intent(context, LiveEventReminderBroadcastReceiver.class);
            intent.setAction("com.ralviza.houseparty.LIVE_EVENT_REMINDER_BROADCAST");
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_LIVE_EVENT", liveEvent);
            intent.putExtra("KEY_BUNDLE", bundle);
            return PendingIntent.getBroadcast(context, liveEvent.getNotificationId(), intent, flags);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LiveEvent liveEvent;
        Bundle bundleExtra;
        // A null context, intent or bundle leaves liveEvent null, and the broadcast then does
        // nothing.
        if (context != null && intent != null && (bundleExtra = intent.getBundleExtra("KEY_BUNDLE")) != null) {
            liveEvent = (LiveEvent) bundleExtra.getParcelable("KEY_LIVE_EVENT");
        } else {
            liveEvent = null;
        }
        if (liveEvent != null) {
            boolean expired = true;
            // Only a current time strictly before getEndAt keeps the reminder alive. A current
            // time equal to the end counts as expired.
            if (DateUtilsKt.toServerTime(new Date()).compareTo(liveEvent.getEndAt()) < 0) {
                expired = false;
            }
            if (expired) {
                // On expiry, the notification keyed by the event's notification id is cancelled
                // and nothing is rescheduled.
                HousePartyApi syncManager = AppComponentHolder.getInstance();
                Intrinsics.checkNotNullExpressionValue(syncManager, "SyncManagerFactory.getInstance()");
                ((HousePartyClient) syncManager).callManager.notificationManager.cancel(liveEvent.getNotificationId());
                return;
            }
            ((HousePartyClient) AppComponentHolder.getInstance()).dispatchLiveEvent(liveEvent);
            // Without an AlarmManager, rescheduling is skipped, but the event has already been
            // dispatched above.
            Object systemService = context.getSystemService("alarm");
            if (!(systemService instanceof AlarmManager)) {
                systemService = null;
            }
            AlarmManager alarmManager = (AlarmManager) systemService;
            if (alarmManager != null) {
                // Flags 0 and the same request code make this alarm deliver the same event back to
                // this receiver. Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time, so the end
                // is converted with toClientTime.
                PendingIntent createPendingIntent = Companion.createPendingIntent(context, liveEvent, 0);
                if (createPendingIntent != null) {
                    // Fire again when the event ends so the reminder gets removed
                    alarmManager.setExact(0, DateUtilsKt.toClientTime(liveEvent.getEndAt()).getTime(), createPendingIntent);
                    String message = "LiveEventReminder will expire at " + DateUtilsKt.toClientTime(liveEvent.getEndAt());
                }
            }
        }
    }
}
