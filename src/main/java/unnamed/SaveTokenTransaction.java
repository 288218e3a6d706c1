/*
 * Copies a Token proto into the RealmToken row for the token's user id, creating the row if none
 * exists, and returns that row.
 */
package unnamed;

import com.google.protobuf.util.Timestamps;
import com.ralviza.houseparty.core.sync.realm.RealmToken;

import io.realm.Realm;

import java.util.Date;

import party.stella.proto.api.Token;

/** Stores the session token that came with the sign-in (SaveAuthInfoTransaction), keyed by its user. */
public class SaveTokenTransaction extends RealmTransaction<RealmToken> {
    public final Token token;

    public SaveTokenTransaction(Token token) {
        this.token = token;
    }

    @Override
    public RealmToken execute(Realm realm) {
        RealmToken realmToken = findOrCreate(RealmToken.keyDescription, token.getUserId());
        realmToken.setToken(token.getToken());
        // Unset proto timestamps become null dates instead of converting the default Timestamp to
        // the epoch. For example, a token with no createdAt stores issuedAt as null; invalidatedAt
        // and expiresAt work the same way.
        realmToken.setIssuedAt(token.hasCreatedAt() ? new Date(Timestamps.toMillis(token.getCreatedAt())) : null);
        realmToken.setExpiresAt(token.hasInvalidatedAt() ? new Date(Timestamps.toMillis(token.getInvalidatedAt())) : null);
        return realmToken;
    }
}
