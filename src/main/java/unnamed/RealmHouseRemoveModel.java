package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseRemove, RealmHouseRemoveProxy implement.
 */
public interface RealmHouseRemoveModel {
    String getHouseId();
    String getId();
    RealmPublicUser getKickingUser();
    String getKickingUserId();
    String getLeavingId();
    RealmPublicUser getLeavingUser();
    void setHouseId(String str);
    void setKickingUser(RealmPublicUser realmPublicUser);
    void setKickingUserId(String str);
    void setLeavingId(String str);
    void setLeavingUser(RealmPublicUser realmPublicUser);
}
