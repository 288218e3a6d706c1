package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class FriendSettingsContactsRunnable implements Runnable {
    public final FriendSettingsFragment$ContactActions friendSettingsFragment;
    public final PublicUserModel user;
    public final RelationshipAction source;
    public final int position;

    /**
     * Performs the relationship action with source tag "friend_settings_contacts"; errors are
     * reported through a listener tied to the fragment's activity.
     */
    @Override
    public final void run() {
        FriendSettingsFragment$ContactActions actions = this.friendSettingsFragment;
        FriendSettingsFragment fragment = actions.outer;
        // Position is passed through so the action knows which list row triggered it.
        fragment.session.performRelationshipAction(this.user, this.source, "friend_settings_contacts", this.position, null, new SyncErrorListener<>(fragment.getActivity(), actions.outer.session));
    }

    public FriendSettingsContactsRunnable(FriendSettingsFragment$ContactActions friendSettingsFragment, PublicUserModel user, RelationshipAction source, int position) {
        super();
        this.friendSettingsFragment = friendSettingsFragment;
        this.user = user;
        this.source = source;
        this.position = position;
    }
}
