package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

/**
 * The live event reminder banner's call to action joins the event, through the notification
 * manager's listener.
 */
public final class LiveEventBannerListener extends NotificationBannerView.BannerListener {
  public final RoomNotificationManager owner;
  public final LiveEvent liveEvent;

  public LiveEventBannerListener(RoomNotificationManager owner, LiveEvent liveEvent) {
    this.owner = owner;
    this.liveEvent = liveEvent;
  }

  @Override
  public void onShow() {
    if (owner.listener != null) {
      owner.listener.onLiveEventSelected(liveEvent);
    }
  }
}
