/*
 * Handles a click on an in-app notification by firing the controller's banner listener expiry
 * callback, then removing that same controller through its notification controller.
 */
package unnamed;

import android.view.View;

/**
 * [View.OnClickListener] that notifies the banner listener and dismisses the InAppNotificationView.
 */
public final class ActionClickListener4 implements View.OnClickListener {

    public final InAppNotificationView controller;

    public ActionClickListener4(InAppNotificationView inAppNotificationView) {
        this.controller = inAppNotificationView;
    }

    @Override
    public final void onClick(View view) {
        NotificationBannerView.BannerListener bannerListener = this.controller.listener;
        // The listener is optional; without one the notification is still removed.
        if (bannerListener != null) {
            bannerListener.onExpire();
        }
        this.controller.notificationController.removeNotification(this.controller);
    }

}
