/*
 * Read access to an id and the Realm list of public users kept with it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;

/**
 * The accessors that RealmSuggestedHouseMembers implements.
 */
public interface SuggestedHouseMembersModel {
    String getId();
    RealmList<RealmPublicUser> getUsers();
}
