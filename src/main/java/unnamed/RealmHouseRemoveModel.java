/*
 * Declares read-only getters for a house, its id, and the kicking and leaving users, each given as
 * an object plus id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseRemove implements.
 */
public interface RealmHouseRemoveModel {
    String getHouseId();
    String getId();
    RealmPublicUser getKickingUser();
    String getKickingUserId();
    String getLeavingId();
    RealmPublicUser getLeavingUser();
}
