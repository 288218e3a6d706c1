/*
 * Task that switches private mode. It reads the stored user settings, writes the changed settings
 * locally at once, then sends them to the server. If the request fails, the settings read earlier
 * are written back and the task fails with a SyncError. On success it completes with null. cancel
 * aborts the request once it has started.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmQuery;

import party.stella.proto.api.Common;
import party.stella.proto.api.UserSettings;

public class PrivateModeCommand extends TaskBase<String, SyncError> {
    /**
     * The settings as read before the change; this is the rollback value.
     */
    public UserSettings cachedSettings;
    public AsyncRequest<Common.Ack> pendingAck;
    public boolean privateMode;
    public UserSettings settings;

    public PrivateModeCommand(boolean privateMode) {
        super(null);
        this.privateMode = privateMode;
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<Common.Ack> asyncRequest = this.pendingAck;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        Realm realm = this.executor.dataStore.openRealm();
        try {
            // With no realm there is nothing to read; the exception is rethrown by the catch
            // below.
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            RealmQueries binder = new RealmQueries(realm);
            Realm boundRealm = binder.realm;
            boundRealm.checkIfValid();
            // Only the first stored settings row is read.
            RealmUserSettings realmUserSettings = new RealmQuery<>(boundRealm, RealmUserSettings.class).findFirst();
            if (realmUserSettings != null) {
                this.cachedSettings = realmUserSettings.toProto();
            } else {
                // When nothing is stored, an empty settings message is used as the base.
                this.cachedSettings = UserSettings.newBuilder().build();
            }
        } catch (Throwable th) {
            try {
                // Rethrows the original error after closing the realm, and attaches any error from
                // closing as suppressed.
                throw th;
            } finally {
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
            }
        }
        // On the normal path the realm is closed here, after reading and before any write is
        // queued.
        realm.close();
        // Only privateMode changes; every other setting is copied from what was read.
        UserSettings userSettings = this.settings = UserSettings.newBuilder(this.cachedSettings).setPrivateMode(this.privateMode).build();
        SyncUserSettingsTransaction transaction = new SyncUserSettingsTransaction(userSettings);
        // The local write is queued before the request, so stored settings change without waiting
        // for the server.
        this.executor.dataStore.enqueueTransaction(transaction, DateResultConverter.INSTANCE, null);
        SettingsUpdateRequest request = new SettingsUpdateRequest(this.settings);
        this.pendingAck = this.executor.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                PrivateModeCommand privateModeCommand = PrivateModeCommand.this;
                UserSettings previousSettings = privateModeCommand.cachedSettings;
                // Restores the settings that were read before the change.
                SyncUserSettingsTransaction rollback = new SyncUserSettingsTransaction(previousSettings);
                privateModeCommand.executor.dataStore.enqueueTransaction(rollback, DateResultConverter.INSTANCE, null);
                PrivateModeCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                Common.Ack ack = (Common.Ack) result;
                PrivateModeCommand.this.succeed(null);
            }
        });
    }
}
