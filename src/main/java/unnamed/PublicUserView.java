package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.Date;

/**
 * Read-only view of a public user record and its fields.
 */
public interface PublicUserView {
    RealmPublicUser getPublicUser();

    String getDisplayName();

    RealmPublicUser getPublicUserOther();

    Date getCreatedDate();

    String getId();

    int getAge();

    String getToken();
}
