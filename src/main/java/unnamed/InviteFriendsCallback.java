/*
 * Rebuilds the invite-friends list on every Realm change notification and ignores the changed
 * object passed in.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;

public final class InviteFriendsCallback implements RealmChangeListener {
    public final HPInviteFriends inviteFriends;

    @Override
    public final void onChange(Object obj) {
        this.inviteFriends.buildFriendList();
    }

    public InviteFriendsCallback(HPInviteFriends hPInviteFriends) {
        this.inviteFriends = hPInviteFriends;
    }
}
