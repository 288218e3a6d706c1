/*
 * Read-only access to a suggestion's id and the list of public users it holds.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import io.realm.RealmList;

/**
 * The accessors that RealmSuggestedHouseMembersProxy implements.
 */
public interface RealmSuggestedHouseMembersInterface {
    String getId();
    RealmList<RealmPublicUser> getUsers();
}
