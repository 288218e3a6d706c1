/*
 * A recycler adapter for choosing invitees from a list of guest rows and section headers. Each
 * row's view type is the ordinal of its item type. Guest rows receive the adapter's selection key
 * set and a shared listener, which adds or removes ids before passing the change, and any
 * group-full signal, to an optional outer listener. Headers take their title from the item's
 * source kind, or are hidden.
 */
package unnamed;

import android.view.View;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseInvitees;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserPresenceModel;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;
import com.ralviza.houseparty.ui.views.SectionHeader;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class InviteeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public HPHouseInvitees invitees;
    public GuestRowCell.Listener listener;
    /**
     * Copied into every bound cell as it is; getSelectedCount uses the map size instead.
     */
    public int selectedCount;
    /**
     * Keyed by item id, so selecting the same id twice keeps a single entry.
     */
    public Map<String, ListItem2> selectedUsers = new HashMap<>();
    /**
     * The map is updated before the outer listener is told, so a call to getSelectedCount from
     * that listener already sees the new count.
     */
    public final GuestRowCell.Listener selectionListener = new GuestRowCell.Listener() {
        @Override
        public void onSelectionChanged(ListItem2 listItem, boolean selected) {
            if (selected) {
                InviteeAdapter.this.selectedUsers.put(listItem.getId(), listItem);
            } else {
                InviteeAdapter.this.selectedUsers.remove(listItem.getId());
            }
            if (InviteeAdapter.this.listener != null) {
                InviteeAdapter.this.listener.onSelectionChanged(listItem, selected);
            }
        }

        @Override
        public void onGroupFull() {
            if (InviteeAdapter.this.listener != null) {
                InviteeAdapter.this.listener.onGroupFull();
            }
        }
    };

    public InviteeAdapter(Context context, GuestRowCell.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getSelectedCount() {
        return this.selectedUsers.size();
    }

    @Override
    public int getItemCount() {
        // invitees has no default value, so it must be assigned before the RecyclerView asks for
        // counts or items.
        return this.invitees.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Item-type ordinals serve as view types and are decoded back through ItemType.from in
        // onCreateViewHolder.
        return this.invitees.get(i).type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItem2 item = this.invitees.get(i);
        int ordinal = item.type.ordinal();
        // Ordinals 0 to 2 bind as guest rows and 3 as a section header; any other type binds
        // nothing.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal == 3) {
                SectionHeader sectionHeader = (SectionHeader) viewHolder.itemView;
                // Source-kind ordinal 0 gives the friends title, 1 the contacts title and 2 the
                // third title string; any other kind hides the header.
                int kindOrdinal = item.source.kind.ordinal();
                if (kindOrdinal == 0) {
                    sectionHeader.setTitle(this.context.getString(R.string.friends), true);
                    sectionHeader.setVisibility(View.VISIBLE);
                } else if (kindOrdinal == 1) {
                    sectionHeader.setTitle(this.context.getString(R.string.contacts), true);
                    sectionHeader.setVisibility(View.VISIBLE);
                } else if (kindOrdinal != 2) {
                    sectionHeader.setVisibility(View.GONE);
                } else {
                    sectionHeader.setTitle(this.context.getString(R.string.other_housepartiers), true);
                    sectionHeader.setVisibility(View.VISIBLE);
                }
            }
        } else {
            GuestRowCell guestRowCell = (GuestRowCell) viewHolder.itemView;
            // keySet is a live view of the map, so later selection changes show through it in
            // cells that are already bound.
            Set<String> keySet = this.selectedUsers.keySet();
            int count = this.selectedCount;
            guestRowCell.item = item;
            boolean pending = item.pending;
            guestRowCell.pending = pending;
            guestRowCell.hidden = guestRowCell.item.hidden;
            guestRowCell.selectedIds = keySet;
            guestRowCell.selectedCount = count;
            guestRowCell.pending = pending;
            guestRowCell.selected = keySet.contains(guestRowCell.item.getId());
            guestRowCell.checkImageView.setBackground(null);
            ListItem2 boundItem = guestRowCell.item;
            PublicUserModel publicUserModel = boundItem.user;
            // Users show their avatar, full name and username. Contacts get bindContact with null
            // arguments, their phone-book name and no subtitle. Other types only log a warning and
            // keep the cell's earlier text.
            if (publicUserModel != null) {
                guestRowCell.profilePictureView.setIdentifier(publicUserModel.avatarId);
                guestRowCell.nameView.setText(publicUserModel.fullName);
                guestRowCell.subtitleView.setText(publicUserModel.username);
                guestRowCell.subtitleView.setVisibility(View.VISIBLE);
            } else if (boundItem.type == ListItem2.ItemType.CONTACT) {
                guestRowCell.profilePictureView.bindContact(null, null, true);
                guestRowCell.nameView.setText(guestRowCell.item.contact.nameInPhone);
                guestRowCell.subtitleView.setVisibility(View.GONE);
            } else {
                Logger3.warn(GuestRowCell.TAG, "Unknown type: " + guestRowCell.item.type);
            }
            // Pending or hidden rows show the dark checked box; every other row goes through
            // resetState.
            if (guestRowCell.pending || guestRowCell.hidden) {
                guestRowCell.checkImageView.setImageDrawable(ContextCompat.getDrawable(guestRowCell.getContext(), R.drawable.vector_check_box_check_dark_background));
            } else {
                guestRowCell.resetState();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int ordinal = ListItem2.ItemType.from(i).ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            GuestRowCell guestRowCell = new GuestRowCell(this.context);
            guestRowCell.selectionListener = this.selectionListener;
            // RecyclerView.ViewHolder is abstract, so each holder is an empty anonymous subclass.
            return new RecyclerView.ViewHolder(guestRowCell) {
            };
        } else if (ordinal != 3) {
            return null;
        } else {
            return new RecyclerView.ViewHolder(new SectionHeader(this.context)) {
            };
        }
    }
}
