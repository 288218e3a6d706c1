/*
 * Reacts to a notification banner about one user. Clicking the banner reports that user to the
 * manager's listener, if any. Clicking or dismissing the banner releases the BranchInviteSession
 * held in the shared AtomicReference and clears it. The action button asks the house activity's
 * component to set the relationship to FRIEND with source "notification", and its callback touches
 * the screen only while the activity exists and is active.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.concurrent.atomic.AtomicReference;

public class RelationshipUpdateAction extends NotificationBannerView.Callback {
    public final PublicUserModel user;
    public final AtomicReference sessionRef;
    public final RoomNotificationManager manager;

    public RelationshipUpdateAction(RoomNotificationManager roomNotificationManager, PublicUserModel publicUserModel, AtomicReference atomicReference) {
        this.manager = roomNotificationManager;
        this.user = publicUserModel;
        this.sessionRef = atomicReference;
    }

    @Override
    public void onBannerClicked() {
        RoomNotificationManager.Listener listener = this.manager.listener;
        if (listener != null) {
            listener.onUserSelected(this.user);
        }
        // The reference is cleared after release, so a later click or dismiss finds null and does
        // not release again.
        BranchInviteSession branchInviteSession = (BranchInviteSession) this.sessionRef.get();
        if (branchInviteSession != null) {
            branchInviteSession.release();
            this.sessionRef.set(null);
        }
    }

    @Override
    public void onBannerDismissed() {
        BranchInviteSession branchInviteSession = (BranchInviteSession) this.sessionRef.get();
        if (branchInviteSession != null) {
            branchInviteSession.release();
            this.sessionRef.set(null);
        }
    }

    @Override
    public void onActionClicked() {
        this.manager.houseActivity.component.updateRelationship(this.user, RelationshipAction.FRIEND, "notification", new SyncCallback3() {

            @Override
            public void onError(SyncError syncError) {
                RoomNotificationManager roomNotificationManager = RelationshipUpdateAction.this.manager;
                // The error message is shown only when houseActivity is present and isActive is
                // true. Otherwise the guard logs and returns before any screen call.
                if (roomNotificationManager.houseActivity == null || !roomNotificationManager.houseActivity.isActive) {
                    Logger3.logMessage(RoomNotificationManager.TAG + ".updateRelationship, onError, fragmentCommitsDisallowed. Preventing fragment transaction.");
                    return;
                }
                roomNotificationManager.houseActivity.component.screen.showErrorMessage(syncError.getUserMessage(roomNotificationManager.context));
            }

            @Override
            public void onSuccess(Object obj) {
                RelationshipUpdateAction relationshipUpdateAction = RelationshipUpdateAction.this;
                RoomNotificationManager roomNotificationManager = relationshipUpdateAction.manager;
                BaseActivity baseActivity = roomNotificationManager.houseActivity;
                // Success makes no UI change here; the inactive-activity case is only logged.
                if (baseActivity == null || !baseActivity.isActive) {
                    Logger3.logMessage(RoomNotificationManager.TAG + ".updateRelationship, onSuccess, fragmentCommitsDisallowed. Preventing fragment transaction.");
                }
            }
        });
    }
}
