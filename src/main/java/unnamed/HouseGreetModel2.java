/*
 * Read and write access to a stored greeting record. The id has no setter, so it cannot be changed
 * through this interface.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseGreetProxy implements.
 */
public interface HouseGreetModel2 {
    RealmPublicUser getGreetingUser();
    String getGreetingUserId();
    String getHouseId();
    String getId();
    void setGreetingUser(RealmPublicUser user);
    void setGreetingUserId(String value);
    void setHouseId(String value);
}
