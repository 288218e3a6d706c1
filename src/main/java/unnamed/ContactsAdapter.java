/*
 * Adapts the address book contact list to a RecyclerView with two row kinds, chosen per contact by
 * whether it has a matched publicUser. onCreateViewHolder builds the cell for a kind and hands it
 * whichever listener the adapter holds at that moment, and onBindViewHolder fills that cell from
 * the contact at the same position. List changes arrive through onDiffResult, which redraws the
 * rows.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPContacts;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.ui.views.LightUserCell;

/**
 * The address book list: contacts who are on the service show as user cells with their
 * relationship action, the others as contact cells with an invite button.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ListItemHolder> implements ObservableList.DiffResultListener {
    /**
     * View type ids returned by getItemViewType and read back in onCreateViewHolder; the two
     * values must stay distinct.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_CONTACT = 1;

    public final Context context;
    public final HPContacts contacts;
    /**
     * Copied into each cell when the cell is created, so it must be set before the first layout;
     * reassigning it later leaves existing cells with the old listener.
     */
    public BaseUserCellView.UserCellListener userCellListener;
    public ContactCell.ContactCellListener contactListener;

    public ContactsAdapter(Context context, HPContacts contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any contact with a non-null publicUser gets a user cell, all others a contact cell, so
        // the cell kind can change for a position after a sync.
        return contacts.get(position).publicUser != null ? TYPE_USER : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public ListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_USER) {
            LightUserCell cell = new LightUserCell(context);
            cell.listener = userCellListener;
            return new ListItemHolder(cell);
        }
        DarkContactCell cell = new DarkContactCell(context);
        cell.listener = contactListener;
        return new ListItemHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemHolder holder, int position) {
        ContactModel contact = contacts.get(position);
        // Chooses the bind path by the cell's class rather than the view type, which relies on
        // onCreateViewHolder pairing each type with exactly one cell class.
        if (holder.itemView instanceof LightUserCell) {
            ((LightUserCell) holder.itemView).bind(contact.publicUser, BaseUserCellView.SubtitleReason.IN_CONTACT_LIST,
                    BaseUserCellView.RequestOrigin.BASIC_USER_LIST, position);
        } else {
            ContactCell cell = (ContactCell) holder.itemView;
            // Stored on the cell before bind so its listener callbacks can report which row they
            // came from.
            cell.position = position;
            cell.bind(contact, ContactCell.SubtitleMode.MUTUAL_FRIENDS, true);
        }
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // With no diff to apply, every row is rebound; otherwise only the changed ranges are
        // dispatched, which DiffUtil requires to already be reflected in contacts when this runs.
        if (diffResult == null) {
            notifyDataSetChanged();
        } else {
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
