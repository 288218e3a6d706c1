/*
 * Builds analytics properties for a game in the current room and reports how many participants are
 * unsupported. Each report starts from the game id, the current room id and the participant count.
 * It then adds its own count and sends the event through the HPAnalytics tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RoomAnalyticsReporter {
    public final String gameId;
    public final Observable<RoomState> currentRoom;
    public final HPAnalytics hpAnalytics;

    public RoomAnalyticsReporter(String str, Observable<RoomState> observable, HPAnalytics analyticsTracker) {
        this.gameId = str;
        this.currentRoom = observable;
        this.hpAnalytics = analyticsTracker;
    }

    public final Map<String, Object> buildProperties() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("game_id", this.gameId);
        // The observable must hold a room, since its data is read here and again below, and a null
        // room throws NullPointerException.
        hashMap.put("room_id", this.currentRoom.getData().id);
        RoomState room = this.currentRoom.getData();
        hashMap.put("participants_count", room.participants.size());
        return hashMap;
    }

    public final void reportUnsupportedParticipants(int i) {
        Map<String, Object> properties = buildProperties();
        properties.put("unsupported_participants_count", i);
        this.hpAnalytics.tracker.track("", properties, false);
    }
}
