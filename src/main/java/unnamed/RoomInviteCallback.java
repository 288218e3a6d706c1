package unnamed;

import kotlin.Unit;

import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

public class RoomInviteCallback implements SyncCallback3 {

    public final RoomInviteFragment fragment;

    public RoomInviteCallback(RoomInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(SyncError error) {
        fragment.callbackTrackingClient.errorView.showError(fragment.getString(R.string.generic_error));
        fragment.adapter.selectedItems.clear();
        fragment.adapter.notifyDataSetChanged();
        if (fragment.layoutManager != null) {
            fragment.layoutManager.scrollToPosition(0);
        }
        if (fragment.progressView.getVisibility() == View.VISIBLE) {
            fragment.progressView.indicator.hide();
        }
        fragment.resetState();
        fragment.placeholder.hide();
    }

    @Override
    public void onSuccess(Object result) {
        Unit unit = (Unit) result;
        fragment.refreshInvites();
    }
}
