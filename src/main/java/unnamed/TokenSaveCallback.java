/*
 * Stores a freshly obtained token, then yields it paired with the subtype. The token is encoded
 * with the appVersion string and the current time in milliseconds and, if encoding gives a
 * non-null entry, saved under a key built from instanceId.t(), the authorized entity and the
 * scope.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenSaveCallback implements TaskContinuation2 {
    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;
    public final String subtype;

    public TokenSaveCallback(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String subtype) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.subtype = subtype;
    }

    @Override
    public final Task apply(Object o) {
        FirebaseInstanceId instanceId = this.instanceId;
        String authorizedEntity = this.authorizedEntity;
        String scope = this.scope;
        String subtype = this.subtype;
        String token = (String) o;
        TokenStore store = FirebaseInstanceId.j;
        String id = instanceId.t();
        String appVersion = instanceId.c.d();
        // Locking the store serializes writes with other code locking it; commit writes
        // synchronously before the completed task is returned.
        synchronized (store) {
            String entry = StoredToken.encode(token, appVersion, System.currentTimeMillis());
            if (entry != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(TokenStore.tokenKey(id, authorizedEntity, scope), entry);
                editor.commit();
            }
        }
        return ParcelUtils.completedTask(new IdTokenPair(subtype, token));
    }
}
