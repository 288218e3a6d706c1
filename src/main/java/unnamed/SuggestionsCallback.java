/*
 * Packages one suggestion request (fragment, user, relationship action and list position) into a
 * Runnable, so OnboardingSuggestionsFragment.sendSuggestionRequest runs whenever the Runnable is
 * executed rather than at creation.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class SuggestionsCallback implements Runnable {
    public final OnboardingSuggestionsFragment owner;
    public final int position;
    public final PublicUserModel user;
    public final RelationshipAction target;

    public SuggestionsCallback(OnboardingSuggestionsFragment fragment, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int i) {
        this.owner = fragment;
        this.user = publicUserModel;
        this.target = relationshipAction;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the four captured values in constructor order and does not check the fragment's
        // state first.
        OnboardingSuggestionsFragment.sendSuggestionRequest(this.owner, this.user, this.target, this.position);
    }
}
