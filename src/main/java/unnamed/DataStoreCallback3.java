/*
 * Forwards a DataStore.Callback outcome to a SyncOperationHandler: an exception is wrapped in a
 * SyncError and passed to fail, and success completes the handler with null, discarding the
 * store's result.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreCallback3 implements DataStore.Callback {
    public final SyncOperationHandler listener;

    public DataStoreCallback3(SyncOperationHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception exception) {
        listener.fail(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object result) {
        listener.complete(null);
    }
}
