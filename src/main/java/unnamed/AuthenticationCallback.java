package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

public final class AuthenticationCallback implements ResultCallback7 {
    public final CurrentUserDataSource owner;

    public AuthenticationCallback(CurrentUserDataSource currentUserDataSource) {
        this.owner = currentUserDataSource;
    }

    @Override // unnamed.ResultCallback7
    public final void onResult(Object obj) {
        CurrentUserDataSource owner = this.owner;
        RealmCollectionBase results = (LiveResults) obj;
        owner.onAuthInfoChanged((RealmAuthenticationInfo) results.firstOrDefault(null));
    }
}
