package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

/**
 * A tap on the activity list's live event card hands the event to the house, which joins it or
 * toggles its reminder.
 */
public final class ActivityLiveEventListener implements LiveEventBanner.LiveEventListener {
    public final ActivitySearchFragment fragment;

    public ActivityLiveEventListener(ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(ActivityLiveEvent activityLiveEvent) {
        fragment.needsRefresh = false;
        ((HouseActivityHost) fragment.getActivity()).onLiveEventClicked(activityLiveEvent, "activity_live_event");
    }
}
