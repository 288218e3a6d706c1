/*
 * Applies a pending rotated token inside a realm transaction. If a RealmRotatedToken with a next
 * token exists, that token is written to the first RealmAuthenticationInfo and to its RealmToken,
 * found or created by user id. All RealmRotatedToken objects are then deleted and true is
 * returned. Without a pending token, nothing changes and false is returned.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmRotatedToken;
import com.ralviza.houseparty.core.sync.realm.RealmToken;

import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RotateTokenTask extends RealmTransaction<Boolean> {
    @Override
    public Boolean execute(Realm realm) {
        realm.checkIfValid();
        RealmRotatedToken token = new RealmQuery<>(realm, RealmRotatedToken.class).findFirst();
        Boolean rotated;
        if (token != null && token.getNextToken() != null) {
            String newToken = token.getNextToken();
            // The auth lookup uses the inherited realm field, not the realm argument, and throws
            // IllegalStateException when that field is null.
            Realm queryRealm = this.realm;
            if (queryRealm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            RealmResults<RealmAuthenticationInfo> results = queryRealm.where(RealmAuthenticationInfo.class).findAll();
            // Evaluates the query once and marks the results as loaded
            results.load();
            // With first(null), an empty result gives null instead of throwing.
            RealmAuthenticationInfo info = results.first(null);
            if (info != null) {
                info.setAccessToken(newToken);
                RealmToken realmToken = findOrCreate(RealmToken.keyDescription, info.getUserId());
                realmToken.setToken(newToken);
                info.setToken(realmToken);
            }
            // Runs even when no auth info was found, so in that case the pending token is
            // discarded.
            realm.delete(RealmRotatedToken.class);
            rotated = Boolean.TRUE;
        } else {
            rotated = Boolean.FALSE;
        }
        return rotated;
    }
}
