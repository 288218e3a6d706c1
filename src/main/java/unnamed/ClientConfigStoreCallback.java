/*
 * Bridges the data store's result to ClientConfigTask: success completes the task with no value,
 * and any store exception fails it, wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

/** Completes ClientConfigTask once the fetched configuration is stored, or fails it. */
public final class ClientConfigStoreCallback implements DataStore.Callback<Void> {
    public final ClientConfigTask task;

    public ClientConfigStoreCallback(ClientConfigTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Void result) {
        task.succeed(null);
    }

    @Override
    public void onError(Exception e) {
        task.fail(new SyncError(e));
    }
}
