/*
 * Passes a data-store transaction result to a TransactionSyncCommand: success completes the
 * command with null, and any exception fails it wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncCallbackAdapter6 implements DataStore.Callback {
    public final TransactionSyncCommand owner;

    public SyncCallbackAdapter6(TransactionSyncCommand command) {
        this.owner = command;
    }

    @Override
    public void onSuccess(Object result) {
        Void nothing = (Void) result;
        this.owner.complete(null);
    }

    @Override
    public void onError(Exception error) {
        this.owner.fail(new SyncError(error));
    }
}
