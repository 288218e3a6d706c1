/*
 * Changes the user's send, receive and share settings. It reads the stored RealmUserSettings, or
 * uses empty defaults when there are none, overlays each non-null constructor flag, and writes the
 * result locally. It then sends the same settings to the server. The settings from before the
 * change go to UpdateUserSettingsCallback, which writes them back if the request fails.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmQuery;

import party.stella.proto.api.UserSettings;

public final class UpdateUserSettingsCommand extends TaskBase<String, SyncError> {

    /**
     * Each flag is nullable, and null leaves the stored value of that setting as it was.
     */
    public final Boolean sendFnNotifications;
    public final Boolean disableReceiveFnNotifications;
    public final Boolean shareFnStatuses;

    public UpdateUserSettingsCommand(final Boolean sendFnNotifications, final Boolean disableReceiveFnNotifications, final Boolean shareFnStatuses) {
        super(null);
        this.sendFnNotifications = sendFnNotifications;
        this.disableReceiveFnNotifications = disableReceiveFnNotifications;
        this.shareFnStatuses = shareFnStatuses;
    }

    @Override
    public void execute() {

        final Realm realm = dataManager.dataStore.openRealm();
        try {
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm queryRealm = new RealmQueries(realm).realm;
            queryRealm.checkIfValid();
            // Only the first stored settings object serves as the base; with none, an empty
            // UserSettings does, so unset flags take the proto defaults.
            RealmUserSettings userSettings = new RealmQuery<>(queryRealm, RealmUserSettings.class).findFirst();
            UserSettings previousUserSettings;
            if (userSettings != null) {
                previousUserSettings = userSettings.toProto();
            } else {
                previousUserSettings = UserSettings.newBuilder().build();
            }

            final UserSettings.Builder userSettingsBuilder = UserSettings.newBuilder(previousUserSettings);

            if (sendFnNotifications != null) {
                userSettingsBuilder.setSendFnNotifications(sendFnNotifications);
            }

            if (disableReceiveFnNotifications != null) {
                userSettingsBuilder.setDisableReceiveFnNotifications(disableReceiveFnNotifications);
            }

            if (shareFnStatuses != null) {
                userSettingsBuilder.setShareFnStatuses(shareFnStatuses);
            }
            final UserSettings newUserSettings = userSettingsBuilder.build();

            // Enqueue transaction to update user settings locally now.
            final SyncUserSettingsTransaction transaction = new SyncUserSettingsTransaction(newUserSettings);

            // The local write is queued with no callback and before the network request, so the
            // change shows locally without waiting for the server.
            dataManager.dataStore.enqueueTransaction(transaction,
                    PassThroughConverter.INSTANCE, null);

            // Enqueue request and associated callback to update user settings on
            // server now.
            final SettingsUpdateRequest request = new SettingsUpdateRequest(newUserSettings);
            dataManager.apiClient.execute(request,
                    new UpdateUserSettingsCallback(previousUserSettings, this));
        } catch (Throwable throwable) {
            // Rethrows the original throwable after closeFinally closes the realm; a failure
            // during close is added to it as suppressed instead of replacing it, and a null realm
            // is skipped.
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(realm, throwable);
            }
        }
// On the normal path the realm is closed once both the local write and the request are queued.
kotlin.io.CloseableKt.closeFinally(realm, null);
    }
}
