/*
 * Click handler that closes an in-app notification by telling the view's banner listener, if one
 * is set, that it is hiding, then asking the view's notification controller to remove that view.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final InAppNotificationView presenter;

    public ButtonClickListener2(InAppNotificationView inAppNotificationView) {
        this.presenter = inAppNotificationView;
    }

    @Override
    public final void onClick(View view) {
        InAppNotificationView inAppNotificationView = this.presenter;
        NotificationBannerView.BannerListener bannerListener = inAppNotificationView.listener;
        // The listener hears onHide before the removal, and the removal runs even when no listener
        // is set.
        if (bannerListener != null) {
            bannerListener.onHide();
        }
        inAppNotificationView.notificationController.removeNotification(inAppNotificationView);
    }
}
