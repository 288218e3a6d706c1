/*
 * Defers a relationship change until run. It first applies the action to the fragment through
 * CollectionUtils2. It then asks the fragment's client to change the relationship with the user,
 * tagging the request with the "friend_settings_contacts" source and the list position. Sync
 * errors go to a listener bound to the fragment's activity and client.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * A {@code Runnable} that applies a relationship action to a user on behalf of the
 * {@link ContactsCallbacks}.
 */
public final class FriendContactsTask implements Runnable {
    public final ContactsCallbacks outer;
    public final RelationshipAction target;
    public final PublicUserModel user;
    public final int position;

    @Override
    public final void run() {
        final ContactsCallbacks outer = this.outer;
        final RelationshipAction target = this.target;
        final PublicUserModel user = this.user;
        final int position = this.position;
        CollectionUtils2.applyRelationshipAction(target, outer.fragment);
        outer.fragment.client.changeRelationship(user, target, "friend_settings_contacts", position, null, new SyncErrorListener<>(outer.fragment.getActivity(), outer.fragment.client));
    }

    public FriendContactsTask(final ContactsCallbacks outer, final RelationshipAction target, final PublicUserModel user, final int position) {
        this.outer = outer;
        this.target = target;
        this.user = user;
        this.position = position;
    }
}
