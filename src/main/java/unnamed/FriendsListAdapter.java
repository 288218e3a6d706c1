/*
 * RecyclerView adapter that shows an ObservableList of RosterEntry rows, using each entry's
 * RosterType ordinal as the view type. onCreateViewHolder builds one kind of view per ordinal and
 * wraps it in a ListItemHolder; onBindViewHolder casts the view back by the same ordinal and fills
 * it from the entry. Friend selection lives in selectedUsers, kept current by friendSelectListener
 * and read at bind time, so checked state survives view recycling. Host callbacks are public
 * fields read when a row is bound or clicked, so a value set later applies to rows bound or
 * clicked afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.LightUserCell;
import com.ralviza.houseparty.ui.views.SectionHeader;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class FriendsListAdapter extends AttachAwareAdapter {
    /**
     * Optional host callback; friendSelectListener forwards each selection change here after
     * updating selectedUsers.
     */
    public FriendSelectCell.FriendSelectListener friendActionListener;
    public View.OnClickListener headerClickListener;
    public RequestsCell.RequestsListener headerListener;
    public View.OnClickListener inviteClickListener;
    public final Context context;
    public BaseUserCellView.UserCellListener cellListener;
    /**
     * Read both by contactSelectionListener on action clicks and directly at bind time for contact
     * rows.
     */
    public ContactCell.ContactCellListener contactListener;
    /**
     * Source of every position the adapter reports or binds; counts, ids and view types are all
     * read from it.
     */
    public final ObservableList<RosterEntry> dataSource;
    /**
     * Users currently checked; a HashSet, so PublicUserModel equality decides both duplicates and
     * the contains check when binding.
     */
    public final Set<PublicUserModel> selectedUsers;

    /**
     * Updates selectedUsers before notifying the host, so a cell rebound later shows the same
     * checked state.
     */
    public final FriendSelectCell.FriendSelectListener friendSelectListener = new FriendSelectCell.FriendSelectListener() {

        @Override
        public void onSelectionChanged(PublicUserModel user, boolean selected) {
            if (selected) {
                FriendsListAdapter.this.selectedUsers.add(user);
            } else {
                FriendsListAdapter.this.selectedUsers.remove(user);
            }
            FriendSelectCell.FriendSelectListener friendSelectListener = FriendsListAdapter.this.friendActionListener;
            if (friendSelectListener != null) {
                friendSelectListener.onSelectionChanged(user, selected);
            }
        }
    };
    /**
     * Only onActionClick is overridden here; it forwards to contactListener when one is set.
     */
    public final ContactCell.ContactCellListener contactSelectionListener = new ContactCell.NoOpContactCellListener() {

        @Override
        public void onActionClick(ContactModel contactModel) {
            ContactCell.ContactCellListener contactCellListener = FriendsListAdapter.this.contactListener;
            if (contactCellListener != null) {
                contactCellListener.onActionClick(contactModel);
            }
        }
    };

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // The entry id's hashCode, widened to long, is the stable id that setHasStableIds(true) in
        // the constructor enables.
        return (long) this.dataSource.get(position).getId().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps this number back with RosterType.from and dispatches on the same
        // ordinals.
        return this.dataSource.get(position).type.ordinal();
    }

    public FriendsListAdapter(Context context, ObservableList<RosterEntry> observableList) {
        this.context = context;
        this.dataSource = observableList;
        this.selectedUsers = new HashSet<>();
        // Stable ids let RecyclerView match views to entries across data changes, with ids taken
        // from getItemId.
        setHasStableIds(true);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder holder;
        // Ordinals 0, 1, 2, 3, 5, 6, 7 and 8 get views; any other, such as 4, reaches the return
        // null below.
        int ordinal = RosterEntry.RosterType.from(viewType).ordinal();
        if (ordinal == 0) {
            // A friend request: a light user cell with the accept and deny buttons.
            LightUserCell requestCell = new LightUserCell(this.context);
            // Full width with content height, set here because the cell is created without a
            // parent.
            requestCell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ListItemHolder(requestCell);
        } else if (ordinal == 1) {
            // The requests grouped apart (VIP senders): one row with their count; a tap opens them.
            TextView otherRequests = new TextView(this.context);
            otherRequests.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            // Opens the suspect-requests screen only when the context is a BaseUtilsActivity;
            // otherwise the tap does nothing.
            otherRequests.setOnClickListener(view -> {
                if (this.context instanceof BaseUtilsActivity) {
                    ActivityNavigationFragment.Companion.show((BaseUtilsActivity) this.context,
                            ActivityNavigationFragment.NavigationType.SUSPECT_REQUESTS);
                }
            });
            return new ListItemHolder(otherRequests);
        } else if (ordinal == 2 || ordinal == 3) {
            // Ordinals 2 and 3 share this cell type, and every instance reports through the one
            // friendSelectListener.
            FriendSelectCell friendSelectView = new FriendSelectCell(this.context);
            friendSelectView.listener = this.friendSelectListener;
            ListItemHolder listItemHolder = new ListItemHolder(friendSelectView);
            return listItemHolder;
        } else if (ordinal != 5) {
            if (ordinal == 6) {
                holder = new ListItemHolder(new SectionHeader(this.context));
            } else if (ordinal == 7) {
                holder = new ListItemHolder(new RequestsCell(this.context));
            } else if (ordinal != 8) {
                return null;
            } else {
                holder = new ListItemHolder(new ProfileSectionView(this.context));
            }
            return holder;
        } else {
            // Built as a LightContactView because onBindViewHolder casts ordinal 5 rows to that
            // class.
            ContactCell contactCellView = new LightContactView(this.context);
            // Set at creation; onBindViewHolder later overwrites it with contactListener.
            contactCellView.listener = this.contactSelectionListener;
            return new ListItemHolder(contactCellView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder wraps every view it returns in a
        // ListItemHolder.
        ListItemHolder listItemHolder = (ListItemHolder) viewHolder;
        RosterEntry rosterEntry = this.dataSource.get(position);
        switch (rosterEntry.type.ordinal()) {
            case 0:
                // A null section skips binding, so a recycled cell keeps whatever it last showed.
                FriendRequest friendRequest = rosterEntry.section;
                if (friendRequest != null) {
                    LightUserCell requestCell = (LightUserCell) listItemHolder.itemView;
                    // Read at bind time, so a listener the host sets after creating the adapter applies.
                    requestCell.listener = this.cellListener;
                    requestCell.bind(friendRequest.user, BaseUserCellView.SubtitleReason.MUTUAL_FRIENDS,
                            BaseUserCellView.RequestOrigin.THEY_REQUESTED, position);
                }
                return;
            case 1:
                int size = rosterEntry.items.size();
                TextView textView = (TextView) listItemHolder.itemView;
                // The count comes from the entry's items; e.g. three grouped requests show the
                // localized title followed by " (3)".
                textView.setText(this.context.getString(R.string.other_friend_requests_other_requests_section_title) + " (" + size + ")");
                return;
            case 2:
            case 3:
                FriendSelectCell friendSelectCell = (FriendSelectCell) listItemHolder.itemView;
                PublicUserModel selectUser = rosterEntry.user;
                if (selectUser != null) {
                    // Checked state is taken from selectedUsers, not from the cell, so a recycled
                    // cell shows the right state.
                    friendSelectCell.bind(selectUser, this.selectedUsers.contains(selectUser), true);
                    return;
                }
                // A null user only logs a warning and leaves the cell as it was.
                Logger3.warn("RoomInviteFriendSelectCell", "PublicUserModel is null, from " + rosterEntry);
                return;
            case 5:
                LightContactView lightContactView = (LightContactView) listItemHolder.itemView;
                // The entry's sortIndex, not the adapter position, is stored on the cell.
                lightContactView.position = rosterEntry.sortIndex;
                ContactModel contactModel = rosterEntry.contact;
                if (contactModel != null) {
                    lightContactView.bind(contactModel, ContactCell.SubtitleMode.NONE, true);
                } else {
                    Logger3.warn(LightContactView.TAG, GeneralUtils.newStringBuilder("Contact model is null, from ").append(rosterEntry.toString()).toString());
                }
                // Replaces the contactSelectionListener set in onCreateViewHolder with the host's
                // contactListener, which may be null.
                lightContactView.listener = this.contactListener;
                return;
            case 6:
                SectionHeader sectionHeader = (SectionHeader) listItemHolder.itemView;
                // Label ordinals 0, 2, 3, 4 and 5 each set a title and make the header visible;
                // e.g. 3 shows the offline-friends title. Ordinal 1 or any other returns without
                // touching the header, leaving a recycled header as it was.
                int ordinal = rosterEntry.label.value.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    sectionHeader.setTitle(this.context.getString(R.string.your_contacts_uppercases), true);
                                    sectionHeader.setVisibility(View.VISIBLE);
                                    return;
                                }
                                return;
                            }
                            sectionHeader.setTitle(this.context.getString(R.string.your_friends_uppercases), true);
                            sectionHeader.setVisibility(View.VISIBLE);
                            return;
                        }
                        sectionHeader.setTitle(this.context.getString(R.string.friends_offline), true);
                        sectionHeader.setVisibility(View.VISIBLE);
                        return;
                    }
                    sectionHeader.setTitle(this.context.getString(R.string.friends_in_the_house), true);
                    sectionHeader.setVisibility(View.VISIBLE);
                    return;
                }
                sectionHeader.setTitle(this.context.getString(R.string.friend_requests), true);
                sectionHeader.setVisibility(View.VISIBLE);
                return;
            // Only the host's headerListener is attached; no data from the entry is bound.
            case 7:
                ((RequestsCell) listItemHolder.itemView).listener = this.headerListener;
                return;
            case 8:
                ProfileSectionView profileSectionView = (ProfileSectionView) listItemHolder.itemView;
                profileSectionView.clickListener = this.headerClickListener;
                // A weak reference, so the holder's listener field alone does not keep the section
                // view reachable.
                listItemHolder.listener = new WeakReference<>(profileSectionView);
                return;
            default:
                return;
        }
    }
}
