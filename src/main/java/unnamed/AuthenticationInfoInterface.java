/*
 * Declares the read-only view of a stored session: access token, session version, token record,
 * user record and user id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmToken;
import com.ralviza.houseparty.core.sync.realm.RealmUser;

/**
 * The accessors that RealmAuthenticationInfo implements.
 */
public interface AuthenticationInfoInterface {
    String getAccessToken();
    int getSessionVersion();
    RealmToken getToken();
    RealmUser getUser();
    String getUserId();
}
