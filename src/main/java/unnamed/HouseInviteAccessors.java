package unnamed;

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
    Class<RealmHouseInvite> modelClass();
    String primaryKeyName();
}
