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
        // Only the room id is carried over into the JoinRequest.
        return new JoinRequest(room.getId());
    }
}
