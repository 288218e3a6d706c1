package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

/**
 * Any result triggers a refresh from the current pending users, rooms and room users.
 */
public final class ActiveRoomsRefresher implements ResultCallback7 {
    public final HPActiveRooms rooms;

    public ActiveRoomsRefresher(HPActiveRooms hPActiveRooms) {
        this.rooms = hPActiveRooms;
    }

    @Override
    public final void onResult(Object obj) {
        HPActiveRooms hPActiveRooms = this.rooms;
        hPActiveRooms.updateRooms(hPActiveRooms.pendingUsers, hPActiveRooms.rooms, hPActiveRooms.roomUsers);
    }
}
