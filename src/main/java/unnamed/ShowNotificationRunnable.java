package unnamed;

import android.app.Notification;

/**
 * Posts a built notification under its id, on the CallManager's handler thread.
 */
public final class ShowNotificationRunnable implements Runnable {
    public final CallManager callManager;
    public final int id;
    public final Notification notification;

    public ShowNotificationRunnable(CallManager callManager, int id, Notification notification) {
        this.callManager = callManager;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public void run() {
        callManager.notificationManager.notify(id, notification);
    }
}
