package unnamed;

/** A Fortnite mode notice: tapping it opens the settings, where Fortnite mode is set up. */
public final class FortniteBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;

    public FortniteBannerListener(RoomNotificationManager owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        if (owner.listener != null) {
            owner.listener.onSettingsOpened();
        }
    }
}
