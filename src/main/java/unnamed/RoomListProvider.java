package unnamed;

/** The type of HousePartyApi.getRoomList(); no caller uses members of it. */
public interface RoomListProvider {
}
