/*
 * Read-only view of a stored greeting record: its house and id, and the greeting user as an id and
 * as a full user object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseGreet implements.
 */
public interface HouseGreetAccessors {
    RealmPublicUser getGreetingUser();
    String getGreetingUserId();
    String getHouseId();
    String getId();
}
