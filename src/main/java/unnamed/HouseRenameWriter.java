/*
 * Writes a house rename into the stored record under the given key, reusing that record or
 * creating it, and overwrites the house id, updating user id and both names from the proto on
 * every run.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseRename;

import io.realm.Realm;
import party.stella.proto.api.HouseRename;

/** Stores a house item's rename: who renamed the house, from which name to which. */
public class HouseRenameWriter extends RealmTransaction<RealmHouseRename> {
    public final HouseRename rename;
    public final String primaryKey;

    public HouseRenameWriter(HouseRename rename, String primaryKey) {
        this.rename = rename;
        this.primaryKey = primaryKey;
    }

    @Override
    public RealmHouseRename execute(Realm realm) {
        RealmHouseRename stored = findOrCreate(RealmHouseRename.keyDescription, primaryKey);
        stored.setHouseId(rename.getHouseId());
        stored.setUpdatingUserId(rename.getUpdatingUserId());
        stored.setOldName(rename.getOldName());
        stored.setNewName(rename.getNewName());
        // Without a full user in the proto, the stored user link is left as it was, unlike the id
        // and name fields written above.
        if (rename.hasUpdatingUser()) {
            stored.setUpdatingUser(runNested(realm, new PublicUserCopier(rename.getUpdatingUser())));
        }
        return stored;
    }
}
