/*
 * Accessors for a user's id, username, age, avatar URL, self flag and Realm public user.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public interface UserProfile2 {
    boolean isSelf();

    int getAge();

    String getUserId();

    String getUsername();

    String getAvatarUrl();

    RealmPublicUser getPublicUser();
}
