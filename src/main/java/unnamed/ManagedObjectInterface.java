/*
 * Getters only: a suggested user's id, public profile, Facebook name, integer reason code and
 * double score.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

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
