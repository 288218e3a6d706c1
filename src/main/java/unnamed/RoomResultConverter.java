package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;

/**
 * Stateless; the shared INSTANCE can be reused.
 */
public final class RoomResultConverter implements DataStore.ResultConverter {
    public static final RoomResultConverter INSTANCE = new RoomResultConverter();

    @Override
    public final Object convert(Object object) {
        // The input must be a RealmRoom, otherwise the cast throws ClassCastException.
        RealmRoom room = (RealmRoom) object;
        // The room id, and the session to join it by (its latest ticket is the join key, its video tech getMaxViewers).
        com.ralviza.houseparty.core.sync.realm.RealmRoomSession session = room.getRealmRoomSession();
        return session == null ? new JoinRequest(room.getId())
                : new JoinRequest(session.getId(), room.getId(), session.getRegion(), VideoTechType.from(session.getMaxViewers()));
    }
}
