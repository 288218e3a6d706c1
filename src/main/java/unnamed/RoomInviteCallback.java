package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

public class RoomInviteCallback implements SyncCallback3 {

    public final RoomInviteFragment fragment;

    public RoomInviteCallback(RoomInviteFragment fragment) {
        this.fragment = fragment;
    }

    /** The invite failed: the error shows, the picks are cleared and the list goes back to its top. */
    @Override
    public void onError(SyncError error) {
        fragment.session.reportSyncError(fragment.getActivity(), error, false);
        fragment.adapter.selectedUsers.clear();
        fragment.adapter.notifyDataSetChanged();
        if (fragment.layoutManager != null) {
            fragment.layoutManager.scrollToPosition(0);
        }
        fragment.updateInviteButton();
    }

    @Override
    public void onSuccess(Object result) {
        fragment.showInviteSuccess();
    }
}
