package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConnectionState;

/**
 * The accessors that RealmConnectionState implements.
 */
public interface RealmConnectionStateProxyInterface {
    int getClientSession();
    String getId();
    int getWebsocketConnectionState();
    int getWebsocketSession();
    Class<RealmConnectionState> modelClass();
    String primaryKeyName();
}
