/*
 * Read access to a user's id and stored public-user record.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public interface UserRecordView {
    String getUserId();

    RealmPublicUser getPublicUser();
}
