/*
 * Runnable that rebuilds an HPFriendsStableList from that list's own realm, reading the realm
 * field only when run executes.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFriendsStableList;

public final class FriendsListRefresher implements Runnable {
    public final HPFriendsStableList friendsList;

    @Override
    public final void run() {
        HPFriendsStableList friendsList = this.friendsList;
        friendsList.rebuild(friendsList.realm);
    }

    public FriendsListRefresher(HPFriendsStableList friendsList) {
        this.friendsList = friendsList;
    }
}
