/*
 * Captures a user, a relationship action and a list position so that running it later sends that
 * action through the listener's outer cell. The action is tagged "activity_search_tab_results" and
 * passes null for both extra arguments.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class SearchResultsRunnable implements Runnable {
    public final BaseUserCellView.EmptyUserCellListener listener;
    public final PublicUserModel user;
    public final RelationshipAction action;
    public final int position;

    public SearchResultsRunnable(BaseUserCellView.EmptyUserCellListener emptyUserCellListener, PublicUserModel publicUserModel, RelationshipAction relationshipAction, int i2) {
        this.listener = emptyUserCellListener;
        this.user = publicUserModel;
        this.action = relationshipAction;
        this.position = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseUserCellView.EmptyUserCellListener emptyUserCellListener = this.listener;
        // Every value used here was fixed at construction, so the action sent reflects the state
        // when this runnable was created.
        emptyUserCellListener.outer.nameText.sendAction(this.user, this.action, "activity_search_tab_results", this.position, null, null);
    }
}
