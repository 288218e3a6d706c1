package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmDismissedHouseSuggestion, RealmHouseCreateProxy implement.
 */
public interface ManagedObjectMarker {
    String getId();
    Date realmGet$createdAt();
    String realmGet$creatorId();
    RealmPublicUser realmGet$creatorUser();
    String realmGet$houseId();
    String realmGet$id();
    void realmSet$createdAt(Date value);
    void realmSet$creatorId(String value);
    void realmSet$creatorUser(RealmPublicUser value);
    void realmSet$houseId(String value);
}
