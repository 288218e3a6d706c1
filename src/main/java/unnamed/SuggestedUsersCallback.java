/*
 * Registered as a Realm change listener, it ignores what changed and rebuilds the whole suggested
 * users list on every notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPSuggestedUsers;

/** Rebuilds the suggested users when the suggestions change. */
public final class SuggestedUsersCallback implements RealmChangeListener {
    public final HPSuggestedUsers users;

    public SuggestedUsersCallback(HPSuggestedUsers users) {
        this.users = users;
    }

    @Override
    public void onChange(Object results) {
        users.rebuildList();
    }
}
