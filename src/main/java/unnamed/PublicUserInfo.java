/*
 * Read access to a user's id, display name, username and stored public-user record.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public interface PublicUserInfo {
    String getUserId();

    String getDisplayName();

    RealmPublicUser getPublicUser();

    String getUsername();
}
