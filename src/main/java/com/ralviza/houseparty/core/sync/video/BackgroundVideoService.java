/*
 * Runs an Android foreground service that keeps the app alive during a party and shows the active
 * party notification. The static start and stop record the requested state in the shared static
 * state and compare it with running. running becomes true only when handleIntent calls
 * startForeground, and false in onDestroy. A stop issued before the service is running is queued
 * by setting state to STOPPED, and onStartCommand or onBind then stop the service. A start issued
 * while running stores its notification in activeNotification, and onDestroy starts the service
 * again with it.
 */
package com.ralviza.houseparty.core.sync.video;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import unnamed.AppComponentHolder;
import unnamed.CallManager;
import unnamed.HousePartyClient;
import unnamed.Logger3;

public class BackgroundVideoService extends Service {
    
    public static final String TAG = BackgroundVideoService.class.getSimpleName();
    /**
     * Notification queued by start while the service was still running; onDestroy uses it to
     * restart and then clears it.
     */
    public static Notification activeNotification;
    /**
     * Requested state, which can differ from the real one; running holds the real one.
     */
    public static ServiceState state = ServiceState.STOPPED;
    public static boolean running = false;
    public final IBinder binder = new LocalBinder();

    /**
     * Example: after start but before onStartCommand, running is false and state is STARTED, so
     * only state is set to STOPPED and the service stops itself once it starts. If it is running,
     * stopService is called; if it is neither running nor started, nothing happens.
     */
    public static void stop(Context context) {
        String str = TAG;
        if (running || state != ServiceState.STARTED) {
            if (running) {
                Logger3.d(str, "Stop service and clear active party notification");
                context.stopService(new Intent(context, BackgroundVideoService.class));
                state = ServiceState.STOPPED;
                return;
            }
            return;
        }
        state = ServiceState.STOPPED;
        Logger3.w(str, "Stop called before service was started. Queuing service to be stopped when it starts.");
    }

    /**
     * If not running, a new intent carries the action and the notification. If running with state
     * STOPPED, the notification is queued for onDestroy. If running and already STARTED, the
     * notification passed in is not used.
     */
    public static void start(Context context, Notification notification) {
        String str = TAG;
        if (!running) {
            Logger3.d(str, "Start service to keep alive and show active party notification");
            Intent intent = new Intent(context, BackgroundVideoService.class);
            // The action is the enum name, which fromIntent maps back to the constant.
            NotificationAction2.SHOW_ACTIVE_PARTY_NOTIFICATION.setIntent(intent);
            intent.putExtra("ACTIVE_PARTY_NOTIFICATION", notification);
            state = ServiceState.STARTED;
            ContextCompat.startForegroundService(context, intent);
        } else {
            Logger3.d(str, "Service already running, no need to show.");
            if (state != ServiceState.STARTED) {
                Logger3.w(str, "Requested state wasn't started, updating to started with queued notification");
                state = ServiceState.STARTED;
                activeNotification = notification;
            }
        }
    }

    
    public enum NotificationAction2 {
        SHOW_ACTIVE_PARTY_NOTIFICATION,
        NONE;

        /**
         * A null or empty action, or one that matches no constant name exactly, maps to NONE.
         */
        private static NotificationAction2 fromIntent(Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return NONE;
            }
            for (NotificationAction2 notificationAction2 : values()) {
                if (notificationAction2.name().equals(action)) {
                    return notificationAction2;
                }
            }
            return NONE;
        }

        private void setIntent(Intent intent) {
            intent.setAction(name());
        }
    }

    /**
     * Only the show action moves the service into the foreground with id 1000 and the notification
     * from the extra; any other intent leaves running unchanged.
     */
    public final void handleIntent(Intent intent) {
        // Ordinal 0 is SHOW_ACTIVE_PARTY_NOTIFICATION
        if (NotificationAction2.fromIntent(intent).ordinal() == 0) {
            startForeground(1000, (Notification) intent.getParcelableExtra("ACTIVE_PARTY_NOTIFICATION"));
            running = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null) {
            handleIntent(intent);
        }
        // A stop that came in before this start is carried out now; since handleIntent has just
        // set running, stop calls stopService.
        if (state == ServiceState.STOPPED) {
            Logger3.w(TAG, "Stop background video service since requested state is stopped. Clearing " +
                    "notification.");
            stop(getApplicationContext());
        }
        return this.binder;
    }

    @Override
    public void onDestroy() {
        String str = TAG;
        Logger3.d(str, "onDestroy");
        // Cancelling every notification through the call manager may fail; the failure is logged
        // and teardown continues.
        CallManager callManager = ((HousePartyClient) AppComponentHolder.getInstance()).callManager;
        Objects.requireNonNull(callManager);
        try {
            callManager.notificationManager.cancelAll();
        } catch (Exception e) {
            Logger3.log(6, "Failed to cancel all notifications", e);
        }
        // running is cleared before the restart check so that start takes its not-running branch
        // and sends a fresh foreground start.
        stopForeground(true);
        running = false;
        super.onDestroy();
        // Restart with the queued notification if a start was requested while running
        if (state == ServiceState.STARTED) {
            Notification notification = activeNotification;
            if (notification != null) {
                start(getApplicationContext(), notification);
                // Cleared after use so that a later destroy cannot restart with the same
                // notification.
                activeNotification = null;
                return;
            }
            Logger3.e(str, "Last notification was null, but requested state is started. This shouldn't " +
                    "happen");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        if (intent != null) {
            handleIntent(intent);
        }
        // Same queued-stop handling as onBind.
        if (state == ServiceState.STOPPED) {
            Logger3.w(TAG, "Stop background video service since requested state is stopped. Clearing " +
                    "notification.");
            stop(getApplicationContext());
        }
        // 1 is START_STICKY, so Android may restart the service with a null intent; handleIntent
        // is then skipped.
        return 1;
    }

    
    public class LocalBinder extends Binder {
        public LocalBinder() {
        }
    }

    
    public enum ServiceState {
        STARTED,
        STOPPED
    }
}
