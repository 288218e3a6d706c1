/*
 * Read access to a house membership: its ids, the member user, the user's type and the
 * notification mute flag.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseMembership implements.
 */
public interface HouseMembershipModel {
    String getHouseId();
    String getId();
    RealmPublicUser getUser();
    String getUserId();
    int getUserType();
    boolean isMuteNotifications();
}
