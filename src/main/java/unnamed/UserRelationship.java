/*
 * Contract linking a source and a target RealmPublicUser plus a user id string.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public interface UserRelationship {
    RealmPublicUser getSourceUser();

    RealmPublicUser getTargetUser();

    String getUserId();
}
