/*
 * Shows house guests as light user cells in a RecyclerView and routes each cell's say-hi,
 * relationship, dismiss and accept events to the group invite sheet fragment. Both guests and
 * listener are public fields set from outside, and guests must be set before the RecyclerView asks
 * for the item count. Each view holder installs its own anonymous cell listener. That listener
 * reads the adapter's current listener only when an event fires, so events arriving while it is
 * null are ignored. Diff results do not apply individual changes; they rebind every row.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.LightUserCell;

import java.util.Date;

public class GroupInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ObservableList.DiffResultListener {

    public final Context context;
    /**
     * This must be non-null before getItemCount runs, or that call throws NullPointerException.
     */
    public HPHouseGuests guests;
    /**
     * This may be null. The cell callbacks check it per event and cast it to
     * GroupInviteSheetFragment.Listener.
     */
    public GroupInviteListener listener;

    public GroupInviteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // The detailed diff is discarded, and all rows are rebound from the current guests.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.guests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        // Position indexes directly into guests. The casts assume the holder was made by
        // onCreateViewHolder below.
        PublicUserModel user = this.guests.get(position);
        ((LightUserCell) ((CellViewHolder) recyclerViewHolder).itemView).bind(user, BaseUserCellView.SubtitleReason.USERNAME, BaseUserCellView.RequestOrigin.GROUP_INVITE_SHEET, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row is a new LightUserCell built with the adapter's
        // context.
        LightUserCell lightUserCell = new LightUserCell(this.context);
        return new CellViewHolder(lightUserCell, this);
    }

    /**
     * Marker interface with no methods. The cell callbacks cast it to
     * GroupInviteSheetFragment.Listener, so any other implementation would throw ClassCastException.
     */
    public interface GroupInviteListener {
    }

    /**
     * Keeps a reference to the adapter so its callbacks see the listener current at event time
     * rather than one captured at creation.
     */
    public static class CellViewHolder extends RecyclerView.ViewHolder {
        public final GroupInviteAdapter adapter;
        /**
         * This field initializer runs before the constructor body. Its methods dereference adapter
         * only when a cell event fires, after the constructor has stored it.
         */
        public final BaseUserCellView.UserCellListener listener = new BaseUserCellView.UserCellListener() {
            @Override
            public void onSayHiEnded(CallHiHelper callHiHelper) {
                // Any listener here must be a GroupInviteSheetFragment.Listener because of the cast
                // below. A held say-hi rings the guest.
                final GroupInviteAdapter.GroupInviteListener groupInviteListener = adapter.listener;
                if (groupInviteListener != null) {
                    final GroupInviteSheetFragment fragment = ((GroupInviteSheetFragment.Listener) groupInviteListener).fragment;
                    // The call uses the fragment's activity and session under origin
                    // group_invite_sheet. Sync errors go to a SyncErrorListener bound to the same
                    // activity and session.
                    callHiHelper.startCall(fragment.getActivity(), fragment.session, "group_invite_sheet", null, new SyncErrorListener<Void>(fragment.getActivity(), fragment.session));
                }
            }

            @Override
            public void onSayHiSent(CallHiHelper callHiHelper, String str, long j2) {
                final GroupInviteAdapter.GroupInviteListener groupInviteListener = adapter.listener;
                if (groupInviteListener != null) {
                    // The note text str and j2 are passed through unchanged with the same origin
                    // tag.
                    callHiHelper.sendNote(((GroupInviteSheetFragment.Listener) groupInviteListener).fragment.session, "group_invite_sheet", null, str, j2);
                }
            }

            @Override
            public void onActionSelected(final PublicUserModel user, final RelationshipAction relationshipAction, Date date, int position) {
                final GroupInviteAdapter.GroupInviteListener groupInviteListener = adapter.listener;
                if (groupInviteListener != null) {
                    final GroupInviteSheetFragment fragment = ((GroupInviteSheetFragment.Listener) groupInviteListener).fragment;
                    // The action is first handled against the activity, then the relationship
                    // change is sent through the session.
                    ViewExtensions.handleRelationshipAction(relationshipAction, fragment.getActivity());
                    fragment.session.changeRelationshipWithExperiment(user, relationshipAction, "group_invite_sheet", null, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
                }
            }

            @Override
            public void onDismissed(PublicUserModel user, Date date, int position) {
                final GroupInviteAdapter.GroupInviteListener groupInviteListener = adapter.listener;
                if (groupInviteListener != null) {
                    GroupInviteSheetFragment.Listener groupInviteListener2 = (GroupInviteSheetFragment.Listener) groupInviteListener;
                    BaseActivity baseActivity = groupInviteListener2.fragment.getHostActivity();
                    StringBuilder builder = new StringBuilder();
                    // The source label is built from the fragment tag plus a fixed pull-up cell
                    // suffix.
                    String source = GeneralUtils.appendTwoStringsAndBuild(builder, GroupInviteSheetFragment.TAG, ", groupInviteSheetPullUpCellClicked");
                    SheetPresenter.Builder sheetBuilder = new SheetPresenter.Builder(baseActivity, user, source, "group_invite_sheet");
                    // The sheet receives the row position and the fragment's house key.
                    sheetBuilder.listPosition = position;
                    sheetBuilder.houseId = groupInviteListener2.fragment.houseKey;
                    sheetBuilder.build().show();
                }
            }

            @Override
            public void onFriendRequestAccepted(PublicUserModel user) {
                // Unlike the other callbacks, this does not check adapter.listener; it hands this
                // cell listener and the user to UserSheetBinder.
                UserSheetBinder.bindUser(this, user);
            }

            @Override
            public void onSayHiToggled(PublicUserModel user, boolean enable) {
                final GroupInviteAdapter.GroupInviteListener groupInviteListener = adapter.listener;
                if (groupInviteListener != null) {
                    final GroupInviteSheetFragment fragment = ((GroupInviteSheetFragment.Listener) groupInviteListener).fragment;
                    // The toggle is sent as an ATTEMPT relationship change through the same
                    // session path as onActionSelected.
                    fragment.session.changeRelationshipWithExperiment(user, RelationshipAction.ATTEMPT, "group_invite_sheet", null, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
                }
            }
        };

        public CellViewHolder(BaseUserCellView suggestedUserCardView, GroupInviteAdapter adapter) {
            super(suggestedUserCardView);
            // The listener is attached to the cell before adapter is assigned. This is fine
            // because the listener reads adapter only later, when an event fires.
            suggestedUserCardView.listener = listener;
            this.adapter = adapter;
        }
    }
}
