/*
 * Turns each HPSidekickStreams entry into a RecyclerView row in three steps. getItemViewType maps
 * the entry's class to a StreamsMenuItemType ordinal, onCreateViewHolder turns that ordinal back
 * into a newly built view, and onBindViewHolder casts the view by the entry's class and fills it.
 * All three must agree on the class-to-type mapping, or a bind casts to the wrong view class. The
 * listeners given at construction are passed to each row that gets bound. streamId is state shared
 * with the host, which sets it through updateStreamId and must redraw the list for rows to switch
 * between watch and stop.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPSidekickStreams;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.sidekick.SidekickModeControlView;

import java.util.Objects;

/**
 * The streams menu's rows, read from HPSidekickStreams in its order: the sidekick mode control,
 * the friends' streams (or the empty row), the live event, then people you may know. The list is
 * read directly, so the host redraws it on each change.
 */
public final class SidekickStreamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The suggested-user row's actions; a friend request sent from a row also removes the row. */
    public interface SuggestedUserListener extends SuggestedUserCellView.SuggestedUserListener {
        void onSuggestedUserRemoved(PublicUserModel user, int index);
    }

    public final HPSidekickStreams streams;
    /**
     * May be null, and the control row is then hidden. Its value is read only at bind time, so a
     * mode change needs a rebind to show.
     */
    public final NamedObservableValue<SidekickModeState> sidekickModeObservable;
    public final SidekickModeChangeListener modeChangeListener;
    public final LiveEventBanner.LiveEventListener liveEventListener;
    public final SuggestedUserListener suggestedUserListener;
    public final SidekickRoomCell.RoomActionListener roomActionListener;
    /** The id of the stream (its room) the user watches, or null. */
    public String streamId;

    /**
     * Wraps the host's suggested-user listener for every suggested row. Actions and clicks are
     * forwarded unchanged, and after an ATTEMPT action a removal call follows with the same user
     * and position.
     */
    public final SuggestedUserCellView.SuggestedUserListener cellListener = new SuggestedUserCellView.SuggestedUserListener() {
        @Override
        public void onSuggestedUserAction(PublicUserModel user, RelationshipAction action, int position) {
            suggestedUserListener.onSuggestedUserAction(user, action, position);
            if (action == RelationshipAction.ATTEMPT) {
                suggestedUserListener.onSuggestedUserRemoved(user, position);
            }
        }

        @Override
        public void onSuggestedUserClicked(PublicUserModel user, int position) {
            suggestedUserListener.onSuggestedUserClicked(user, position);
        }
    };

    public SidekickStreamsAdapter(HPSidekickStreams streams, NamedObservableValue<SidekickModeState> sidekickModeObservable,
                                  SidekickModeChangeListener modeChangeListener, LiveEventBanner.LiveEventListener liveEventListener,
                                  SuggestedUserListener suggestedUserListener, SidekickRoomCell.RoomActionListener roomActionListener) {
        this.streams = streams;
        this.sidekickModeObservable = sidekickModeObservable;
        this.modeChangeListener = modeChangeListener;
        this.liveEventListener = liveEventListener;
        this.suggestedUserListener = suggestedUserListener;
        this.roomActionListener = roomActionListener;
    }

    /**
     * Only stores the id and makes no notify call, so the host must refresh the list before any
     * row's watching state changes.
     */
    public final void updateStreamId(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    @Override
    public int getItemViewType(int position) {
        StreamsMenuItem item = streams.get(position);
        StreamsMenuItem.StreamsMenuItemType type;
        if (item instanceof StreamsMenuItem.SidekickModeControlItem) {
            type = StreamsMenuItem.StreamsMenuItemType.SIDEKICK_MODE_CONTROL;
        } else if (item instanceof StreamsMenuItem.NoCurrentUserItem) {
            type = StreamsMenuItem.StreamsMenuItemType.NO_CURRENT_STREAM;
        } else if (item instanceof StreamsMenuItem.StreamingRoomItem) {
            type = StreamsMenuItem.StreamsMenuItemType.STREAMING_ROOM;
        } else if (item instanceof StreamsMenuItem.LiveEventItem) {
            type = StreamsMenuItem.StreamsMenuItemType.LIVE_EVENT;
        } else if (item instanceof StreamsMenuItem.PeopleYouMayKnowTitleItem) {
            type = StreamsMenuItem.StreamsMenuItemType.PEOPLE_YOU_MAY_KNOW_TITLE;
        } else {
            // Any entry class not matched above gets the suggested-user type. onBindViewHolder
            // fills such a row only when the entry is a PeopleYouMayKnowModelItem, so any other
            // entry leaves the row unfilled.
            type = StreamsMenuItem.StreamsMenuItemType.PEOPLE_YOU_MAY_KNOW_MODEL;
        }
        // The ordinal is the view type, and onCreateViewHolder reads it back with
        // values()[viewType]. Both sides use the same enum, so reordering its constants keeps them
        // in step.
        return type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (StreamsMenuItem.StreamsMenuItemType.values()[viewType]) {
            case SIDEKICK_MODE_CONTROL:
                view = new SidekickModeControlView(parent.getContext(), null);
                break;
            // The empty-state and section-title rows are plain TextViews whose text is set once
            // here, so onBindViewHolder has nothing to fill for them.
            case NO_CURRENT_STREAM: {
                TextView text = new TextView(parent.getContext());
                text.setText(R.string.sidekick_streams_empty);
                view = text;
                break;
            }
            case STREAMING_ROOM:
                view = new SidekickRoomCell(parent.getContext());
                break;
            case LIVE_EVENT:
                view = new LiveEventBanner(parent.getContext(), null);
                break;
            case PEOPLE_YOU_MAY_KNOW_TITLE: {
                TextView text = new TextView(parent.getContext());
                text.setText(R.string.people_you_may_know);
                view = text;
                break;
            }
            default:
                view = new SuggestedUserCellView(parent.getContext());
                break;
        }
        // Every row takes the full list width and wraps its height, replacing any layout params
        // the view was built with.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StreamsMenuItem item = streams.get(position);
        View view = holder.itemView;
        if (item instanceof StreamsMenuItem.SidekickModeControlItem) {
            SidekickModeControlView control = (SidekickModeControlView) view;
            control.modeChangeListener = modeChangeListener;
            // Hidden when there is no observable or it holds no value. Both paths set visibility,
            // so a later bind with a value shows the control again.
            SidekickModeState state = sidekickModeObservable != null ? sidekickModeObservable.value : null;
            if (state != null) {
                control.setSidekickModeState(state);
                control.setVisibility(View.VISIBLE);
            } else {
                control.setVisibility(View.GONE);
            }
        } else if (item instanceof StreamsMenuItem.StreamingRoomItem) {
            // A room row counts as watched when its room id equals streamId. With Objects.equals
            // two null ids match, and a null streamId matches no room that has an id.
            SidekickRoomModel model = ((StreamsMenuItem.StreamingRoomItem) item).sidekickStreamingRoomModel;
            ((SidekickRoomCell) view).bind(model, Objects.equals(model.room.id, streamId), position, roomActionListener);
        } else if (item instanceof StreamsMenuItem.LiveEventItem) {
            LiveEventBanner banner = (LiveEventBanner) view;
            banner.listener = liveEventListener;
            banner.bind(((StreamsMenuItem.LiveEventItem) item).liveEvent);
        } else if (item instanceof StreamsMenuItem.PeopleYouMayKnowModelItem) {
            bindSuggestedUser((SuggestedUserCellView) view, ((StreamsMenuItem.PeopleYouMayKnowModelItem) item).suggestedUserModel.publicUser, position);
        }
    }

    /** As the suggestions list binds its user rows: name, mutual friends, and the request buttons by relationship. */
    public final void bindSuggestedUser(SuggestedUserCellView cell, PublicUserModel user, int position) {
        cell.user = user;
        cell.relationship = user.relationship;
        cell.listener = cellListener;
        cell.position = position;
        cell.profilePicView.setIdentifier(user.avatarId);
        cell.nameView.setText(user.fullName);
        int mutualFriendCount = user.mutualFriendCount;
        // Zero mutual friends leaves the subtitle empty. A count of 3 picks the x_mutual_friends
        // plural for 3 and fills in 3.
        cell.subtitleView.setText(mutualFriendCount == 0 ? "" : cell.getResources()
                .getQuantityString(R.plurals.x_mutual_friends, mutualFriendCount, mutualFriendCount));
        boolean friends = user.relationship == RelationshipStatus2.IS_FRIENDS;
        boolean pending = user.relationship == RelationshipStatus2.ATTEMPTING;
        // Friends get only the "friends" label, with neither button. ATTEMPTING gets the submit
        // button and the "pending" label. Any other status gets both submit and dismiss and no
        // label.
        cell.submitButton.setVisibility(friends ? View.GONE : View.VISIBLE);
        cell.dismissButton.setVisibility(friends || pending ? View.GONE : View.VISIBLE);
        cell.relationshipView.setVisibility(friends || pending ? View.VISIBLE : View.GONE);
        if (friends || pending) {
            cell.relationshipView.setText(friends ? R.string.friends : R.string.pending);
        }
    }
}
