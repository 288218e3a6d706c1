/*
 * Feeds a RecyclerView with a flat list built from two sections: friend requests, then notes
 * (conversations). Each section is led by a header and holds one empty-state row when its
 * collection is empty. getViewType maps a flat position to a NotesCellType, and getItemCount,
 * getItemViewType and onBindViewHolder all rely on that same layout. View types are passed to
 * RecyclerView as enum ordinals and mapped back in onCreateViewHolder. Data comes from three
 * synced collections whose listeners are attached in onStart and detached in onStop, driven by the
 * lifecycle owner registered in the constructor; any change in them redraws the whole list.
 */
package com.ralviza.houseparty.ui.notes;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPConversations;
import com.ralviza.houseparty.core.sync.features.HPFriendRequests;
import com.ralviza.houseparty.core.sync.features.HPMyFriends;

import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import unnamed.BindableViewHolder;
import unnamed.Ca1;
import unnamed.ConversationModel;
import unnamed.DiffResultHost;
import unnamed.DrawableProvider;
import unnamed.EmptyFriendRequestsViewHolder;
import unnamed.EmptyNotesViewHolder;
import unnamed.FriendRequestModel;
import unnamed.FriendRequestViewHolder;
import unnamed.FriendRequestsHeaderViewHolder;
import unnamed.Images;
import unnamed.NoteCellView;
import unnamed.NoteViewHolder;
import unnamed.NotesAndFriendsEmptyNotesCellBinding;
import unnamed.NotesAndFriendsEmptyRequestCellBinding;
import unnamed.NotesCellBindable;
import unnamed.NotesCellType;
import unnamed.NotesHeaderViewHolder;
import unnamed.SectionedAdapter;
import unnamed.StringProvider;
import unnamed.SyncedCollection;
import unnamed.jt1;
import unnamed.xc1;

/**
 * Lists friend requests followed by notes. Each section starts with a header and shows a
 * single empty-state row when it has no items.
 */
