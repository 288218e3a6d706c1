package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

/**
 * Any result triggers a refresh from the current realm, rooms and room users.
 */
public final class ActiveRoomsRefresher implements RealmChangeListener {
    public final HPActiveRooms rooms;

    public ActiveRoomsRefresher(HPActiveRooms hPActiveRooms) {
        this.rooms = hPActiveRooms;
    }

    @Override
    public final void onChange(Object value) {
        HPActiveRooms hPActiveRooms = this.rooms;
        hPActiveRooms.refreshRooms(hPActiveRooms.realm, hPActiveRooms.rooms, hPActiveRooms.roomUsers);
    }
}
