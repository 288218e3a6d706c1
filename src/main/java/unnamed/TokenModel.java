package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmToken;
import java.util.Date;

/**
 * The accessors that RealmToken implements.
 */
public interface TokenModel {
    Date getExpiresAt();
    Date getIssuedAt();
    String getToken();
    String getUserId();
    Class<RealmToken> modelClass();
    String primaryKeyName();
}
