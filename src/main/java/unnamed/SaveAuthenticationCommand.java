/*
 * Base for commands that finish by storing an AuthenticationInfo. saveAuthentication enqueues a
 * SaveAuthInfoTransaction on the executor's DataStore. The transaction's callback then succeeds
 * the task with null or fails it with the store's exception wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.AuthenticationInfo;

public abstract class SaveAuthenticationCommand extends TaskBase<Void, SyncError> {

    public SaveAuthenticationCommand() {
        super(null);
    }

    public void saveAuthentication(AuthenticationInfo authenticationInfo) {
        // Uses executor, so callers run this after a network reply, as EditProfileCommand does.
        DataStore dataStore = executor.dataStore;
        SaveAuthInfoTransaction authTransaction = new SaveAuthInfoTransaction(authenticationInfo);
        DataStore.Callback callback = new DataStore.Callback<Void>() {
            @Override public void onSuccess(Void aVoid) {
                succeed(null);
            }

            @Override public void onError(Exception error) {
                fail(new SyncError(error));
            }
        };


        dataStore.enqueueTransaction(authTransaction, DateResultConverter.INSTANCE, callback);
    }

}
