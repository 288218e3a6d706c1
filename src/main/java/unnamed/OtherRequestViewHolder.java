package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.ui.views.LightUserCell;

/**
 * A friend request row of the other-requests list: a light user cell with the request's accept and
 * deny buttons; its clicks go to the list's cell listener.
 */
public final class OtherRequestViewHolder extends SuspectViewHolder {
    public final LightUserCell cellView;

    public OtherRequestViewHolder(Context context, BaseUserCellView.UserCellListener listener) {
        this(new LightUserCell(context));
        cellView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        cellView.listener = listener;
    }

    private OtherRequestViewHolder(LightUserCell cellView) {
        super(cellView);
        this.cellView = cellView;
    }

    @Override
    public void bind(ListItem item) {
        if (item instanceof ListItem.SuspectFriendRequestItem) {
            FriendRequest request = ((ListItem.SuspectFriendRequestItem) item).friendRequestModel;
            cellView.bind(request.user, BaseUserCellView.SubtitleReason.NONE, BaseUserCellView.RequestOrigin.THEY_REQUESTED,
                    getAdapterPosition());
        }
    }
}
