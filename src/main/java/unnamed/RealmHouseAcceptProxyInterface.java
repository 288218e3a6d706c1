/*
 * Declares getters for an id, a house id, and an invitee and inviter, each given both as a user
 * object and as an id string; every property except id also has a setter.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseAcceptProxy implements.
 */
public interface RealmHouseAcceptProxyInterface {
    String getHouseId();
    String getId();
    RealmPublicUser getInvitee();
    String getInviteeId();
    RealmPublicUser getInviter();
    String getInviterId();
    void setHouseId(String houseId);
    void setInvitee(RealmPublicUser invitee);
    void setInviteeId(String inviteeId);
    void setInviter(RealmPublicUser inviter);
    void setInviterId(String inviterId);
}
