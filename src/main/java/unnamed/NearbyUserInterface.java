package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmNearbyUser implements.
 */
public interface NearbyUserInterface {
    int getDistance();
    String getId();
    RealmPublicUser getRealmPublicUser();
}
