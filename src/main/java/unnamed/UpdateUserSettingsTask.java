/*
 * Applies a relationship action to a set of users optimistically. execute() reads the current user
 * settings from the local realm, derives new autoGhost and autoMute values, queues local
 * transactions for the settings and for the per-user notification or ghost state, then sends the
 * settings to the server. On a network error the callback queues transactions restoring the prior
 * settings and the opposite per-user state, then fails; on success the task succeeds with null.
 * The flags computed in execute() are read later by that callback, so execute() must run before it
 * fires.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmQuery;

import java.util.HashSet;
import java.util.Set;

import party.stella.proto.api.Common;
import party.stella.proto.api.UserSettings;
import io.realm.Realm;

public class UpdateUserSettingsTask extends TaskBase<String, SyncError> {
    public final Set<String> userIds;
    public final RelationshipAction action;
    public final boolean isNotificationAction;
    public final boolean isGhostAction;
    public UserSettings updatedSettings;
    public UserSettings existingSettings;
    public boolean notificationsDisabled;
    public boolean unghosted;
    public AsyncRequest<Common.Ack> pendingRequest;

    public UpdateUserSettingsTask(Set<String> set, RelationshipAction relationshipAction) {
        super(null);
        // The ids are copied into a new HashSet, so later changes to the caller's set do not reach
        // the queued transactions, and duplicates collapse.
        this.userIds = new HashSet(set);
        this.action = relationshipAction;
        // Only NOTIFICATIONS_ENABLE or NOTIFICATIONS_DISABLE count as notification actions and
        // only GHOST or UNGHOST as ghost actions; any other action changes neither setting and
        // queues no per-user transaction.
        boolean isNotification = relationshipAction == RelationshipAction.NOTIFICATIONS_ENABLE || relationshipAction == RelationshipAction.NOTIFICATIONS_DISABLE;
        this.isNotificationAction = isNotification;
        this.isGhostAction = relationshipAction == RelationshipAction.GHOST || relationshipAction == RelationshipAction.UNGHOST;
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<Common.Ack> asyncRequest = this.pendingRequest;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        Realm openRealm = this.dataManager.dataStore.openRealm();
        try {
            if (openRealm != null) {
                Realm realm = new RealmQueries(openRealm).realm;
                realm.checkIfValid();
                RealmUserSettings realmUserSettings = (RealmUserSettings) new RealmQuery(realm, RealmUserSettings.class).findFirst();
                if (realmUserSettings != null) {
                    this.existingSettings = realmUserSettings.toProto();
                } else {
                    this.existingSettings = party.stella.proto.api.UserSettings.newBuilder().build();
                }
            } else {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
        } catch (Throwable th) {
            // The realm is closed on failure too, with any close error attached as suppressed so
            // the original exception is the one rethrown.
            if (openRealm != null) {
                try {
                    openRealm.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
            }
            throw th;
        }
        if (openRealm != null) {
            openRealm.close();
        }
        party.stella.proto.api.UserSettings.Builder newBuilder = party.stella.proto.api.UserSettings.newBuilder(this.existingSettings);
        // Each setting changes only for its own kind of action. Example: UNGHOST sets autoGhost
        // false and keeps autoMute; NOTIFICATIONS_DISABLE sets autoMute true and keeps autoGhost.
        party.stella.proto.api.UserSettings build = this.updatedSettings = newBuilder.setAutoGhost(this.isGhostAction ? this.action == RelationshipAction.GHOST : this.existingSettings.getAutoGhost()).setAutoMute(this.isNotificationAction ? this.action == RelationshipAction.NOTIFICATIONS_DISABLE : this.existingSettings.getAutoMute()).build();
        this.dataManager.dataStore.enqueueTransaction(new SyncUserSettingsTransaction(build), DateResultConverter.INSTANCE, null);
        if (this.isNotificationAction) {
            // For NOTIFICATIONS_DISABLE, notificationsDisabled is true and the users get a
            // transaction with false now; onError later passes the stored flag itself to invert
            // it.
            this.notificationsDisabled = this.action == RelationshipAction.NOTIFICATIONS_DISABLE;
            this.dataManager.dataStore.enqueueTransaction(new UpdateNotificationsTransaction(this.userIds, !this.notificationsDisabled), DateResultConverter.INSTANCE, null);
        } else if (this.isGhostAction) {
            // Likewise UNGHOST stores unghosted as true and queues false now; onError passes true
            // to restore.
            this.unghosted = this.action == RelationshipAction.UNGHOST;
            this.dataManager.dataStore.enqueueTransaction(new UpdateGhostTransaction(this.userIds, !this.unghosted), DateResultConverter.INSTANCE, null);
        }
        this.pendingRequest = this.dataManager.apiClient.execute(new SettingsUpdateRequest(build), new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                UpdateUserSettingsTask updateUserSettingsTask = UpdateUserSettingsTask.this;
                // The rollback reuses the existingSettings read in execute(), then inverts
                // whichever per-user change was queued.
                updateUserSettingsTask.dataManager.dataStore.enqueueTransaction(new SyncUserSettingsTransaction(updateUserSettingsTask.existingSettings), DateResultConverter.INSTANCE, null);
                if (UpdateUserSettingsTask.this.isNotificationAction) {
                    UpdateUserSettingsTask task = UpdateUserSettingsTask.this;
                    task.dataManager.dataStore.enqueueTransaction(new UpdateNotificationsTransaction(task.userIds, task.notificationsDisabled), DateResultConverter.INSTANCE, null);
                } else if (UpdateUserSettingsTask.this.isGhostAction) {
                    UpdateUserSettingsTask task = UpdateUserSettingsTask.this;
                    task.dataManager.dataStore.enqueueTransaction(new UpdateGhostTransaction(task.userIds, task.unghosted), DateResultConverter.INSTANCE, null);
                }
                UpdateUserSettingsTask.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object obj) {
                UpdateUserSettingsTask.this.succeed(null);
            }
        });
    }

}
