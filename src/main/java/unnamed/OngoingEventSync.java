/*
 * Observer that keeps the tracker's ongoing_live_event_id property in step with the current game:
 * set to its content id for a LiveEvent2 that has one, removed otherwise.
 */
package unnamed;

import java.util.Objects;

public final class OngoingEventSync implements Observable.Observer2 {
    public final HPAnalytics owner;

    @Override
    public final void onEventChanged(Object obj) {
        HPAnalytics hPAnalytics = this.owner;
        CurrentGame currentGame = (CurrentGame) obj;
        // A null owner fails here, even when the event would only remove the property.
        Objects.requireNonNull(hPAnalytics);
        if (currentGame == null || currentGame.game.contentId() == null || !(currentGame.game instanceof GameHandle.LiveEvent2)) {
            hPAnalytics.tracker.properties.remove("ongoing_live_event_id");
        } else {
            hPAnalytics.tracker.properties.put("ongoing_live_event_id", currentGame.game.contentId());
        }
    }

    public OngoingEventSync(HPAnalytics hPAnalytics) {
        this.owner = hPAnalytics;
    }
}
