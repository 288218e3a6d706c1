/*
 * Adapter backed by a replaceable list of PickMeVote. setItems swaps the list and redraws every
 * row. Each row is a PickMeFinalVotesListItemView created in code. Binding copies the vote and the
 * current onVoteClick onto the row, fills the name and picture from the matching room user, and
 * rebuilds the question lines. onVoteClick is read at bind time, so a handler set later reaches
 * only rows bound after that.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

/**
 * Rows of the Pick Me final votes: one PickMeFinalVotesListItemView per player with the player's
 * name, picture and won questions; the row's share button reports the vote to onVoteClick.
 */
public final class PickMeVoteAdapter extends RecyclerView.Adapter<PickMeVoteAdapter.ViewHolder> {
    /**
     * Kept by reference; changes show only after notifyDataSetChanged, which setItems calls.
     */
    public List<PickMeVote> items;
    public final Context context;
    /**
     * May stay null; it is copied onto each row as it binds.
     */
    public Function1<? super PickMeVote, Unit> onVoteClick;

    public PickMeVoteAdapter(List<PickMeVote> items, Context context) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = items;
        this.context = context;
    }

    /**
     * Bit 0 of the mask starts the adapter with no rows.
     */
    public PickMeVoteAdapter(List<PickMeVote> items, Context context, int defaultsMask) {
        // Example: a mask of 1 ignores items and starts from a new empty ArrayList; a mask of 0
        // keeps items as passed.
        this((defaultsMask & 1) != 0 ? new ArrayList<PickMeVote>() : items, context);
    }

    public final void setItems(List<PickMeVote> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with no parent, so the next line gives it full width and content height as
        // a RecyclerView child.
        PickMeFinalVotesListItemView view = new PickMeFinalVotesListItemView(this.context, null, 0, 4);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PickMeVote vote = this.items.get(position);
        PickMeFinalVotesListItemView view = holder.view;
        // item and onShareClick are set on every bind because a recycled row may still carry a
        // previous vote's values.
        view.item = vote;
        view.onShareClick = this.onVoteClick;
        com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel user = vote.user();
        view.binding.userName.setText(user != null ? user.fullName : "");
        view.binding.userProfilePicture.setIdentifier(user != null ? user.avatarId : null);
        // One line per won question, rebuilt on every bind because rows are reused.
        view.binding.userVotesHolder.removeAllViews();
        // Example: two won questions yield two lines; with none the holder stays empty after the
        // clear above.
        for (Client.PickMeGame.BallotQuestion question : vote.wonQuestions) {
            androidx.appcompat.widget.AppCompatTextView line = new androidx.appcompat.widget.AppCompatTextView(this.context);
            line.setText(question.getName());
            view.binding.userVotesHolder.addView(line);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PickMeFinalVotesListItemView view;

        public ViewHolder(PickMeFinalVotesListItemView view) {
            super(view);
            this.view = view;
        }
    }
}
