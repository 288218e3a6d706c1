package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.DynamicRealmObject;
import io.realm.internal.ColumnInfo;

/**
 * The accessors that RealmHouseImageUpdate, RealmHouseImageUpdateProxy implement.
 */
public interface ManagedObject {
    void apply(DynamicRealmObject conf);
    void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst);
    String getHouseId();
    String getId();
    String getImageId();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
    Class<RealmHouseImageUpdate> modelClass();
    String primaryKeyName();
    String realmGet$houseId();
    String realmGet$id();
    String realmGet$imageId();
    RealmPublicUser realmGet$updatingUser();
    String realmGet$updatingUserId();
    void realmSet$houseId(String value);
    void realmSet$imageId(String value);
    void realmSet$updatingUser(RealmPublicUser value);
    void realmSet$updatingUserId(String value);
}
