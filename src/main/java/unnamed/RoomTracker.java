package unnamed;

/** The type of HousePartyApi.getRoomTracker(); no caller uses members of it. */
public interface RoomTracker {
}
