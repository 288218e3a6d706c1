/*
 * Builds an account value from a RealmAuthenticationInfo: the user id becomes key, and the nested
 * user supplies username and a UserAccountModel. When that user is null, both username and
 * userAccount stay null. Equality and hashing cover those three fields, and the hash is cached in
 * the inherited hashCodeValue.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import java.util.Arrays;

public class AccountModel extends IdentifiedBase {
    public final String key;
    public final String username;
    public final UserAccountModel userAccount;

    public AccountModel(){
        this.key = null;
        this.username = null;
        this.userAccount = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountModel)) {
            return false;
        }
        AccountModel that = (AccountModel) other;
        // Different hashes prove the fields differ, so most mismatches are rejected before the
        // field-by-field comparisons run.
        if (this.hashCode() != other.hashCode()) {
            return false;
        }

        if (this.key != null ? !this.key.equals(that.key) : that.key != null) {
            return false;
        }
        if (this.username != null ? !this.username.equals(that.username) : that.username != null) {
            return false;
        }
        if (this.userAccount != null ? !this.userAccount.equals(that.userAccount) : that.userAccount != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeValue == -1) {
            // This is computed only while the cache holds -1. The fields are final, so a cached
            // hash never goes stale. A field combination that hashes to -1 is recomputed on every
            // call.
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.key, this.username, this.userAccount});
        }
        return this.hashCodeValue;
    }

    public AccountModel(RealmAuthenticationInfo authInfo) {
        super();
        String tempKey = authInfo.getUserId();
        String tempUsername = authInfo.getUser() != null ? authInfo.getUser().getUsername() : null;
        UserAccountModel userAccount = authInfo.getUser() != null ?
                new UserAccountModel(authInfo.getUser()) : null;
        this.key = tempKey;
        this.username = tempUsername;
        this.userAccount = userAccount;
    }

    /**
     * Every instance returns the same id, whatever its key.
     */
    @Override
    public String getId() {
        return "1";
    }
}
