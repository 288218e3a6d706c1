/*
 * Callbacks for retrying, dismissing, and inviting a user by item id and tray source, with the
 * invite's outcome reported through onResult.
 */
package unnamed;

import kotlin.Unit;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public interface UserActionListener2 {
    void onRetry();

    void onInviteUser(
            final PublicUserModel user,
            final String itemId,
            final String traySource,
            final SyncCallback3<Unit> onResult
    );

    void onDismiss();
}
