package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Deferred relationship action from the Facebook friend settings screen. The index and the fixed
 * source tag "friend_settings_facebook" are passed through to performAction.
 */
public final class FacebookFriendSettingsTask implements Runnable {
    public final int index;
    public final PublicUserModel user;
    public final RelationshipAction setting;
    public final FriendCellListener parent;

    public FacebookFriendSettingsTask(FriendCellListener friendCellListener, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int index) {
        this.parent = friendCellListener;
        this.user = publicUserModel;
        this.setting = relationshipAction;
        this.index = index;
    }

    @Override
    public final void run() {
        // The error listener is built when this runs, so it uses the fragment's activity at that
        // moment, which may be null if the fragment is detached.
        this.parent.fragment.session.performAction(this.user, this.setting, "friend_settings_facebook", index, null, new SyncErrorListener<>(this.parent.fragment.getActivity(), this.parent.fragment.session));
    }
}
