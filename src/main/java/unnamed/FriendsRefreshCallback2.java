/*
 * An observer that ignores the new value and, on each change, posts a FeatureRunnable built from
 * HPMyFriends and its updateFriends method through the dispatcher's postToFeatureThread, rather
 * than updating inline.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPMyFriends;

public final class FriendsRefreshCallback2 implements Observable.Observer2 {
    public final HPMyFriends friends;

    @Override
    public final void onChanged(final Object result) {
        final HPMyFriends friends = this.friends;
        friends.dispatcher.postToFeatureThread(new FeatureRunnable(friends, friends::updateFriends));
    }

    public FriendsRefreshCallback2(final HPMyFriends friends) {
        this.friends = friends;
    }
}
