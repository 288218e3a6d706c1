/*
 * Maps each InviteRowItem to one of four cell views and binds it. getItemViewType picks the type
 * from the item's class, onCreateViewHolder builds a matching cell in code, and onBindViewHolder
 * sets the friend cell's user. Header, friend and more cells get the row's listener as
 * InviteFriendsItemSource reports it at bind time. items is a public field that starts empty, and
 * nothing in this class calls notify when it changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Cells of the karaoke picker's invite row, one view type per kind of InviteRowItem. */
public final class KaraokeInviteRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type ids returned by getItemViewType and switched on in onCreateViewHolder; they only need
     * to be distinct.
     */
    public static final int HEADER = 0;
    public static final int FRIEND = 1;
    public static final int EMPTY = 2;
    public static final int MORE = 3;

    public final InviteFriendsItemSource source;
    public List<? extends InviteRowItem> items = kotlin.collections.CollectionsKt.emptyList();

    public KaraokeInviteRowAdapter(InviteFriendsItemSource source) {
        this.source = source;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        InviteRowItem item = items.get(position);
        if (item instanceof InviteRowItem.Header) {
            return HEADER;
        }
        if (item instanceof InviteRowItem.Friend) {
            return FRIEND;
        }
        // Anything that is not Header, Friend or More, Empty included, falls to EMPTY, so a new
        // subclass would show as an empty circle.
        return item instanceof InviteRowItem.More ? MORE : EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell;
        switch (viewType) {
            case HEADER:
                cell = new KaraokeInviteCell(parent.getContext());
                break;
            case FRIEND:
                cell = new KaraokeInviteFriendCell(parent.getContext(), null, 0, 6);
                break;
            case MORE:
                cell = new KaraokeInviteMoreFriendsCell(parent.getContext(), null, 0, 6);
                break;
            default:
                cell = new KaraokeInviteEmptyCircleView(parent.getContext(), null, 0, 6);
                break;
        }
        // An anonymous holder is enough, since binding reads the cell back from itemView.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InviteRowItem item = items.get(position);
        View cell = holder.itemView;
        // Dispatch goes by the cell's class, not the item's, so it relies on view type and item
        // kind agreeing. Empty cells fall through and get nothing bound.
        if (cell instanceof KaraokeInviteCell) {
            ((KaraokeInviteCell) cell).listener = source.getListener();
        } else if (cell instanceof KaraokeInviteFriendCell) {
            KaraokeInviteFriendCell friendCell = (KaraokeInviteFriendCell) cell;
            // The cast holds because only FRIEND positions are given a KaraokeInviteFriendCell.
            friendCell.setUser(((InviteRowItem.Friend) item).user);
            // The listener is read again on every bind, so a listener set on the row after this
            // cell was made still reaches it on the next bind.
            friendCell.listener = source.getListener();
        } else if (cell instanceof KaraokeInviteMoreFriendsCell) {
            ((KaraokeInviteMoreFriendsCell) cell).listener = source.getListener();
        }
    }
}
