/*
 * Read-only view of a stored house-create record: when it was created, which house, and the
 * creator as an id and as a user object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmHouseCreate implements.
 */
public interface HouseCreateAccessors {
    Date getCreatedAt();
    String getCreatorId();
    RealmPublicUser getCreatorUser();
    String getHouseId();
    String getId();
}
