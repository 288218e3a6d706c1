package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;
import com.ralviza.houseparty.core.sync.realm.RealmStream;

/**
 * The accessors that RealmStream implements.
 */
public interface StreamModel {
    RealmRoomSession getRoomSession();
    int getSidekickClientTypeOrdinal();
    String getStreamId();
    Class<RealmStream> modelClass();
    String primaryKeyName();
}
