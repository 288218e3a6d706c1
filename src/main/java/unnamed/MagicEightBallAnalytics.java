package unnamed;

import java.util.HashMap;

/**
 * The Magic 8 Ball game's analytics: which game in which room, and whether its start and end
 * events were already logged (each is logged once).
 */
public final class MagicEightBallAnalytics {
    public final String gameId;
    public final AnalyticsTracker2 syncAnalytics;
    public final CurrentRoomFeature currentRoom;
    public boolean startLogged;
    public boolean endLogged;

    public MagicEightBallAnalytics(String gameId, AnalyticsTracker2 syncAnalytics, CurrentRoomFeature currentRoom) {
        this.gameId = gameId;
        this.syncAnalytics = syncAnalytics;
        this.currentRoom = currentRoom;
    }

    /** The properties every Magic 8 Ball event carries. */
    public HashMap baseProperties() {
        RoomState room = currentRoom.getRoomState();
        HashMap properties = GeneralUtils.newMapOfTwoEntries("game_id", gameId, "room_id", room.roomId);
        properties.put("client_visit_id", ((HPAnalytics) syncAnalytics).clientVisitId);
        properties.put("participants_count", room.participants.size());
        return properties;
    }
}
