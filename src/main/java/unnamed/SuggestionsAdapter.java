/*
 * RecyclerView adapter that shows suggestions as two kinds of cell: suggested users (view type 0)
 * and phone contacts (view type 1). getItemViewType picks the type from the item's class,
 * onCreateViewHolder builds the matching cell, and onBindViewHolder fills it with names,
 * mutual-friend counts and, for users, relationship buttons. The adapter listens to the
 * suggestions list for diff results only between onSecondaryAction and onPrimaryAction or
 * detachment, and listening records which of these happened last. onDiffResult applies each diff
 * to the adapter but waits until the attached RecyclerView has been laid out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHorizontalSuggestions;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener, ListItemHolder.ItemActionListener {
    /**
     * Log tag for the unknown-item errors reported by getItemViewType and onBindViewHolder.
     */
    public static final String TAG;
    /**
     * Copied into each contact cell when it is bound, so a new value reaches only cells bound
     * afterwards.
     */
    public SuggestedContactCell.CellListener contactListener;
    public final Context context;
    /**
     * A null list is shown as empty: getItemCount returns 0 and item ids fall back to positions.
     */
    public HPHorizontalSuggestions suggestions;
    /**
     * Set on attach and cleared on detach; onDiffResult checks it to decide whether an update must
     * wait for layout.
     */
    public RecyclerView recyclerView;
    public boolean listening = false;
    public SuggestedUserCellView.SuggestedUserListener userListener;

    static {
        TAG = "aX0";
    }

    public SuggestionsAdapter(Context context) {
        // Stable ids must be turned on before the adapter is set on a RecyclerView; getItemId
        // supplies them.
        setHasStableIds(true);
        this.context = context;
    }

    @Override
    public void onDiffResult(final DiffUtil.DiffResult diffResult) {
        RecyclerView attachedView = this.recyclerView;
        // Updates are applied at once when no view is attached or the view has been laid out;
        // otherwise the call is posted to the view and retried, posting again until layout has
        // happened.
        if (attachedView == null || ViewCompat.isLaidOut(attachedView)) {
            // A null diff triggers a full refresh instead of item-by-item updates.
            if (diffResult == null) {
                notifyDataSetChanged();
            } else {
                diffResult.dispatchUpdatesTo(this);
            }
        } else {
            this.recyclerView.post(new Runnable() {
                public void run() {
                    SuggestionsAdapter.this.onDiffResult(diffResult);
                }
            });
        }
    }

    @Override
    public void onPrimaryAction() {
        ObservableList observableList;
        // Removes the listener only while listening is set, so repeated calls do nothing.
        if (!(this.suggestions == null || !this.listening || (observableList = this.suggestions) == null)) {
            observableList.removeListener(this);
            this.listening = false;
            String message = "Removed listener to HPSuggestedUsers - " + this;
        }
    }

    @Override
    public void onSecondaryAction() {
        ObservableList observableList;
        // Adds the listener only while not listening, so the adapter is registered at most once
        // through this path.
        if (!(this.suggestions == null || this.listening || (observableList = this.suggestions) == null)) {
            observableList.addListener((ObservableList.DiffResultListener) this, true);
            this.listening = true;
            String message = "Added listener to HPSuggestedUsers - " + this;
        }
    }

    @Override
    public int getItemCount() {
        ObservableList observableList = this.suggestions;
        if (observableList != null) {
            return observableList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        ObservableList observableList = this.suggestions;
        // The id is the hash code of the item's getId value; without a list, the position serves
        // as the id.
        return observableList != null ? (long) ((SuggestionItem) observableList.get(i)).getId().hashCode() : (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returns 0 for user items and 1 for contact items; onCreateViewHolder relies on these
        // numbers.
        SuggestionItem suggestionItem = this.suggestions.get(i);
        if (suggestionItem instanceof SuggestionItem.UserItem) {
            ItemType itemType = ItemType.USER;
            return 0;
        }
        if (suggestionItem instanceof SuggestionItem.ContactItem) {
            ItemType itemType = ItemType.CONTACT;
            return 1;
        }
        // Any other item is logged and falls back to the default type 0. It then gets a user cell,
        // and onBindViewHolder logs it again as unhandled.
        String TAG2 = TAG;
        StringBuilder a2 = GeneralUtils.newStringBuilderWithInt("Unknown item view type for position: ", i, " type: ");
        a2.append(suggestionItem.getClass().getName());
        ViewExtensions.logException(TAG2, new IllegalArgumentException(a2.toString()));
        return super.getItemViewType(i);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onDiffResult can check layout and post retries to this view.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SuggestionItem suggestionItem = this.suggestions.get(i);
        if (suggestionItem instanceof SuggestionItem.ContactItem) {
            // The cast holds because contact items get view type 1, for which onCreateViewHolder
            // builds a SuggestedContactCell.
            SuggestedContactCell suggestedContactCell = (SuggestedContactCell) viewHolder.itemView;
            ContactModel contact = ((SuggestionItem.ContactItem) suggestionItem).contact;
            suggestedContactCell.contact = contact;
            suggestedContactCell.listener = this.contactListener;
            ProfilePictureView profilePictureView = suggestedContactCell.profilePicture;
            profilePictureView.contactLookupEnabled = true;
            // The first phone number looks up the contact photo; otherwise the placeholder is shown.
            profilePictureView.bindContact("", contact.phoneNumbers.size() > 0 ? suggestedContactCell.contact.phoneNumbers.get(0) : null, true);
            suggestedContactCell.nameText.setText(suggestedContactCell.contact.nameInPhone);
            int mutualFriendCount = suggestedContactCell.contact.contactCount;
            // A count of zero clears the subtitle, so a recycled cell loses its old text.
            // Otherwise the count both selects the plural form and fills it in, e.g. 3 gives the
            // plural text for 3.
            if (mutualFriendCount == 0) {
                suggestedContactCell.subtitleText.setText("");
            } else {
                suggestedContactCell.subtitleText.setText(suggestedContactCell.getResources()
                        .getQuantityString(R.plurals.x_mutual_friends, mutualFriendCount, Integer.valueOf(mutualFriendCount)));
            }
        } else if (suggestionItem instanceof SuggestionItem.UserItem) {
            SuggestedUserCellView suggestedUserCellView = (SuggestedUserCellView) viewHolder.itemView;
            SuggestedUserModel suggestedUser = ((SuggestionItem.UserItem) suggestionItem).user;
            PublicUserModel user = suggestedUser.publicUser;
            suggestedUserCellView.user = user;
            suggestedUserCellView.relationship = user.relationship;
            suggestedUserCellView.listener = this.userListener;
            suggestedUserCellView.position = i;
            suggestedUserCellView.profilePicView.setIdentifier(user.avatarId);
            suggestedUserCellView.nameView.setText(suggestedUserCellView.user.fullName);
            int mutualFriendCount = suggestedUserCellView.user.mutualFriendCount;
            // Same rule as for contacts: zero clears the subtitle and any other count picks the
            // plural string for that number.
            if (mutualFriendCount == 0) {
                suggestedUserCellView.subtitleView.setText("");
            } else {
                suggestedUserCellView.subtitleView.setText(suggestedUserCellView.getResources()
                        .getQuantityString(R.plurals.x_mutual_friends, mutualFriendCount, Integer.valueOf(mutualFriendCount)));
            }
            RelationshipStatus2 friendshipStatus = suggestedUserCellView.relationship;
            // Ordinal 0 shows both
            // buttons, 1 shows "friends" with no buttons, 3 shows "pending" with only the primary
            // button. Other ordinals and null show both buttons with no label.
            suggestedUserCellView.submitButton.setVisibility(View.VISIBLE);
            // The default layout is set before the status check, so a recycled cell drops the
            // label and button state of the user it showed before.
            suggestedUserCellView.dismissButton.setVisibility(View.VISIBLE);
            suggestedUserCellView.relationshipView.setVisibility(View.GONE);
            if (friendshipStatus != null) {
                int ordinal = friendshipStatus.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            suggestedUserCellView.relationshipView.setText(suggestedUserCellView.getResources().getString(R.string.pending));
                            suggestedUserCellView.submitButton.setVisibility(View.VISIBLE);
                            suggestedUserCellView.dismissButton.setVisibility(View.GONE);
                            suggestedUserCellView.relationshipView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        suggestedUserCellView.relationshipView.setText(suggestedUserCellView.getResources().getString(R.string.friends));
                        suggestedUserCellView.submitButton.setVisibility(View.GONE);
                        suggestedUserCellView.dismissButton.setVisibility(View.GONE);
                        suggestedUserCellView.relationshipView.setVisibility(View.VISIBLE);
                    }
                } else {
                    suggestedUserCellView.submitButton.setVisibility(View.VISIBLE);
                    suggestedUserCellView.dismissButton.setVisibility(View.VISIBLE);
                    suggestedUserCellView.relationshipView.setVisibility(View.GONE);
                }
            }
        } else {
            // Items of any other class are only logged; the cell keeps whatever it last showed.
            String TAG2 = TAG;
            StringBuilder a2 = GeneralUtils.newStringBuilderWithString("Unhandled data type: ");
            a2.append(suggestionItem.getClass().getName());
            ViewExtensions.logException(TAG2, new IllegalArgumentException(a2.toString()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemType itemType = ItemType.CONTACT;
        // Only type 1 builds a contact cell; every other value, including the fallback type,
        // builds a user cell.
        if (i == 1) {
            return new RecyclerView.ViewHolder(new SuggestedContactCell(this.context)) {};
        }
        return new RecyclerView.ViewHolder(new SuggestedUserCellView(this.context)) {};
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Detaching drops the list listener even if listening was never set. Clearing recyclerView
        // makes later diffs apply at once instead of being posted.
        ObservableList observableList = this.suggestions;
        if (observableList != null) {
            observableList.removeListener(this);
        }
        this.listening = false;
        this.recyclerView = null;
    }

    /**
     * The ordinals (USER 0, CONTACT 1) match the view type numbers returned by getItemViewType.
     */
    public enum ItemType {
        USER,
        CONTACT
    }
}
