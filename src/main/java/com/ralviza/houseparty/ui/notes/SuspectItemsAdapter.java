/*
 * Feeds a RecyclerView with a fixed list: a disclaimer section title, a disclaimer note and a
 * title for other requests, followed by one row per entry in the view model's other requests.
 * getItemViewType maps each position to a cell type's enum ordinal, onCreateViewHolder turns that
 * ordinal back into a holder, and onBindViewHolder builds a list item for the position and hands
 * it to that holder. The adapter also observes a lifecycle. While started it listens to the view
 * model's events and redraws everything on each one, and it stops listening on stop.
 */
package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BoundItemsProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ListItem;
import unnamed.NoteViewHolder;
import unnamed.OtherRequestViewHolder;
import unnamed.SectionHeaderViewHolder;
import unnamed.BaseUserCellView;
import unnamed.SuspectCellType;
import unnamed.SuspectRequestDisclaimerBinding;
import unnamed.SuspectViewHolder;
import kotlin.Unit;
import unnamed.ViewState;

/**
 * BoundItemsProvider is met only by exposing boundItems. The lifecycle callbacks arrive through
 * DefaultLifecycleObserver once the constructor has registered the adapter.
 */
public final class SuspectItemsAdapter extends RecyclerView.Adapter implements DefaultLifecycleObserver, BoundItemsProvider {

    /**
     * Passed to every OtherRequestViewHolder so that request rows report user-cell actions back to
     * the caller.
     */
    public final BaseUserCellView.UserCellListener eventHandler;

    /**
     * Insertion-ordered set with no duplicates, returned as-is by getBoundItems. Nothing in this
     * class adds to it.
     */
    public final Set<Object> boundItems = new LinkedHashSet<Object>();

    public LifecycleOwner lifecycleOwner;

    /**
     * The only source for the row count, strings and request data. getItemCount and
     * onBindViewHolder both read getOtherRequests, so both must see the same list between change
     * notifications.
     */
    public final SuspectFriendRequestsListViewModel viewModel;

    /**
     * Registering with the owner's lifecycle is what makes onStart and onStop run. With a null
     * owner the adapter never subscribes to events.
     */
    public SuspectItemsAdapter(SuspectFriendRequestsListViewModel viewModel, LifecycleOwner lifecycleOwner, BaseUserCellView.UserCellListener eventHandler) {
        this.viewModel = viewModel;
        this.eventHandler = eventHandler;
        // Moves the observer registration from the previous owner to the new one
        if (!Intrinsics.areEqual(this.lifecycleOwner, lifecycleOwner)) {
            final LifecycleOwner previousOwner = this.lifecycleOwner;
            if (previousOwner != null) {
                final Lifecycle lifecycle = previousOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                }
            }
            this.lifecycleOwner = lifecycleOwner;
            if (lifecycleOwner != null) {
                final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.addObserver(this);
                }
            }
        }
    }

    @Override
    public Set<Object> getBoundItems() {
        return boundItems;
    }

    @Override
    public int getItemCount() {
        // Three fixed rows come before the requests
        return this.viewModel.getOtherRequests().size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The first three positions are fixed cells and every position from 3 upward is a request
        // row. The returned ordinal must be one that onCreateViewHolder can decode.
        switch (position) {
            case 0:
                return SuspectCellType.DISCLAIMER_HEADER.ordinal();
            case 1:
                return SuspectCellType.DISCLAIMER_NOTE.ordinal();
            case 2:
                return SuspectCellType.OTHER_REQUESTS_HEADER.ordinal();
            default:
                return SuspectCellType.OTHER_REQUEST.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SuspectViewHolder suspectViewHolder = (SuspectViewHolder) holder;
        Intrinsics.checkNotNullParameter(suspectViewHolder, "holder");
        final ListItem item;
        switch (position) {
            case 0:
                item = new ListItem.HeaderItem(this.viewModel.getStringProvider().format(R.string.other_friend_requests_disclaimer_section_title));
                break;
            case 1:
                item = new ListItem.DisclaimerItem(this.viewModel.getStringProvider().format(R.string.other_friend_requests_disclaimer_section_detail));
                break;
            case 2:
                item = new ListItem.HeaderItem(this.viewModel.getStringProvider().format(R.string.other_friend_requests_other_requests_section_title));
                break;
            default:
                // Request rows are offset by the three fixed rows. With two requests, positions 3
                // and 4 bind requests 0 and 1.
                item = new ListItem.SuspectFriendRequestItem(this.viewModel.getOtherRequests().get(position - 3));
                break;
        }
        suspectViewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reverses getItemViewType by scanning the enum for the matching ordinal. A view type
        // outside the enum falls through to the NoSuchElementException at the end.
        final SuspectCellType[] allCellTypes = SuspectCellType.values();
        for (final SuspectCellType cellType : allCellTypes) {
            if (cellType.ordinal() == viewType) {
                switch (cellType) {
                    case DISCLAIMER_HEADER:
                    // Both section titles share one holder type, and their text is set later in
                    // onBindViewHolder.
                    case OTHER_REQUESTS_HEADER: {
                        final Context parentContext = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
                        return new SectionHeaderViewHolder(parentContext);
                    }
                    case DISCLAIMER_NOTE: {
                        // Inflating without a parent leaves the root without layout params from
                        // the XML. Full-width, wrap-content params are therefore built below and
                        // passed to the holder.
                        final View cellView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.suspect_request_disclaimer_cell, null, false);
                        final AppCompatTextView noteTextView = (AppCompatTextView) cellView.findViewById(R.id.note_text_view);
                        // The layout must contain note_text_view. If it does not, the error names
                        // the missing resource instead of failing later on a null view.
                        if (noteTextView == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(cellView.getResources().getResourceName(R.id.note_text_view)));
                        }
                        final SuspectRequestDisclaimerBinding cellBinder =
                                new SuspectRequestDisclaimerBinding((ConstraintLayout) cellView, noteTextView);
                        Intrinsics.checkNotNullExpressionValue(cellBinder, "SuspectRequestDisclaimer\u2026ter.from(parent.context))");
                        final RecyclerView.LayoutParams pengding = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                        return new NoteViewHolder(cellBinder, pengding);
                    }
                    case OTHER_REQUEST: {
                        final Context parentContext = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
                        return new OtherRequestViewHolder(parentContext, this.eventHandler);
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        // Refreshes the whole list on every view state change
        final class ViewStateListener extends Lambda implements Function1 {
            ViewStateListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                ViewState it = (ViewState) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                notifyDataSetChanged();

                return Unit.INSTANCE;
            }
        }
        // The adapter itself is the subscription key, which onStop uses to remove this listener.
        // The ViewState passed in is checked for null but otherwise not read.
        this.viewModel.getEvents().subscribe(this, new ViewStateListener());
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Paired with the subscribe in onStart, so events redraw the list only between start and
        // stop.
        this.viewModel.getEvents().unsubscribe(this);
    }
}
