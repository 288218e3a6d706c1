/*
 * Sets the disableHpUpdates flag in the user settings optimistically. execute() reads the current
 * settings from the local realm, stores a copy with the new flag locally, then sends the same
 * settings to the server with this task as the callback. On success the task succeeds with the
 * requested flag; on a network error the saved prior settings are written back locally and the
 * task fails. existingUserSettings is shared between execute() and onError(), so execute() must
 * run before any callback. cancel() also cancels the in-flight request once one has been issued.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmQuery;

import party.stella.proto.api.Common;
import party.stella.proto.api.UserSettings;
import io.realm.Realm;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class DisableHpUpdatesTask extends TaskBase<Boolean, SyncError> implements AsyncRequest.Callback {
    public final boolean disableHpUpdates;
    public UserSettings existingUserSettings;
    public AsyncRequest<Common.Ack> pendingRequest;

    public DisableHpUpdatesTask(boolean disableHpUpdates) {
        super(null);
        this.disableHpUpdates = disableHpUpdates;
    }

    @Override
    public void onSuccess(Object result) {
        // The acknowledgement carries nothing used here; the result is the flag this task was
        // built with, e.g. Boolean.TRUE for a task created with true.
        Common.Ack ack = (Common.Ack) result;
        succeed(Boolean.valueOf(this.disableHpUpdates));
    }

    @Override
    public void onError(NetworkError networkError) {
        DataManager dataManager = this.dataManager;
        UserSettings existingUserSettings = this.existingUserSettings;
        // existingUserSettings is assigned in execute() before the request is sent, so a network
        // error always finds it set; the rollback transaction is queued before fail() is reported.
        if (existingUserSettings != null) {
            dataManager.dataStore.enqueueTransaction(new SyncUserSettingsTransaction(existingUserSettings), DateResultConverter.INSTANCE, null);
            fail(new SyncError(networkError));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("existingUserSettings");
        throw null;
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
        UserSettings userSettings;
        DataManager dataManager = this.dataManager;
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        Realm openRealm = dataManager.dataStore.openRealm();
        try {
            if (openRealm != null) {
                Realm realm = new RealmQueries(openRealm).realm;
                realm.checkIfValid();
                RealmUserSettings realmUserSettings = (RealmUserSettings) new RealmQuery(realm, RealmUserSettings.class).findFirst();
                if (realmUserSettings != null) {
                    userSettings = realmUserSettings.toProto();
                    // A stored row whose conversion yields null, or no row at all, is treated as
                    // default settings, so the update always starts from a non-null base.
                    if (userSettings == null) {
                        userSettings = UserSettings.newBuilder().build();
                    }
                } else {
                    userSettings = UserSettings.newBuilder().build();
                }
            } else {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
        } catch (Throwable th) {
            // The realm is closed on this failure path and, below, on the normal path before any
            // further work.
            CloseableKt.closeFinally(openRealm, th);
            throw th;
        }
        CloseableKt.closeFinally(openRealm, null);
        Intrinsics.checkNotNullExpressionValue(userSettings, "dataManager.dataStore.op\u2026ilder().build()\n        }");
        this.existingUserSettings = userSettings;
        UserSettings build = UserSettings.newBuilder(userSettings).setDisableHpUpdates(this.disableHpUpdates).build();
        Intrinsics.checkNotNullExpressionValue(build, "UserSettings.newBuilder(\u2026tes)\n            .build()");
        SyncUserSettingsTransaction syncUserSettingsTransaction = new SyncUserSettingsTransaction(build);
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        dataManager.dataStore.enqueueTransaction(syncUserSettingsTransaction, DateResultConverter.INSTANCE, null);
        SettingsUpdateRequest updateUserSettingsRequest = new SettingsUpdateRequest(build);
        Intrinsics.checkNotNullExpressionValue(dataManager, "dataManager");
        this.pendingRequest = dataManager.apiClient.execute(updateUserSettingsRequest, this);
    }
}
