/*
 * Feeds the notes card's inbox RecyclerView straight from the view model's repository. It recounts
 * and reindexes the rows from the guest list, the other-request count and the conversation list on
 * every call, and keeps no copy of them. getItemCount and the list offsets in onBindViewHolder
 * assume the order heading, request rows, heading, note rows, while the row kind at each position
 * comes from viewModel.getItemType, so the two must agree. onCreateViewHolder turns each kind's
 * ordinal back into a CellType to pick a holder, and onBindViewHolder builds that row's item from
 * the repository. The list changes only through full redraws, from Started events and diff
 * results.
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
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AbstractUserAdapter;
import unnamed.BaseUserCellView;
import unnamed.BaseViewHolder;
import unnamed.BoundViewHolder;
import unnamed.CellType;
import unnamed.Conversation;
import unnamed.DrawableUtils;
import unnamed.EmptyNotesCellBinding;
import unnamed.EmptyNotesViewHolder;
import unnamed.FriendEmptyRequestsBinding;
import unnamed.FriendEmptyRequestsViewHolder;
import unnamed.FriendRequest;
import unnamed.InboxFriendRequestViewHolder;
import unnamed.InboxLifecycleState;
import unnamed.InboxRow;
import unnamed.ListItem;
import unnamed.NoteCellHolder;
import unnamed.NotesAdapterListener;
import unnamed.RequestCountItemBinding;
import unnamed.SectionHeaderViewHolder;
import unnamed.SocialDataSource;
import unnamed.SuspectViewHolder;
import unnamed.ViewActionListener;

/**
 * The inbox list of the notes card: the friend requests heading, the requests (or one empty row)
 * and the other-requests row, then the notes heading and the conversations (or one empty row).
 * The row kinds come from the view model; the adapter rebinds all rows on each inbox event.
 */
public final class InboxAdapter extends AbstractUserAdapter {
    /**
     * Source of the row kinds, the repository lists and the string and drawable providers; every
     * count and bind reads it afresh.
     */
    public final InboxListViewModel viewModel;
    /**
     * Passed to each friend request holder, so request cell actions go to the screen that built
     * the adapter.
     */
    public final BaseUserCellView.UserCellListener requestListener;
    /**
     * Attached to the empty notes row only.
     */
    public final View.OnClickListener emptyActionListener;
    /**
     * Shared by the other-requests row and every note row.
     */
    public final ViewActionListener actionListener;
    public NotesAdapterListener.Listener adapterListener;

