/*
 * Declares read access to a house invite: its id, its accepted, cleared, created and deleted
 * dates, and its house, inviter and invitee, each both as a linked object and as an id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmHouseInvite implements.
 */
public interface HouseInviteAccessors {
    Date getAcceptedAt();
    Date getClearedAt();
    Date getCreatedAt();
    Date getDeletedAt();
    RealmHouse getHouse();
    String getHouseId();
    String getId();
    RealmPublicUser getInvitee();
    String getInviteeId();
    RealmPublicUser getInviter();
    String getInviterId();
}
