package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

/**
 * The accessors that RealmStreamProxy implements.
 */
public interface RealmStreamProxyInterface {
    String getId();
    RealmRoomSession getRealmRoomSession();
    int getSidekickClientTypeOrdinal();
    void setRoomSession(RealmRoomSession realmRoomSession);
    void setSidekickClientTypeOrdinal(int n);
    void setStreamId(String s);
}
