/*
 * Declares getters and setters for a stored house rename: the house, its old and new names, and
 * the updating user as an id and an object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that HouseRenameRealmProxy implements.
 */
public interface HouseRenameRealmProxyInterface {
    String getHouseId();
    /**
     * Only the id lacks a setter, so it cannot be changed through this interface.
     */
    String getId();
    String getNewName();
    String getOldName();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
    void setHouseId(String value);
    void setNewName(String value);
    void setOldName(String value);
    void setUpdatingUser(RealmPublicUser value);
    void setUpdatingUserId(String value);
}
