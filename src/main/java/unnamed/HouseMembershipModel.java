package unnamed;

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
    Class<RealmHouseMembership> modelClass();
    String primaryKeyName();
}
