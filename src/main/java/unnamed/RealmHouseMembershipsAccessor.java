package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseMemberships, RealmHouseMembershipsProxy implement.
 */
public interface RealmHouseMembershipsAccessor {
    RealmList<RealmHouseMembership> getHouseMemberships();
    String getId();
    void setHouseMemberships(uw1<RealmHouseMembership> value);
}
