/*
 * Adapter over the contacts collection: its size is the item count, and each position binds the
 * contact at that index. Every holder wraps a DarkContactCell.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPContactsNotOnHP;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

/** The address-book contacts not on Houseparty, one contact cell each, to invite from onboarding. */
public class InviteFriendsAdapter extends RecyclerView.Adapter<ListItemHolder> {
    public final Context context;
    public final HPContactsNotOnHP contacts;
    /**
     * Read only when a cell is created, so it must be set before the list builds its holders;
     * setting it later reaches only cells made afterwards.
     */
    public ContactCell.ContactCellListener listener;

    public InviteFriendsAdapter(Context context, HPContactsNotOnHP contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @NonNull
    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DarkContactCell cell = new DarkContactCell(context);
        cell.listener = listener;
        return new ListItemHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {
        ContactModel contact = contacts.get(position);
        ContactCell cell = (ContactCell) holder.itemView;
        // Cells are reused across rows, so the position is reset on every bind rather than once at
        // creation.
        cell.position = position;
        cell.bind(contact, ContactCell.SubtitleMode.NONE, true);
    }
}
