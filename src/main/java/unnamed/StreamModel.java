package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

/**
 * The accessors that RealmStream implements.
 */
public interface StreamModel {
    RealmRoomSession getRoomSession();
    int getSidekickClientTypeOrdinal();
    String getStreamId();
}
