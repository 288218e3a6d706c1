package unnamed;

/**
 * The accessors that RealmNearbyUser implements.
 */
public interface NearbyUserInterface {
    int getDistance();
    String getId();
    RealmPublicUser getRealmPublicUser();
}
