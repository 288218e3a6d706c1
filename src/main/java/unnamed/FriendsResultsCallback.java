/*
 * Keeps the friends list in step with realm: each change to the friends' results makes HPMyFriends
 * rebuild its list. The results passed in are not handed on, because updateFriends takes no
 * argument.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/** Rebuilds the friends list whenever the friends' realm results change. */
public final class FriendsResultsCallback implements RealmChangeListener<RealmResults<RealmPublicUser>> {
    public final HPMyFriends friends;

    public FriendsResultsCallback(HPMyFriends friends) {
        this.friends = friends;
    }

    @Override
    public void onChange(RealmResults<RealmPublicUser> results) {
        friends.updateFriends();
    }
}
