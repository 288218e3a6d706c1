package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseRename;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;

/**
 * The accessors that RealmHouseRename implements.
 */
public interface RealmHouseRenameAccessor {
    void apply(DynamicRealmObject builder);
    String getHouseId();
    String getId();
    String getNewName();
    String getOldName();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
    Class<RealmHouseRename> modelClass();
    String primaryKeyName();
}
