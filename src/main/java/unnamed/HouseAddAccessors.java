/*
 * Read-only view of a stored house-add record: the house, the record id, who invited and who
 * joined.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseAdd implements.
 */
public interface HouseAddAccessors {
    String getHouseId();
    String getId();
    String getInviterId();
    RealmPublicUser getInvitingUser();
    /**
     * The list is raw, so callers must cast its elements themselves.
     */
    RealmList getJoiningUsers();
}
