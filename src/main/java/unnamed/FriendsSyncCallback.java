package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPFriends;

/** Refreshes the friends results when the observed data changes. */
public final class FriendsSyncCallback implements RealmChangeListener<Object> {

    public final HPFriends friends;

    public FriendsSyncCallback(HPFriends friends) {
        this.friends = friends;
    }

    @Override public void onChange(Object result) {
        this.friends.refreshResults();
    }
}
