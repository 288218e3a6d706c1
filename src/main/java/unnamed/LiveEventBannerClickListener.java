/*
 * Debounced click handler for a live event banner, with a 1500 ms window.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

public final class LiveEventBannerClickListener extends DebouncedClickListener2 {
    public final LiveEventBanner banner;

    public LiveEventBannerClickListener(LiveEventBanner banner) {
        super(1500L);
        this.banner = banner;
    }

    @Override public void onDebouncedClick(View view) {
        ActivityLiveEvent activityLiveEvent = banner.activityLiveEvent;
        // Clicks do nothing while the banner has no event.
        if (activityLiveEvent != null) {
            // For an event that is not yet live, the banner is first redrawn with the notification
            // state flipped. Live events go straight to the listener.
            if (!activityLiveEvent.isLive()) {
                banner.updateContent(activityLiveEvent.liveEvent, !activityLiveEvent.isNotificationOn());
            }

            LiveEventBanner.LiveEventListener liveEventListener = banner.listener;
            if (liveEventListener != null) {
                liveEventListener.onAction(activityLiveEvent);
            }

        }
    }
}
