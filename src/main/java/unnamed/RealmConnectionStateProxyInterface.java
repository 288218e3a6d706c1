package unnamed;

/**
 * The accessors that RealmConnectionState implements.
 */
public interface RealmConnectionStateProxyInterface {
    int getClientSession();
    String getId();
    int getWebsocketConnectionState();
    int getWebsocketSession();
}
