/*
 * Getters for an accepted house invite record: its id, the house, and both invitee and inviter.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmHouseAccept implements.
 */
public interface HouseAcceptAccessors {
    String getHouseId();
    String getId();
    RealmPublicUser getInvitee();
    String getInviteeId();
    RealmPublicUser getInviter();
    String getInviterId();
}
