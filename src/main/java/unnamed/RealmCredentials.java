/*
 * Read-only view of a session's access token, user, user id, session version and token.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmToken;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

public interface RealmCredentials {
    String getAccessToken();

    RealmUser getUser();

    String getUserId();

    int getSessionVersion();

    RealmToken getToken();
}
