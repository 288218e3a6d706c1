package unnamed;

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
