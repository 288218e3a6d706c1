/*
 * Deferred task that, when run, applies the given relationship action to a user through the
 * contacts fragment's session, with "friend_settings_contacts" as the source, the row position,
 * and a SyncErrorListener for failures.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class FriendSettingsContactsRunnable implements Runnable {
    public final ContactsFragment fragment;
    public final PublicUserModel user;
    public final RelationshipAction source;
    public final int position;

    @Override
    public final void run() {
        // The fragment's activity is read when the task runs, not when it is built.
        fragment.session.changeRelationshipWithFriendCount(this.user, this.source, "friend_settings_contacts", this.position, null, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
    }

    public FriendSettingsContactsRunnable(ContactsFragment fragment, PublicUserModel user, RelationshipAction source, int position) {
        super();
        this.fragment = fragment;
        this.user = user;
        this.source = source;
        this.position = position;
    }
}
