/*
 * Forwards a DataStore.Callback outcome to a SyncOperationHandler3, wrapping any exception in a
 * SyncError for fail and passing the result on to complete.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreVoidCallback implements DataStore.Callback {

    public final SyncOperationHandler3 listener;

    public DataStoreVoidCallback(SyncOperationHandler3 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception exception) {
        listener.fail(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object result) {
        // The cast to Void succeeds only for null, so a non-null result raises ClassCastException
        // here.
        listener.complete((Void) result);
    }
}
