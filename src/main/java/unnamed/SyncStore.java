/*
 * Settings bundle holding an account, a calling package, a client class, sign-in options and
 * requested scopes, plus a scope set for each optional API. The constructor merges the requested
 * scopes and every optional API's scopes into one read-only union, allScopes.
 * ClientSettingsBuilder fills the common fields and builds an instance with no optional APIs and
 * default sign-in options.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SyncStore {
    public final Account account;
    public final String callingPackage;
    public Integer sessionId;
    public final Map<ClientApi<?>, ResultBucket> optionsMap;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;

    public static final class ClientSettingsBuilder {
        public Account account;
        public String callingPackage;
        public String realClientClass;
        public ArraySet<Scope> scopes;

        public final SyncStore build() {
            // Passes a null options map, 0 and a null view, so optionsMap is empty and allScopes
            // equals scopes, which becomes an empty set when the builder's scopes are null.
            return new SyncStore(this.account, this.scopes, null, 0, null, this.callingPackage, this.realClientClass, SignInOptions.DEFAULT, false);
        }
    }

    public static final class ResultBucket {
        public final Set<Scope> scopes;

        public ResultBucket(Set<Scope> set) {
            // Wraps the set without copying it, so later changes made through the original
            // reference still show.
            this.scopes = Collections.unmodifiableSet(set);
        }
    }

    public SyncStore(Account account, Set<Scope> scopes, Map<ClientApi<?>, ResultBucket> optionsMap, int i, View view, String callingPackage, String realClientClass, SignInOptions signInOptions, boolean requireSignIn) {
        this.account = account;
        // A null scope set becomes an empty set, so the union below never has to check for null.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.optionsMap = optionsMap == null ? Collections.emptyMap() : optionsMap;
        this.callingPackage = callingPackage;
        this.realClientClass = realClientClass;
        this.clientOptions = signInOptions;
        this.requireSignIn = requireSignIn;
        // Requested scopes plus the scopes of every optional API
        HashSet hashSet = new HashSet(this.scopes);
        for (ResultBucket resultBucket : this.optionsMap.values()) {
            hashSet.addAll(resultBucket.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public final String realClientClass;
    public final boolean requireSignIn;
    public final SignInOptions clientOptions;
}
