/*
 * Banner listener that, when the banner is shown, passes its user to the notification manager's
 * listener. The listener is read at show time, and nothing happens if it is null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class ProfileRequestAction extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager notificationManager;
    public final PublicUserModel user;

    public ProfileRequestAction(RoomNotificationManager roomNotificationManager, PublicUserModel publicUserModel) {
        this.notificationManager = roomNotificationManager;
        this.user = publicUserModel;
    }

    @Override
    public void onShow() {
        if (this.notificationManager.listener != null) {
            this.notificationManager.listener.onUserSelected(this.user);
        }
    }
}
