/*
 * Runnable that posts its notification through the call manager's notification manager under id 3.
 * By Android's rules, each post replaces any earlier notification with that id.
 */
package unnamed;

import android.app.Notification;

public final class NotificationPoster2 implements Runnable {
    public final CallManager poster;
    public final Notification notification;

    public NotificationPoster2(CallManager poster, Notification notification) {
        this.poster = poster;
        this.notification = notification;
    }

    @Override
    public final void run() {
        final CallManager poster = this.poster;
        final Notification notification = this.notification;
        poster.notificationManager.notify(3, notification);
    }
}
