package unnamed;

/**
 * The accessors that RealmSuggestedUser implements.
 */
public interface ManagedObjectInterface {
    String getFacebookName();
    String getId();
    RealmPublicUser getPublicUser();
    int getReason();
    double getScore();
}
