/*
 * Realm change listener that hands the owner the first RealmAuthenticationInfo of the changed
 * results, or null when the results are empty, because first(null) returns its default instead of
 * throwing.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

public final class AuthenticationCallback implements RealmChangeListener {
    public final CurrentUserDataSource owner;

    public AuthenticationCallback(CurrentUserDataSource currentUserDataSource) {
        this.owner = currentUserDataSource;
    }

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object value) {
        CurrentUserDataSource owner = this.owner;
        RealmResults results = (RealmResults) value;
        owner.onAuthInfoChanged((RealmAuthenticationInfo) results.first(null));
    }
}
