/*
 * Declares two getters: an id and a RealmList of RealmHouseMembership entries.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import io.realm.RealmList;

/**
 * The accessors that RealmHouseMemberships implements.
 */
public interface RealmHouseMembershipsAccessor {
    RealmList<RealmHouseMembership> getHouseMemberships();
    String getId();
}
