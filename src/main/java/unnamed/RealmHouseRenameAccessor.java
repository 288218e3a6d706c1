/*
 * Declares read-only getters for a house rename: house id, old and new names, and the updating
 * user as object and id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseRename implements.
 */
public interface RealmHouseRenameAccessor {
    String getHouseId();
    String getId();
    String getNewName();
    String getOldName();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
}
