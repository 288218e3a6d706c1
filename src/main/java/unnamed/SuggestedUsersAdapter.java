/*
 * Recycler adapter for a list of invitees, each shown in a UserRemovalCell. Creating a holder
 * builds a new cell and gives it the shared remove listener. Binding shows the app user's avatar
 * and name when present, otherwise the phone contact's name. The items list is not set by the
 * constructor and must be assigned before the RecyclerView asks for the item count.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SuggestedUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final UserRemovalCell.InviteeRemoveListener callback;
    public List<ListItem2> items;

    public SuggestedUsersAdapter(Context context, UserRemovalCell.InviteeRemoveListener callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder wraps a UserRemovalCell created in onCreateViewHolder, so this cast holds.
        UserRemovalCell cell = (UserRemovalCell) holder.itemView;
        ListItem2 item = this.items.get(position);
        cell.invitee = item;
        // A linked app user takes priority over the item's type.
        if (item.user != null) {
            cell.photoView.setIdentifier(cell.invitee.user.avatarId);
            cell.nameTextView.setText(cell.invitee.user.fullName);
        } else if (cell.invitee.type == ListItem2.ItemType.CONTACT) {
            // The empty identifier clears any avatar left over from a recycled row.
            cell.photoView.setIdentifier("");
            cell.nameTextView.setText(cell.invitee.contact.nameInPhone);
        } else {
            // Any other type only logs and leaves the cell's views unchanged.
            Logger3.log(UserRemovalCell.TAG, "Unknown type: " + cell.invitee.type);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserRemovalCell cell = new UserRemovalCell(this.context);
        // The remove listener is set once, when the cell is created, and is shared by all rows.
        cell.removeListener = this.callback;
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }
}
