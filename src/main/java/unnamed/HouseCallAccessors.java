/*
 * Read-only view of a stored house-call record: its house and id, and the calling user both as an
 * id and as a full user object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseCall implements.
 */
public interface HouseCallAccessors {
    RealmPublicUser getCallingUser();
    String getCallingUserId();
    String getHouseId();
    String getId();
}
