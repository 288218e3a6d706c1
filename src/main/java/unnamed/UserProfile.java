/*
 * Read-only view of a user profile: its stored user record, id, creation date, age and display
 * name.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

public interface UserProfile {

    RealmPublicUser getUser();
    String getId();
    Date getCreatedAt();
    int getAge();
    String getDisplayName();
}
