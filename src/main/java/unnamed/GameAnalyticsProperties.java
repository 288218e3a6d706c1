/*
 * Holds a game id, an analytics tracker and a current-room feature, and builds from them the
 * parameter map attached to this game's analytics events. The started and ended flags are plain
 * mutable fields with no logic in this class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class GameAnalyticsProperties {

    public final String gameId;
    public final AnalyticsTracker2 analytics;
    public final CurrentRoomFeature room;
    public boolean started;
    public boolean ended;

    public GameAnalyticsProperties(String gameId,
                                   AnalyticsTracker2 hpAnalytics, CurrentRoomFeature currentRoom) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(hpAnalytics, "hpAnalytics");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        this.gameId = gameId;
        this.analytics = hpAnalytics;
        this.room = currentRoom;
    }

    /**
     * Builds a new HashMap with four keys: game_id, room_id from the current room, client_visit_id
     * read by casting the tracker to HPAnalytics, and participants_count as the size of the room's
     * participant collection. The tracker must be an HPAnalytics or the cast throws, and each null
     * check throws instead of storing null.
     */
    public final Map<String, Object> buildEventParams() {
        Map<String, Object> eventParams =
                new HashMap<>();
        eventParams.put("game_id", this.gameId);
        String strId = this.room.getValue().id;
        Intrinsics.checkNotNullExpressionValue(strId, "currentRoom.value.id");
        eventParams.put("room_id", strId);
        eventParams.put("client_visit_id", ((HPAnalytics) this.analytics).clientVisitId);
        RoomState currentRoomState = this.room.getValue();
        Intrinsics.checkNotNullExpressionValue(currentRoomState, "currentRoom.value");
        Collection collection = currentRoomState.participants;
        Intrinsics.checkNotNullExpressionValue(collection, "currentRoom.value.participants");
        // For example, a room with 3 participants stores the Integer 3 under participants_count.
        eventParams.put("participants_count", collection.size());
        return eventParams;
    }
}
