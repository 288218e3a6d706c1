package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmSuggestedHouseMembers implements.
 */
public interface SuggestedHouseMembersModel {
    String getId();
    RealmList<RealmPublicUser> getUsers();
}
