package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseImageUpdate, RealmHouseImageUpdateProxy implement.
 */
public interface ManagedObject {
    String getHouseId();
    String getId();
    String getImageId();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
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
