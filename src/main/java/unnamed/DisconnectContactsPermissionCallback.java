/*
 * Handles the result of a sync command that disconnects contact permissions: failure is only
 * logged, while success marks the address-book permission unselected in the presenter's status map
 * and then refreshes.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class DisconnectContactsPermissionCallback implements SyncCallback3 {
    public final SyncPresenter owner;

    public DisconnectContactsPermissionCallback(SyncPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(SyncError error) {
        Logger3.log(6, "disconnectContactsPermissions command call back error", error);
    }

    @Override
    public void onSuccess(Object args) {
        // Written before refreshPermissions so that the refresh sees the new status.
        owner.permissionStatuses.put(PermissionType3.ADDRESS_BOOK, PermissionStatus.UNSELECTED);
        owner.refreshPermissions();
    }
}
