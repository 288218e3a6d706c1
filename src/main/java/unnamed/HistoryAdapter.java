/*
 * RecyclerView adapter over a house history list with four row kinds, chosen by the activity
 * type's ordinal. Rows 0 and 3 are TextView headers from one layout, row 1 is a StreakView and row
 * 2 is a FacemailNoteCellView. onCreateViewHolder builds the view for a type, onBindViewHolder
 * fills it from the history entry at that position, and onDiffResult applies list changes computed
 * elsewhere.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements ObservableList.DiffResultListener {

	public final Context context;
	public final String currentUserId;
	public HouseHistoryListener.HouseHistoryCallbacks callback;
	/**
	 * Read only when a note cell is created, so it must be set before cells exist; cells created
	 * earlier keep the listener they were given.
	 */
	public FacemailNoteCellView.OnNoteClickListener linkClickListener;
	public final HPHouseHistory history;

	public HistoryAdapter(final Context context_, final HPHouseHistory history_,
	                      final String currentUserId_) {
		this.context = context_;
		this.history = history_;
		this.currentUserId = currentUserId_;
		// Stable ids have to be enabled before the adapter gets an observer, and the constructor
		// runs before the adapter can be attached anywhere.
		this.setHasStableIds(true);
		this.notifyDataSetChanged();
	}

	@Override
	public void onDiffResult(final DiffUtil.DiffResult diffResult) {
		// A null result refreshes the whole list; otherwise only the changes recorded in the diff
		// are dispatched to this adapter.
		if (diffResult == null) {
			this.notifyDataSetChanged();
		}
		else {
			diffResult.dispatchUpdatesTo(this);
		}
	}

	@Override
	public int getItemViewType(final int position) {
		return this.history.get(position).type.ordinal();
	}

	@Override
	public int getItemCount() {
		return this.history.size();
	}

	@Override
	public long getItemId(final int position) {
		// The id is the hash of the entry id, so an entry keeps its row identity across updates as
		// long as getId returns an equal value.
		return this.history.get(position).getId().hashCode();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// viewType is the ordinal from getItemViewType; from maps it back to an ActivityType whose
		// ordinal picks the case, so these numbers match those in onBindViewHolder.
		final int parsed = HouseActivityModel.ActivityType.from(viewType).ordinal();

		switch (parsed) {
			case 0:
			case 3:
				final TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.note_group_header_view, parent, false);

				return new RecyclerView.ViewHolder(view) {};

			case 1:
				final StreakView streakView = new StreakView(context);
				streakView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

				return new RecyclerView.ViewHolder(streakView) {};

			case 2:
				final FacemailNoteCellView noteCellView = new FacemailNoteCellView(context);
				noteCellView.noteClickListener = linkClickListener;
				noteCellView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

				return new RecyclerView.ViewHolder(noteCellView) {};

			default:
				return null;
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final HouseActivityModel attachment = this.history.get(position);

		switch (attachment.type.ordinal()) {
			case 0:
				// Type 0 shares the header layout with type 3 but shows activity text as
				// SPANNABLE, with links made clickable through LinkMovementMethod.
				final TextView caption = (TextView) holder.itemView;
				caption.setMovementMethod(LinkMovementMethod.getInstance());
				caption.setText(HouseActivity2.buildActivityText(context, attachment.activity,
						true, callback), TextView.BufferType.SPANNABLE);
				break;

			case 1:
				final StreakView streakView = (StreakView) holder.itemView;
				final HouseActivity2 activity = attachment.activity;
				final HouseMessageModel message = activity.message;
				final boolean isCurrentUser = TextUtils.equals(message.senderId, this.currentUserId);
				// The last note of a sender's run keeps the bottom margin before the next sender.
				streakView.bind(message.content, activity.createdAt, isCurrentUser, !activity.isLastInChain);
				// gone for the current user, otherwise the avatar shows on the last note of a run
				int visibility = View.GONE;
				// INVISIBLE keeps the avatar's space in the layout, unlike GONE, for notes from
				// others that are not last in their run.
				if (!isCurrentUser) {
					visibility = View.INVISIBLE;
					if (activity.isLastInChain) {
						visibility = View.VISIBLE;
					}
				}
				streakView.profilePictureView.setVisibility(visibility);
				// The avatar identifier is set only while the avatar shows and the message has a
				// sender.
				if (streakView.profilePictureView.getVisibility() == View.VISIBLE) {
					final PublicUserModel user = message.sender;
					if (user != null) {
						streakView.profilePictureView.setIdentifier(user.avatarId);
					}
				}
				break;

			case 2:
				final FacemailNoteCellView noteCellView = (FacemailNoteCellView) holder.itemView;
				noteCellView.bindNote(attachment.activity, null);
				break;

			case 3:
				final TextView header = (TextView) holder.itemView;
				header.setText(DateFormats.formatDate(attachment.date, DateFormats.LONG_DATE_PATTERN));
				break;
		}
	}
}
