package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The view side of InviteFriendsPresenter: applies each change of the invite list (null: reload
 * everything).
 */
public interface InviteFriendsView {
    void applyDiff(DiffUtil.DiffResult diffResult);
}
