/*
 * Realm change listener that ignores the changed value and has its HPAroundFriends rebuild its
 * list on each change notification.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPAroundFriends;

public final class FriendsAroundListener implements RealmChangeListener {
    public final HPAroundFriends aroundFriends;

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object t) {
        this.aroundFriends.rebuildList();
    }

    public FriendsAroundListener(HPAroundFriends hPAroundFriends) {
        this.aroundFriends = hPAroundFriends;
    }
}
