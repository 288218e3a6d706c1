package unnamed;

import com.instabug.library.Instabug;

/**
 * The "shake to report a bug" banner opens Instabug when tapped.
 */
public final class InstabugBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;

    public InstabugBannerListener(RoomNotificationManager owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        Instabug.show();
    }
}
