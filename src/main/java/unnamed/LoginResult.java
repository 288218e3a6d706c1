/*
 * Holds the access token and granted permission set from a login; the third constructor argument
 * is not stored.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {
    public final AccessToken accessToken;
    public final Set<String> permissions;

    public LoginResult(AccessToken accessToken, Set<String> permissions, Set<String> otherPermissions) {
        this.accessToken = accessToken;
        this.permissions = permissions;
    }
}
