/*
 * Builds analytics property maps for game start and end events. Each map starts from
 * buildBaseProperties, which reads the game id, the current room's id and participant count from
 * the room observable, and the visit id from the analytics object. buildStartedProperties returns
 * its map to the caller, while buildEndProperties passes its map straight to the subclass's track
 * method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public abstract class GameEventTracker {
    public final String gameID;
    public final Observable<RoomState> currentRoom;
    public final ActivityAnalytics hpAnalytics;

    public Map<String, Object> buildBaseProperties() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", this.gameID);
        map.put("room_id", this.currentRoom.getValue().roomId);
        // The analytics object must be an HPAnalytics, since it is cast to read the visit id.
        map.put("client_visit_id", ((HPAnalytics) this.hpAnalytics).clientVisitId);
        Object room = this.currentRoom.getValue();
        Intrinsics.checkNotNullExpressionValue(room, "currentRoom.value");
        map.put("participants_count", ((RoomState) room).participants.size());
        return map;
    }

    public final Map<String, Object> buildStartedProperties(String method, int unsupportedCount, String initiator) {
        Map<String, Object> map = this.buildBaseProperties();
        map.put("type", "play");
        map.put("initiator", initiator);
        map.put("method", method);
        map.put("result", "started");
        map.put("unsupported_participants_count", unsupportedCount);
        return map;
    }

    public final void buildEndProperties(boolean gameEnded, boolean isHidden, boolean everyoneHidden, boolean roomLeft,
            boolean streamStarted, Map<String, ? extends Object> additionalProps) {
        Intrinsics.checkNotNullParameter(additionalProps, "additionalProps");
        String method;
        // The first true flag wins, in the order ended, everyone hidden, room left, stream
        // started. For example, roomLeft and streamStarted both true gives "room_leave", and all
        // false gives "everyone_left".
        if (gameEnded) {
            method = "end_game";
        } else if (everyoneHidden) {
            method = "everyone_hide";
        } else if (roomLeft) {
            method = "room_leave";
        } else if (streamStarted) {
            method = "fn_mode_stream_start";
        } else {
            method = "everyone_left";
        }

        Map<String, Object> map = this.buildBaseProperties();
        map.put("is_hidden", isHidden);
        map.put("method", method);
        map.put("type", "end");
        // Added last, so any key in additionalProps with the same name, such as "method" or
        // "type", replaces the value set above.
        map.putAll(additionalProps);
        this.track(map);
    }

    public GameEventTracker(String gameID, Observable<RoomState> currentRoom, ActivityAnalytics hpAnalytics) {
        Intrinsics.checkNotNullParameter(gameID, "gameID");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        Intrinsics.checkNotNullParameter(hpAnalytics, "hpAnalytics");
        this.gameID = gameID;
        this.currentRoom = currentRoom;
        this.hpAnalytics = hpAnalytics;
    }

    public abstract void track(Map<String, Object> properties);
}
