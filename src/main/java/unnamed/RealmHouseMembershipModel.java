/*
 * Declares getters for id, house id, user object and user id, an int user type and a mute flag;
 * every property except id has a setter.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseMembershipProxy implements.
 */
public interface RealmHouseMembershipModel {
    String getHouseId();
    String getId();
    boolean getMuteNotifications();
    RealmPublicUser getUser();
    String getUserId();
    int getUserType();
    void setHouseId(String value);
    void setMuteNotifications(boolean value);
    void setUser(RealmPublicUser value);
    void setUserId(String value);
    void setUserType(int value);
}
