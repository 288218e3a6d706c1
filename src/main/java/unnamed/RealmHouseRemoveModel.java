package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseRemove;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;

/**
 * The accessors that RealmHouseRemove, RealmHouseRemoveProxy implement.
 */
public interface RealmHouseRemoveModel {
    void apply(DynamicRealmObject builder);
    String getHouseId();
    String getId();
    RealmPublicUser getKickingUser();
    String getKickingUserId();
    String getLeavingId();
    RealmPublicUser getLeavingUser();
    Class<RealmHouseRemove> modelClass();
    String primaryKeyName();
    void setHouseId(String str);
    void setKickingUser(RealmPublicUser realmPublicUser);
    void setKickingUserId(String str);
    void setLeavingId(String str);
    void setLeavingUser(RealmPublicUser realmPublicUser);
}
