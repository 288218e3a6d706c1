package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import java.util.Arrays;

public class AccountModel extends IdentifiedBase {
    public final String key;
    public final String username;
    public final UserAccountModel token;

    public AccountModel(){
        this.key = null;
        this.username = null;
        this.token = null;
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
        if (this.hashCode() != other.hashCode()) {
            return false;
        }

        if (this.key != null ? !this.key.equals(that.key) : that.key != null) {
            return false;
        }
        if (this.username != null ? !this.username.equals(that.username) : that.username != null) {
            return false;
        }
        if (this.token != null ? !this.token.equals(that.token) : that.token != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.key, this.username, this.token});
        }
        return this.hashCodeValue;
    }

    public AccountModel(RealmAuthenticationInfo authInfo) {
        super();
        String tempKey = authInfo.getUserId();
        String tempUsername = authInfo.getAccessToken();
        UserAccountModel token = authInfo.getUser() != null ?
                new UserAccountModel(authInfo.getUser()) : null;
        this.key = tempKey;
        this.username = tempUsername;
        this.token = token;
    }

    @Override
    public String getId() {
        return "1";
    }
}
