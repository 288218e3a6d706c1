package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRotatedToken;

/**
 * The accessors that RealmRotatedToken implements.
 */
public interface RotatedTokenModel {
    String getNextToken();
    int getTokenId();
    Class<RealmRotatedToken> modelClass();
    String primaryKeyName();
}
