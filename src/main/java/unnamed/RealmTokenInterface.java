/*
 * Access to a token string, its user id and its issue and expiry dates; token and user id cannot
 * both change, as only token has a setter.
 */
package unnamed;

import java.util.Date;

/**
 * The accessors that RealmTokenProxy implements.
 */
public interface RealmTokenInterface {
    Date getIssuedAt();
    Date getExpiresAt();
    String getToken();
    String getUserId();
    void setExpiresAt(Date value);
    void setIssuedAt(Date value);
    void setToken(String value);
}
