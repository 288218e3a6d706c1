package unnamed;

import com.ralviza.houseparty.core.sync.features.HPMyFriends;

public final class FriendsRefreshCallback2 implements Observable.Observer2 {
    public final HPMyFriends friends;

    @Override
    public final void accept(final Object result) {
        final HPMyFriends friends = this.friends;
        final FriendsData data = (FriendsData) result;
        final FriendsUpdateTask refresh = new FriendsUpdateTask(friends, data);
        friends.operationQueue.enqueue(new FeatureTask(friends, refresh));
    }

    public FriendsRefreshCallback2(final HPMyFriends friends) {
        this.friends = friends;
    }
}
