/*
 * Getters only: an image update's house, image and own ids, and its updating user as an object and
 * as an id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseImageUpdate implements.
 */
public interface ManagedObject {
    String getHouseId();
    String getId();
    String getImageId();
    RealmPublicUser getUpdatingUser();
    String getUpdatingUserId();
}
