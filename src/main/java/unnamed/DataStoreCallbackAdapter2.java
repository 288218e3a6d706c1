/*
 * Adapts DataStore callbacks to a HouseSyncTask: any success result is dropped and the task
 * succeeds with null, while an exception fails the task wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class DataStoreCallbackAdapter2 implements DataStore.Callback {
    public final HouseSyncTask listener;

    public DataStoreCallbackAdapter2(HouseSyncTask houseSyncTask) {
        this.listener = houseSyncTask;
    }

    @Override
    public void onSuccess(Object result) {
        this.listener.succeed(null);
    }

    @Override
    public void onError(Exception exc) {
        this.listener.fail(new SyncError(exc));
    }
}
