/*
 * Refreshes the owning friends feature whenever the observed value changes, moving the refresh
 * onto the feature thread through the owner's dispatcher.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;

public final class FriendsRefreshCallback implements Observable.Observer2 {
    public final HPFacebookFriends owner;

    @Override
    public final void onChanged(Object value) {
        owner.dispatcher.postToFeatureThread(new FeatureRunnable(owner, new Runnable() {
            @Override
            public void run() {
                owner.refresh();
            }
        }));
    }

    public FriendsRefreshCallback(HPFacebookFriends hPFacebookFriends) {
        this.owner = hPFacebookFriends;
    }
}
