/*
 * Placeholder row for the FRIEND_EMPTY_REQUESTS cell type; bind ignores the row it is given.
 */
package unnamed;

public final class FriendEmptyRequestsViewHolder extends BaseViewHolder {

    public FriendEmptyRequestsViewHolder(FriendEmptyRequestsBinding binding) {
        super(binding.root, CellType.FRIEND_EMPTY_REQUESTS);
    }

    @Override
    public void bind(InboxRow row) {
        // Static cell, nothing to bind.
    }
}
