package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;

/**
 * The accessors that RealmHouseGreet implements.
 */
public interface HouseGreetAccessors {
    void apply(DynamicRealmObject conf);
    RealmPublicUser getGreetingUser();
    String getGreetingUserId();
    String getHouseId();
    String getId();
    Class<RealmHouseGreet> modelClass();
    String primaryKeyName();
}
