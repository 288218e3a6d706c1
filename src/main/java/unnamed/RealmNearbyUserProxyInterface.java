/*
 * Declares read-only access to a nearby user's id, distance and linked public user record.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmNearbyUserProxy implements.
 */
public interface RealmNearbyUserProxyInterface {
    int getDistance();
    String getId();
    RealmPublicUser getRealmPublicUser();
}
