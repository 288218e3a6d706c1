package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.LightUserCell;

/**
 * A friend request row of the inbox: a light user cell with the accept and deny buttons, tinted
 * while the request is unread. Its clicks go to the inbox's cell listener.
 */
public final class InboxFriendRequestViewHolder extends BaseViewHolder {
    public final LightUserCell cellView;

    public InboxFriendRequestViewHolder(Context context, BaseUserCellView.UserCellListener listener) {
        this(new LightUserCell(context));
        cellView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        cellView.listener = listener;
    }

    private InboxFriendRequestViewHolder(LightUserCell cellView) {
        super(cellView, CellType.FRIEND_REQUEST);
        this.cellView = cellView;
    }

    @Override
    public void bind(InboxRow inboxRow) {
        if (inboxRow instanceof InboxRow.FriendRequestItem) {
            InboxRow.FriendRequestItem item = (InboxRow.FriendRequestItem) inboxRow;
            cellView.bind(item.friendRequestModel.user, BaseUserCellView.SubtitleReason.NONE,
                    BaseUserCellView.RequestOrigin.THEY_REQUESTED, getAdapterPosition());
            cellView.setBackgroundColor(ContextCompat.getColor(cellView.getContext(),
                    item.isUnreadRequest ? R.color.grey05 : R.color.white));
        }
    }
}
