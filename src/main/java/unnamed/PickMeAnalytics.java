package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the "pick_me" analytics events of one game (invite screen, start, voter info, end); the
 * properties come from GameEventTracker.
 */
public final class PickMeAnalytics extends GameEventTracker {

    public PickMeAnalytics(String gameId, Observable<RoomState> currentRoom, ActivityAnalytics hpAnalytics) {
        super(gameId, currentRoom, hpAnalytics);
    }

    @Override
    public void track(Map<String, Object> properties) {
        Intrinsics.checkNotNullParameter(properties, "props");
        ((HPAnalytics) this.hpAnalytics).tracker.track("pick_me", properties, false);
    }
}
