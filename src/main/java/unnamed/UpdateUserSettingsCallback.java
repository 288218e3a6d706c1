/*
 * Handles the server's reply to a user-settings update. On success it completes the command with
 * null. On a network error it first enqueues a local transaction that writes back settings, which
 * holds the values from before the change as passed by UpdateUserSettingsCommand. It then fails
 * the command with the network error, whether the local revert succeeds or fails.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.UserSettings;

public final class UpdateUserSettingsCallback implements AsyncRequest.Callback {

    public final UserSettings settings;
    public final UpdateUserSettingsCommand command;

    public UpdateUserSettingsCallback(final UserSettings settings,
                               final UpdateUserSettingsCommand command) {
        this.settings = settings;
        this.command = command;
    }

    @Override
    public void onError(final NetworkError error) {

        final TaskBase task = command;
        final UserSettings oldUserSettings = settings;

        // Revert the local settings, then report the network error either way.
        final DataStore.Callback callback = new DataStore.Callback() {
            @Override
            public void onSuccess(final Object result) {
                command.fail(new SyncError(error));
            }

            @Override
            public void onError(Exception exception) {
                command.fail(new SyncError(error));
            }
        };
        final SyncUserSettingsTransaction transaction = new SyncUserSettingsTransaction(oldUserSettings);
        // The command is failed from inside the DataStore callback, so fail runs only after the
        // revert transaction has finished, on either outcome.
        task.dataManager.dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, callback);
    }

    @Override
    public void onSuccess(final Object response) {
        command.succeed(null);
    }
}
