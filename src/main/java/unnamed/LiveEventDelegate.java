package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

/**
 * The host of LiveEventScheduler2 (HouseActivityController): told the live event that is now the
 * house's (null for none) with the current game, and asked whether an upcoming event's reminder is
 * set (the flag of ActivityLiveEvent.Upcoming). Written from LiveEventScheduler2's calls.
 */
public interface LiveEventDelegate {
    void onLiveEventUpdated(LiveEvent liveEvent, CurrentGame currentGame);

    boolean getUpcomingInfo(LiveEvent liveEvent);
}
