package unnamed;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;

/** Rebuilds the invite list on the feature thread when the search query changes. */
public final class ContactSearchListener implements Observable.Observer2<SearchQuery> {
    public final HPInviteFriends inviteFriends;

    public ContactSearchListener(HPInviteFriends inviteFriends) {
        this.inviteFriends = inviteFriends;
    }

    @Override
    public void onChanged(SearchQuery query) {
        inviteFriends.dispatcher.postToFeatureThread(new FeatureRunnable(inviteFriends, inviteFriends::buildFriendList));
    }
}
