/*
 * Read and write access to a stream's id, its room session and a sidekick client type kept as an
 * int.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

/**
 * The accessors that RealmStreamProxy implements.
 */
public interface RealmStreamProxyInterface {
    String getStreamId();
    RealmRoomSession getRoomSession();
    int getSidekickClientTypeOrdinal();
    void setRoomSession(RealmRoomSession realmRoomSession);
    void setSidekickClientTypeOrdinal(int n);
    void setStreamId(String s);
}
