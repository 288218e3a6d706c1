package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;

/**
 * A tap on a popup's live event banner closes the popup and joins the event or toggles its
 * reminder.
 */
public final class LiveEventBannerActionListener implements LiveEventBanner.LiveEventListener {
    public final BasePopup popup;
    public final HouseActivityPopupsController controller;

    public LiveEventBannerActionListener(BasePopup popup, HouseActivityPopupsController controller) {
        this.popup = popup;
        this.controller = controller;
    }

    @Override
    public void onAction(ActivityLiveEvent activityLiveEvent) {
        controller.dismissPopup();
        ((HouseActivityHost) controller.activityDelegate).onLiveEventClicked(activityLiveEvent, "live_event_popup");
    }
}
