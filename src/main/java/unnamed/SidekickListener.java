package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;

/**
 * The sidekick switch of the live event popup: switching turns sidekick mode on or off, a reset
 * re-reads the popup's state and ending closes the popup.
 */
public final class SidekickListener implements SidekickModeChangeListener {
    public final LiveEventPopup popup;
    public final HouseActivityPopupsController controller;

    public SidekickListener(LiveEventPopup popup, HouseActivityPopupsController controller) {
        this.popup = popup;
        this.controller = controller;
    }

    @Override
    public void onStateChanged(boolean enabled) {
        ((HouseActivityHost) controller.activityDelegate).onSidekickModeChanged(enabled, "live_event_popup");
    }

    @Override
    public void onReset() {
        controller.updateLiveEventBanner();
    }

    @Override
    public void onEnd() {
        controller.dismissPopup();
    }
}
