/*
 * Click handler that calls the notification view's listener onShow when one is set, then always
 * removes that view through its notification controller.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final InAppNotificationView controller;

    public ToolbarClickListener(InAppNotificationView inAppNotificationView) {
        this.controller = inAppNotificationView;
    }

    public final void onClick(View it) {
        InAppNotificationView view = this.controller;
        if (view.listener != null) {
            view.listener.onShow();
        }
        view.notificationController.removeNotification(view);
    }
}