public final class NotesAndFriendRequestsAdapter extends SectionedAdapter implements DefaultLifecycleObserver,
        DiffResultHost {
    @NonNull
    public final String currentUserId;
    @NonNull
    public final HPMyFriends myFriends;
    @NonNull
    public final HPFriendRequests friendRequests;
    /**
     * Ids of requesting users whose requests count as unread, matched against each request's user
     * id when binding. The set is kept by reference, so later changes to the caller's set show on
     * the next bind.
     */
    @NonNull
    public final Set<String> unreadFriendRequestIds;
    @NonNull
    public final HPConversations conversations;
    @NonNull
    public final StringProvider stringProvider;
    @NonNull
    public final DrawableProvider drawableProvider;
    @NonNull
    public final Images.Loader imageLoader;
    @NonNull
    public final View.OnClickListener clickListener;

    /**
     * Handed to each NoteViewHolder when it is created, so a value set later reaches only holders
     * created afterwards.
     */
    @Nullable
    public NoteCellView.Listener headerListener;

    @NonNull
    public final SyncedCollection.Listener friendsCallback;
    @NonNull
    public final SyncedCollection.Listener requestsCallback;
    @NonNull
    public final SyncedCollection.Listener conversationsCallback;

    /**
     * Insertion-ordered set that getSelectedItems returns as is, so callers see and change this
     * same instance.
     */
    @NonNull
    public final Set<Object> selectedItems;

    /**
     * The owner whose lifecycle drives onStart and onStop; when null, this class never attaches
     * the collection listeners.
     */
    @Nullable
    public LifecycleOwner lifecycleOwner;

    public NotesAndFriendRequestsAdapter(@NonNull final String currentUserId,
            @NonNull final HPMyFriends hpMyFriends,
            @NonNull final HPFriendRequests hpFriendRequests,
            @NonNull final Set<String> unreadFriendRequests,
            @NonNull final HPConversations hpConversations,
            @NonNull final StringProvider stringProvider,
            @NonNull final DrawableProvider drawableProvider,
            @NonNull final Images.Loader imageLoader,
            @NonNull final View.OnClickListener clickListener,
            @Nullable final LifecycleOwner lifecycleOwner) {
        this.currentUserId = currentUserId;
        this.myFriends = hpMyFriends;
        this.friendRequests = hpFriendRequests;
        this.unreadFriendRequestIds = unreadFriendRequests;
        this.conversations = hpConversations;
        this.stringProvider = stringProvider;
        this.drawableProvider = drawableProvider;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;

        // Each of the three listeners ignores the DiffResult and redraws everything. A diff's
        // positions are relative to one collection, while adapter positions are offset by headers
        // and by the other section.
        this.friendsCallback = new SyncedCollection.Listener() {
            @Override
            public void onDiffResult(final DiffUtil.DiffResult diffResult) {
                notifyDataSetChanged();
            }
        };
        this.requestsCallback = new SyncedCollection.Listener() {
            @Override
            public void onDiffResult(final DiffUtil.DiffResult diffResult) {
                notifyDataSetChanged();
            }
        };
        this.conversationsCallback = new SyncedCollection.Listener() {
            @Override
            public void onDiffResult(final DiffUtil.DiffResult diffResult) {
                if (friendRequests.size() > 0) {
                    friendRequests.size();
                }
                notifyDataSetChanged();
            }
        };

        this.selectedItems = new LinkedHashSet<>();

        // Moves the observer registration from any previous owner to the new one. While
        // registered, this adapter's onStart and onStop follow the owner's lifecycle.
        if (!xc1.a(this.lifecycleOwner, lifecycleOwner)) {
            if (this.lifecycleOwner != null) {
                Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }
            this.lifecycleOwner = lifecycleOwner;
            if (this.lifecycleOwner != null) {
                Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
        }
    }

    public final NotesCellType getViewType(int index) {
        // An empty request section still takes one row for its empty-state cell, so the notes
        // header index is never below 2.
        final int friendRequestsCountIncludingEmpty = (friendRequests.size() > 0) ? friendRequests.size() : 1;
        // The notes header follows the friend requests header and its rows.
        final int notesStartIndex = friendRequestsCountIncludingEmpty + 1;
        // Example with 2 requests and 3 conversations: 0 is the requests header, 1 and 2 are
        // requests, notesStartIndex is 3, and 4 to 6 are notes. With no requests, 1 is the empty
        // cell and the notes header moves to 2. With no conversations, every index past the notes
        // header maps to NOTE_EMPTY; getItemCount limits that to one row.
        return (index == 0) ? NotesCellType.FRIEND_REQUESTS_HEADER :
                (index == 1 && friendRequests.size() == 0) ? NotesCellType.FRIEND_EMPTY_REQUESTS :
                        (1 <= index && (friendRequests.size() + 1) > index) ? NotesCellType.FRIEND_REQUEST :
                                (index == notesStartIndex) ? NotesCellType.NOTES_HEADER :
                                        (conversations.size() == 0) ? NotesCellType.NOTE_EMPTY :
                                                NotesCellType.NOTE;
    }

    @Override
    public int getItemCount() {
        // Example: 2 requests and 3 conversations give 2 + 1 + 3 + 1 = 7. With both collections
        // empty the count is 1 + 1 + 1 + 1 = 4, so the list never has fewer than four rows.
        final int nonNullFriendRequestSize = friendRequests.size() > 0 ? friendRequests.size() : 1;
        final int nonNullConversationSize = conversations.size() > 0 ? conversations.size() : 1;
        // "+1" for each section's header, which always shows.
        return nonNullFriendRequestSize + 1 + nonNullConversationSize + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        // Reordering NotesCellType changes these ints; onCreateViewHolder maps them back by
        // ordinal.
        return getViewType(position).ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Holders that are not bindable are left unbound.
        if (!(holder instanceof BindableViewHolder)) {
            return;
        }

        NotesCellBindable bindable;
        NotesCellType viewType = getViewType(position);
        switch (viewType) {
            case FRIEND_REQUESTS_HEADER:
            case NOTES_HEADER: {
                String title = stringProvider.getString(
                        (viewType == NotesCellType.FRIEND_REQUESTS_HEADER) ?
                                R.string.friend_requests : R.string.notes_x);
                bindable = new NotesCellBindable.Header(title);
                break;
            }
            case FRIEND_EMPTY_REQUESTS:
                bindable = NotesCellBindable.EmptyFriendRequests.INSTANCE;
                break;
            case NOTE_EMPTY:
                // The empty-notes title depends on whether the user has any friends; the friend
                // count is also passed to the cell.
                int titleResId =
                        (myFriends.size() == 0) ? R.string.when_you_and_your_friends : R.string.you_havent_sent_or_received;
                String title = stringProvider.getString(titleResId);
                // The subtitle is formatted with placeholder text, which is then covered by an
                // image span showing the tinted compose icon.
                String subtitleText = stringProvider.formatString(R.string.inbox_empty_subtitle,
                        "replace_with_drawable");
                Drawable drawable = drawableProvider.getTintedDrawable(R.drawable.vector_compose_note,
                        R.dimen.common_dimen_12,
                        R.color.inbox_empty_notes_subtitle);
                // Swap the placeholder text for the compose icon.
                int placeholderIndex = jt1.k(subtitleText, "replace_with_drawable", 0, false, 6);
                SpannableString subtitle = new SpannableString(subtitleText);
                // The span covers the 21 characters of the placeholder, starting at the index
                // found above, and is aligned to the text baseline.
                subtitle.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), placeholderIndex,
                        placeholderIndex + 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                bindable = new NotesCellBindable.EmptyNotes(
                        title, subtitle, myFriends.size());
                break;
            case FRIEND_REQUEST:
                // Subtracting 1 skips the requests header, so position 1 binds request 0.
                FriendRequestModel friendRequestModel = friendRequests.get(position - 1);
                String requesterId = friendRequestModel.user.id;
                boolean isUnreadFriendRequest = unreadFriendRequestIds.contains(requesterId);
                bindable =
                        new NotesCellBindable.FriendRequest(friendRequestModel,
                                isUnreadFriendRequest);
                break;
            case NOTE:
                // Skips the request rows (at least one) plus both headers. Example: with 2
                // requests, position 4 gives 4 - 2 - 2 = 0; with no requests, position 3 gives 3 -
                // 1 - 2 = 0.
                int conversationPositionIndex =
                        position - (friendRequests.size() > 0 ? friendRequests.size() : 1) - 2;
                final ConversationModel conversationModel = conversations.get(conversationPositionIndex);
                bindable = new NotesCellBindable.Note(currentUserId, conversationModel);
                break;
            default:
                throw new Ca1();
        }

        ((BindableViewHolder) holder).bind(bindable);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
            final int viewType) {
        NotesCellType type = null;
        // Reverses getItemViewType by matching ordinals; an int that is not an ordinal throws
        // NoSuchElementException.
        for (NotesCellType candidate : NotesCellType.values()) {
            if (candidate.ordinal() == viewType) {
                type = candidate;
                break;
            }
        }
        if (type == null) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        // Each cell type gets its own holder. Only the note and empty-notes holders get explicit
        // match-parent width layout params, and only the empty-notes holder receives the adapter's
        // click listener.
        RecyclerView.ViewHolder viewHolder;
        switch (type) {
            case NOTE:
                viewHolder = new NoteViewHolder(parent.getContext(),
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT),
                        headerListener);
                break;
            case NOTE_EMPTY: {
                NotesAndFriendsEmptyNotesCellBinding binding =
                        NotesAndFriendsEmptyNotesCellBinding.inflate(
                                LayoutInflater.from(parent.getContext()));
                RecyclerView.LayoutParams layoutParams =
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT);
                viewHolder = new EmptyNotesViewHolder(binding, layoutParams, this.clickListener);
            }
            break;
            case FRIEND_EMPTY_REQUESTS: {
                NotesAndFriendsEmptyRequestCellBinding binding =
                        NotesAndFriendsEmptyRequestCellBinding.inflate(
                                LayoutInflater.from(parent.getContext()));
                viewHolder = new EmptyFriendRequestsViewHolder(binding);
            }
            break;
            case NOTES_HEADER:
                viewHolder = new NotesHeaderViewHolder(parent.getContext());
                break;
            case FRIEND_REQUEST:
                viewHolder = new FriendRequestViewHolder(parent.getContext(), imageLoader);
                break;
            case FRIEND_REQUESTS_HEADER:
                viewHolder = new FriendRequestsHeaderViewHolder(parent.getContext());
                break;
            default:
                throw new Ca1();
        }
        return viewHolder;
    }

    /**
     * Attaches all three listeners when the owner starts, so updates arrive only between onStart
     * and onStop.
     */
    @Override
    public void onStart(@NonNull final LifecycleOwner owner) {
        myFriends.addListener(friendsCallback, true);
        friendRequests.addListener(requestsCallback, true);
        conversations.addListener(conversationsCallback, true);
    }

    /**
     * Detaches the same listener instances added in onStart.
     */
    @Override
    public void onStop(@NonNull final LifecycleOwner owner) {
        myFriends.removeListener(friendsCallback);
        friendRequests.removeListener(requestsCallback);
        conversations.removeListener(conversationsCallback);
    }

    @Override
    public Set<Object> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Diff results delivered to the adapter itself are ignored; in this class, refreshes come only
     * from the three collection listeners.
     */
    @Override
    public void onDiffResult(final DiffUtil.DiffResult diffResult) {
        // do nothing
    }

}
