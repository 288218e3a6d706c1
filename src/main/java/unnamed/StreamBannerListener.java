package unnamed;

/** A friend's game stream started: "watch stream" opens the activity list, where the streams are. */
public final class StreamBannerListener extends NotificationBannerView.BannerListener {
    public final RoomNotificationManager owner;

    public StreamBannerListener(RoomNotificationManager owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        owner.houseActivity.showActivityDrawer(true);
    }
}
