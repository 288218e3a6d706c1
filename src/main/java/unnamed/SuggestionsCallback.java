package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Defers a suggestion request. The user, action and position are captured at construction, so
 * run() sends those values even if the list has changed since.
 */
public final class SuggestionsCallback implements Runnable {
    public final InviteSuggestionsListener owner;
    public final int position;
    public final PublicUserModel user;
    public final RelationshipAction target;

    public SuggestionsCallback(InviteSuggestionsListener suggestionsListener, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int i) {
        this.owner = suggestionsListener;
        this.user = publicUserModel;
        this.target = relationshipAction;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InviteSuggestionsListener suggestionsListener = this.owner;
        // The request goes through the owner's this$0, not through this runnable.
        InviteDialogHolder.sendSuggestionRequest(suggestionsListener.this$0, this.user, this.target, this.position);
    }
}
