package unnamed;

import java.util.Date;

/**
 * The accessors that RealmToken implements.
 */
public interface TokenModel {
    Date getExpiresAt();
    Date getIssuedAt();
    String getToken();
    String getUserId();
}
