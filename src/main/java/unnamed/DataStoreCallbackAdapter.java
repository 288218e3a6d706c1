/*
 * Bridges a data store callback to a NetworkSyncTask: any success completes the task with null,
 * dropping the store's result, and any error fails it wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreCallbackAdapter implements DataStore.Callback {

    public final NetworkSyncTask listener;

    public DataStoreCallbackAdapter(NetworkSyncTask listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        listener.succeed(null);
    }

    @Override
    public void onError(Exception error) {
        listener.fail(new SyncError(error));
    }
}
