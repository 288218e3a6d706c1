package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An incoming call as the push notification describes it: the house (for a house call), the
 * caller, the room and the names of the others already in it.
 */
public final class CallInfo {
    public final String houseId;
    public final String houseName;
    public final String callerId;
    public final String callerName;
    public final String roomId;
    public final List<String> userNamesInRoom;

    public CallInfo(String houseId, String houseName, String callerId, String callerName, String roomId, List<String> userNamesInRoom) {
        this.houseId = houseId;
        this.houseName = houseName;
        this.callerId = callerId;
        this.callerName = callerName;
        this.roomId = roomId;
        this.userNamesInRoom = userNamesInRoom;
    }

    /**
     * The analytics event that goes with answering or declining this call.
     */
    public TaggedEvent toTaggedEvent() {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("caller_id", callerId);
        attributes.put("room_id", roomId);
        if (houseId != null) {
            attributes.put("house_id", houseId);
        }
        return new TaggedEvent("incoming_call", "notification", houseId != null ? "house" : "friend", attributes);
    }
}
