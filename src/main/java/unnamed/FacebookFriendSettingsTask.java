package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Deferred relationship action from the Facebook friend settings screen. The index and the fixed
 * source tag "friend_settings_facebook" go with the relationship change.
 */
public final class FacebookFriendSettingsTask implements Runnable {
    public final int index;
    public final PublicUserModel user;
    public final RelationshipAction setting;
    public final FacebookFriendsFragment fragment;

    public FacebookFriendSettingsTask(FacebookFriendsFragment fragment, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int index) {
        this.fragment = fragment;
        this.user = publicUserModel;
        this.setting = relationshipAction;
        this.index = index;
    }

    @Override
    public final void run() {
        // The error listener is built when this runs, so it uses the fragment's activity at that
        // moment, which may be null if the fragment is detached.
        this.fragment.session.changeRelationship(this.user, this.setting, "friend_settings_facebook", new SyncErrorListener<>(this.fragment.getActivity(), this.fragment.session));
    }
}
