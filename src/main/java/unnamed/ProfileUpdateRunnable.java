/*
 * Deferred call that asks the search fragment's relationship manager to apply a relationship
 * action to a user. The user, action, date and index are captured at construction. run reaches the
 * fragment through owner.this$0 and builds a RelationshipCallback from the fragment's activity and
 * manager at that moment.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;

public final class ProfileUpdateRunnable implements Runnable {

    public final Date sentAt;
    public final int index;
    public final PublicUserModel user;
    public final RelationshipAction source;

    @Override public final void run() {
        ActivitySearchFragment fragment = this.owner.this$0;
        // sentAt matters only as present or absent: a non-null date passes true to
        // buildRelationshipSource.
        fragment.relationshipManager.updateRelationship(
                this.user,
                this.source,
                ActivitySearchFragment.buildRelationshipSource(fragment, this.user, false, this.sentAt != null),
                this.index,
                null,
                new RelationshipCallback<>(this.owner.this$0.getActivity(), this.owner.this$0.relationshipManager)
        );
    }

    public final ActivitySearchFragment.ProfileFragmentHolder owner;

    public ProfileUpdateRunnable(
            ActivitySearchFragment.ProfileFragmentHolder profileFragmentHolder,
            PublicUserModel publicUserModel,
            RelationshipAction relationshipAction,
            Date date, int i) {
        this.owner = profileFragmentHolder;
        this.user = publicUserModel;
        this.source = relationshipAction;
        this.sentAt = date;
        this.index = i;
    }
}
