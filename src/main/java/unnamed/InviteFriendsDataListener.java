/*
 * Casts each change to StringIdentity, wraps a query for that identity and the friends feature in
 * a FeatureRunnable, and hands it to the dispatcher's postToFeatureThread. A value of any other
 * type fails the cast with ClassCastException.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;

public final class InviteFriendsDataListener implements Observable.Observer2 {
    public final HPInviteFriends friends;

    @Override
    public final void onChanged(Object data) {
        HPInviteFriends friends = this.friends;
        StringIdentity identity = (StringIdentity) data;
        InviteFriendsQueryRunnable query = new InviteFriendsQueryRunnable(friends, identity);
        friends.dispatcher.postToFeatureThread(new FeatureRunnable(friends, query));
    }

    public InviteFriendsDataListener(HPInviteFriends friends) {
        this.friends = friends;
    }
}
