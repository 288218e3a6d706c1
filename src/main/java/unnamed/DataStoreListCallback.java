/*
 * Adapts a data store callback to a membership-fetch task: errors fail the task and results
 * complete it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;

public class DataStoreListCallback implements DataStore.Callback {
    public final FetchHouseMembershipsTask listener;

    public DataStoreListCallback(FetchHouseMembershipsTask fetchHouseMembershipsTask) {
        this.listener = fetchHouseMembershipsTask;
    }

    @Override
    public void onError(Exception exc) {
        // Wraps the exception in a SyncError, the task's failure type.
        this.listener.fail(new SyncError(exc));
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a List; anything else throws ClassCastException here.
        List list = (List) result;
        this.listener.succeed(list);
    }
}
