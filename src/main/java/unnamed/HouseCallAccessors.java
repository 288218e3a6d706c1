package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCall;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;

/**
 * The accessors that RealmHouseCall implements.
 */
public interface HouseCallAccessors {
    void apply(DynamicRealmObject conf);
    RealmPublicUser getCallingUser();
    String getCallingUserId();
    String getHouseId();
    String getId();
    Class<RealmHouseCall> modelClass();
    String primaryKeyName();
}
