/*
 * Handles the Facebook disconnect command's result: success hides the progress dialog, marks the
 * Facebook permission unselected in the presenter's shared state map and refreshes; an error is
 * only logged.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class DisconnectFacebookCallback implements SyncCallback3<Void> {
    public final SyncPresenter owner;

    public DisconnectFacebookCallback(SyncPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(SyncError error) {
        Logger3.error(SyncPresenter.TAG, "disconnectFacebook command call back error.");
    }

    @Override
    public void onSuccess(Void unused) {
        ActivityResultHandler.getInstance().hideProgressDialog();
        owner.permissionStates.put(PermissionType3.FACEBOOK, PermissionsState.PermissionStatus.UNSELECTED);
        owner.refreshState();
    }
}
