/*
 * Shows the rows of a pull-up user sheet: section headers, user cells, a show-more row and an
 * invite row, with each row's kind ordinal as its view type. Rows come from userSheet by position.
 * List changes arrive through onDiffResult, and room-state changes through onChanged, which
 * replaces relationships and rebinds everything. User cells are wrapped in UserViewHolder, whose
 * callbacks forward cell events to the adapter's listener, tagged with the section type set at
 * bind time. The show-more and tutorial click listeners change the sheet's state and call its
 * refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPUserSheetPullUpList;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.LightUserCell;
import com.ralviza.houseparty.ui.views.SectionHeader;

import java.util.Date;

public class UserSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ObservableList.DiffResultListener, Observable.Observer2<RoomState> {

	/*
	 * CALLBACKS
	 *
	 **/

	public interface UserSheetListener {
		void onFollowToggled(SectionType sectionType, PublicUserModel publicUser, boolean isFollow);
		void onFriendRequested(SectionType sectionType, PublicUserModel publicUser, RelationshipAction action, Date time, int index);
		void onUserTapped(SectionType sectionType, PublicUserModel publicUser, Date time, int index);
		void onMessageSent(CallHiHelper helper, SectionType sectionType, String message, long timestamp);
		void onEmojiTapped(CallHiHelper helper, SectionType sectionType);
	}

	/*
	 * DATA
	 *
	 **/

	public HPUserSheetPullUpList userSheet;
	/**
	 * May be null; every holder callback checks it and drops the event when unset.
	 */
	public UserSheetListener listener;

	/**
	 * Acts only while mutual friends are limited; clearing the flag before refresh means later
	 * taps do nothing until the limit is set again.
	 */
	public final View.OnClickListener showMoreListener = new DebouncedClickListener2(1500L) {
		@Override public void onDebouncedClick(View v) {
			
			if (UserSheetAdapter.this.userSheet != null &&
			    UserSheetAdapter.this.userSheet.limitMutualFriends) {
				
				UserSheetAdapter.this.userSheet.limitMutualFriends = false;
				UserSheetAdapter.this.userSheet.refresh();
			}
		}
	};

	public final View.OnClickListener dismissTutorialListener = new DebouncedClickListener2(1500L) {
		@Override public void onDebouncedClick(View v) {
			if (UserSheetAdapter.this.userSheet.preferences != null &&
			    UserSheetAdapter.this.userSheet.shouldShowLastTogetherTutorial()) {

				AppPreferences preferences = (AppPreferences) UserSheetAdapter.this.userSheet.preferences;
				// The stored key and the cached field are both set to false before committing,
				// then the sheet refreshes.
				preferences.getEditor().putBoolean("SHOULD_SHOW_LAST_TOGETHER_TUTORIAL", false);
				preferences.showLastTogetherTutorial = Boolean.FALSE;
				preferences.commitPending();
				UserSheetAdapter.this.userSheet.refresh();
			}
		}
	};

	/**
	 * Null until the first room state arrives; used only to mark users with a sent request.
	 */
	public RoomModel relationships;

	/*
	 * RECYCLEABLES
	 *
	 * RecyclerView functionality.
	 *
	 **/

	// ObservableList.DiffResultListener
	@Override public void onDiffResult(DiffUtil.DiffResult diff) {
		// A null diff means no item-level changes are known, so every row is redrawn; otherwise
		// only the changed positions are notified.
		if (diff == null) {
			this.notifyDataSetChanged();

		} else {
			diff.dispatchUpdatesTo(this);
		}
	}

	@Override public int getItemCount() {
		// userSheet must be set before the RecyclerView asks for rows.
		return this.userSheet.size();
	}

	@Override public int getItemViewType(int position) {
		// The kind's ordinal is the view type; ItemKind.from turns it back in onCreateViewHolder.
		return this.userSheet.get(position).type.ordinal();
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// ITEM

		UserSheetItem<PublicUserModel> item = this.userSheet.get(position);

		// CONTEXT

		Context context = holder.itemView.getContext();

		// VIEW TYPE

		switch (item.type) {
			case ITEM: {
				UserViewHolder userHolder = (UserViewHolder) holder;
				int index = item.index;

				// Until relationships are loaded, no user counts as having a sent request.
				boolean isSentRequest = this.relationships != null &&
				                        this.relationships.containsUser(item.user.id);

				LightUserCell userCell = (LightUserCell) userHolder.itemView;

				// STYLE

				BaseUserCellView.SubtitleReason subtitleReason;

				// The section title picks the subtitle and the section type the holder's callbacks
				// report; for example, a friends-of-friends user who is already a friend gets
				// YOUR_FRIEND with FRIENDS_OF_FRIENDS_MUTUAL.
				switch (item.title) {
					case BEST_FRIENDS: {
						subtitleReason = BaseUserCellView.SubtitleReason.USERNAME;
						userHolder.sectionType = SectionType.BEST_FRIEND;
						break;
					}

					case FRIENDS_OF_FRIENDS: {
						userHolder.sectionType = SectionType.FRIENDS_OF_FRIENDS_MUTUAL;

						if (item.user.isFriend()) {
							subtitleReason = BaseUserCellView.SubtitleReason.YOUR_FRIEND;
						} else {
							subtitleReason = BaseUserCellView.SubtitleReason.MUTUAL_FRIENDS;
						}

						break;
					}

					case LAST_TOGETHER: {
						subtitleReason = BaseUserCellView.SubtitleReason.USERNAME;
						userHolder.sectionType = SectionType.LAST_TOGETHER;
						break;
					}

					case MUTUAL_FRIENDS: {
						subtitleReason = BaseUserCellView.SubtitleReason.USERNAME;
						userHolder.sectionType = SectionType.MUTUAL_FRIEND;
						break;
					}

					case OTHER_FRIENDS: {
						subtitleReason = BaseUserCellView.SubtitleReason.NONE;
						userHolder.sectionType =SectionType.FRIENDS_OF_FRIENDS_OTHER;
						break;
					}

					// Other titles leave sectionType as it was, so a recycled holder keeps the
					// previous row's value and a new one keeps null.
					default: {
						subtitleReason = BaseUserCellView.SubtitleReason.NONE;
						break;
					}
				}

				// This is how we determine if the user is a best friend
				boolean isBestFriend = item.title == UserSheetItem.SectionTitle.BEST_FRIENDS;

				// BIND

				userCell.index = index;

				userCell.bindUser(item.user, subtitleReason,
						BaseUserCellView.RequestOrigin.USER_SHEET,
						BaseUserCellView.SecondaryStyle.NONE,
						null, true, isBestFriend, null, true, isSentRequest);

				break;
			}

			case HEADER: {
				SectionHeader header = (SectionHeader) holder.itemView;

				// Mutual friends and friends of friends share one title; a title not listed keeps
				// whatever a recycled header showed last.
				switch (item.title) {
					case MUTUAL_FRIENDS:
					case FRIENDS_OF_FRIENDS: {
						header.setTitle(context.getString(R.string.mutual_friends_title), true);
						break;
					}

					case LAST_TOGETHER: {
						header.setTitle(context.getString(R.string.last_party), true);
						break;
					}

					case OTHER_FRIENDS: {
						header.setTitle(context.getString(R.string.other_friends), true);
						break;
					}

					case BEST_FRIENDS: {
						header.setTitle(context.getString(R.string.best_friends), true);
						break;
					}

					case FRIENDS: {
						header.setTitle(context.getString(R.string.friends), true);
						break;
					}
				}

				break;
			}
			// Invite and show-more rows are fully set up when created, so nothing is bound here.
			default:
				// no-op
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		Context context = parent.getContext();

		switch (UserSheetItem.ItemKind.from(type)) {

			// The invite button runs the tutorial-dismiss listener.
			case INVITE: {
				final InviteRow row = new InviteRow(context);
				row.inviteButton.setOnClickListener(this.dismissTutorialListener);

				return new RecyclerView.ViewHolder(row) {};
			}
			case ITEM: {
				LightUserCell cell = new LightUserCell(context);
				return new UserViewHolder(cell, this);
			}
			case MORE: {
				final MoreUsersRow row = new MoreUsersRow(context);

				// Counts the mutual friends past the first 10 while the list is limited, never
				// below zero: 14 mutual friends give 4, and 7 give 0.
				int hiddenCount = 0;

				if (this.userSheet.mutualFriends != null && this.userSheet.limitMutualFriends) {
					hiddenCount = Math.max(this.userSheet.mutualFriends.size() - 10, 0);
				}

				String more = context.getString(R.string.show_x_more_formatted, hiddenCount);

				// The text is set only at creation, so a reused show-more row keeps the count from
				// when it was made.
				row.textView.setText(more);

				row.setOnClickListener(this.showMoreListener);

				return new RecyclerView.ViewHolder(row) {};
			}
			case HEADER: {
				SectionHeader header = new SectionHeader(context);
				return new RecyclerView.ViewHolder(header) {};
			}
		}

		// Kinds not handled above get an empty View.
		return new RecyclerView.ViewHolder(new View(context)) {};
	}

	// Observer

	@Override public void onChanged(RoomState state) {
		this.relationships = state.roomModel;
		// All rows rebind so each user's sent-request state is recomputed.
		this.notifyDataSetChanged();
	}

	/*
	 * VIEW HOLDERS
	 *
	 ***/

	public static class UserViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Set on each bind and read when a callback fires, so events report the row's current
		 * section.
		 */
		public SectionType sectionType;
		public final BaseUserCellView.UserCellListener callbacks;

		public final UserSheetAdapter adapter;

		public UserViewHolder(BaseUserCellView itemView, UserSheetAdapter adapter) {
			super(itemView);
			// Each callback forwards to the listener if it is set; an accepted request is reported
			// as onFriendRequested with FRIEND, no time and index -1, and a dismissal as
			// onUserTapped.
			this.callbacks = new BaseUserCellView.UserCellListener() {

				@Override public void onFriendRequestAccepted(PublicUserModel publicUser) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onFriendRequested(UserViewHolder.this.sectionType, publicUser, RelationshipAction.FRIEND, null, -1);
					}
				}

				@Override public void onDismissed(PublicUserModel publicUser, Date time, int index) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onUserTapped(UserViewHolder.this.sectionType, publicUser, time, index);
					}
				}

				@Override public void onActionSelected(PublicUserModel publicUser, RelationshipAction action, Date time, int index) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onFriendRequested(UserViewHolder.this.sectionType, publicUser, action, time, index);
					}
				}

				@Override public void onSayHiToggled(PublicUserModel publicUser, boolean isFollow) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onFollowToggled(UserViewHolder.this.sectionType, publicUser, isFollow);
					}
				}

				@Override public void onSayHiEnded(CallHiHelper emoji) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onEmojiTapped(emoji, UserViewHolder.this.sectionType);
					}
				}

				@Override public void onSayHiSent(CallHiHelper emoji, String message, long callActivityId) {
					if (UserViewHolder.this.adapter.listener != null) {
						UserViewHolder.this.adapter.listener.onMessageSent(emoji, UserViewHolder.this.sectionType, message, callActivityId);
					}
				}
			};

			itemView.listener = this.callbacks;

			// The callbacks read adapter only when they fire, so assigning it after them works.
			this.adapter = adapter;
		}
	}

	public enum SectionType {
		BEST_FRIEND,
		MUTUAL_FRIEND,
		LAST_TOGETHER,
		FRIENDS_OF_FRIENDS_MUTUAL,
		FRIENDS_OF_FRIENDS_OTHER;

		/**
		 * Both friends-of-friends types share "just_accepted_fof"; the final return only satisfies
		 * the compiler, since every constant returns inside the switch.
		 */
		public String getAnalyticsMethod() {
			switch (this) {
				case BEST_FRIEND: {
					return "user_sheet_best_friends";
				}

				case MUTUAL_FRIEND: {
					return "user_sheet_mutual_friends";
				}

				case LAST_TOGETHER: {
					return "user_sheet_last_together";
				}

				case FRIENDS_OF_FRIENDS_MUTUAL:
				case FRIENDS_OF_FRIENDS_OTHER: {
					return "just_accepted_fof";
				}
			}

			return "user_sheet";
		}
	}
}
