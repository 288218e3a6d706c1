/*
 * Accessors that a Realm proxy of the video connection state provides: reading and setting its
 * stored number.
 */
package unnamed;

import io.realm.ProxyState;

/**
 * The accessors that RealmVideoConnectionStateProxy implements.
 */
public interface VideoConnectionStateRealmInterface {
    int getVideoConnectionState();
    ProxyState<?> realmGetProxyState();
    void realmInit();
    void setState(int value);
}
