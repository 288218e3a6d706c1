package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMemberships;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseMemberships, RealmHouseMembershipsProxy implement.
 */
public interface RealmHouseMembershipsAccessor {
    RealmList<RealmHouseMembership> getHouseMemberships();
    String getId();
    Class<RealmHouseMemberships> modelClass();
    String primaryKeyName();
    void setHouseMemberships(uw1<RealmHouseMembership> value);
}