    public InboxAdapter(InboxListViewModel viewModel, BaseUserCellView.UserCellListener requestListener,
                        View.OnClickListener emptyActionListener, ViewActionListener actionListener, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.requestListener = requestListener;
        this.emptyActionListener = emptyActionListener;
        this.actionListener = actionListener;
        // Every Started event (sent on start and on each change of the lists) redraws the list.
        viewModel.getEvents().subscribe(viewModel, new Function1<InboxLifecycleState, Unit>() {
            @Override
            public Unit invoke(InboxLifecycleState state) {
                // Other lifecycle states are ignored, so the rows keep their last binding until
                // the next Started event.
                if (state == InboxLifecycleState.Started) {
                    notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** Request rows plus the other-requests row, or the one empty row when there are neither. */
    private int requestRowCount() {
        final SocialDataSource repository = viewModel.getRepository();
        // Counts the other-requests row only when getCount() is above zero. For example, 3 guests
        // and a count of 5 give 3 + 1 = 4 rows, while 0 guests and a count of 0 give 0, which the
        // next line turns into the single empty row.
        final int rows = repository.getGuests().size() + (repository.getCount() > 0 ? 1 : 0);
        return rows > 0 ? rows : 1;
    }

    @Override
    public int getItemCount() {
        final int notes = viewModel.getRepository().getOptions().size();
        // Two headings always show; an empty notes section still takes its empty row.
        return 1 + requestRowCount() + 1 + (notes > 0 ? notes : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, so onCreateViewHolder can map it back through
        // CellType.values() within the same run.
        return viewModel.getItemType(position).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Both headings share one holder kind, and any type not listed falls through to a note
        // cell.
        switch (CellType.values()[viewType]) {
            case FRIEND_REQUESTS_HEADER:
            case NOTES_HEADER:
                return new SectionHeaderViewHolder(parent.getContext());
            case FRIEND_EMPTY_REQUESTS:
                return new FriendEmptyRequestsViewHolder(FriendEmptyRequestsBinding.inflate(inflater));
            case FRIEND_REQUEST:
                return new InboxFriendRequestViewHolder(parent.getContext(), requestListener);
            case OTHER_FRIEND_REQUEST:
                // Inflated against the parent without attaching, so the RecyclerView adds the view
                // itself.
                return new BoundViewHolder(RequestCountItemBinding.bind(inflater.inflate(R.layout.request_count_item, parent, false)),
                        layoutParams, actionListener);
            case NOTE_EMPTY:
                return new EmptyNotesViewHolder(EmptyNotesCellBinding.inflate(inflater), layoutParams, emptyActionListener);
            case NOTE:
            default:
                return new NoteCellHolder(parent.getContext(), layoutParams, actionListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SocialDataSource repository = viewModel.getRepository();
        final CellType type = viewModel.getItemType(position);
        switch (type) {
            case FRIEND_REQUESTS_HEADER:
                ((SuspectViewHolder) holder).bind(new ListItem.HeaderItem(viewModel.getStringProvider().format(R.string.friend_requests)));
                return;
            case NOTES_HEADER:
                ((SuspectViewHolder) holder).bind(new ListItem.HeaderItem(viewModel.getStringProvider().format(R.string.notes_x)));
                return;
            case FRIEND_REQUEST: {
                // Offset by the heading above the requests.
                final FriendRequest request = repository.getGuests().get(position - 1);
                ((BaseViewHolder) holder).bind(new InboxRow.FriendRequestItem(request, repository.getTags().contains(request.user.id)));
                return;
            }
            case OTHER_FRIEND_REQUEST:
                ((BaseViewHolder) holder).bind(new InboxRow.OtherRequestsItem(repository.getCount()));
                return;
            case NOTE_EMPTY:
                ((BaseViewHolder) holder).bind(emptyNoteItem(repository.getPublicUsers().size()));
                return;
            case NOTE: {
                // Both headings and the request rows come before the notes.
                final List<Conversation> conversations = repository.getOptions();
                // With 4 request rows, the first note sits at position 1 + 4 + 1 = 6 and maps to 6
                // - 4 - 2 = 0. The offset must use the same requestRowCount as getItemCount, or
                // notes shift or run past the list.
                final Conversation conversation = conversations.get(position - requestRowCount() - 2);
                ((BaseViewHolder) holder).bind(new InboxRow.NoteItem(repository.getTitle(), conversation));
                return;
            }
            default:
                ((BaseViewHolder) holder).bind(InboxRow.SpacerItem.INSTANCE);
        }
    }

    /** The empty notes row: its title depends on whether the user has friends; the subtitle shows the compose icon inline. */
    private InboxRow.EmptyNoteItem emptyNoteItem(int friendCount) {
        final String title = viewModel.getStringProvider().format(
                friendCount == 0 ? R.string.when_you_and_your_friends : R.string.you_havent_sent_or_received);
        // A marker passed into the formatted subtitle, so the text can be searched for where the
        // icon goes.
        final String placeholder = "replace_with_drawable";
        final String subtitleText = viewModel.getStringProvider().format(R.string.inbox_empty_subtitle, placeholder);
        final SpannableString subtitle = new SpannableString(subtitleText);
        // If the formatted string has no marker, start is -1 and the subtitle stays plain text
        // with no icon.
        final int start = subtitleText.indexOf(placeholder);
        if (start >= 0) {
            final android.content.Context context = viewModel.getDrawableProvider().appContext;
            final Drawable drawable = DrawableUtils.tint(context, DrawableUtils.getDrawable(context, R.drawable.vector_compose_note),
                    R.color.inbox_empty_notes_subtitle);
            // ImageSpan draws with the drawable's bounds, so they are set to a square of this
            // dimension before the span is made.
            final int size = context.getResources().getDimensionPixelSize(R.dimen.common_dimen_12);
            drawable.setBounds(0, 0, size, size);
            // The span covers exactly the 21 marker characters, so the icon replaces them in the
            // shown text. For example, a marker at index 10 spans 10 to 31.
            subtitle.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + placeholder.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return new InboxRow.EmptyNoteItem(title, subtitle, friendCount);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Row positions depend on all three lists, so a change redraws the whole list.
        notifyDataSetChanged();
    }
}
