/*
 * Forwards each DataStore outcome to the wrapped SyncCallback3. A success value is passed on as a
 * List.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;

/**
 * Adapts DataStore results to a SyncCallback3. Errors are wrapped in a SyncError.
 */
public class HouseAcceptSyncCallback implements DataStore.Callback {
    public final SyncCallback3 callback;

    public HouseAcceptSyncCallback(SyncCallback3 syncListener) {
        this.callback = syncListener;
    }

    @Override
    public void onError(Exception exception) {
        this.callback.onError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast is unchecked, so a non-List result throws ClassCastException here, before the
        // listener is reached.
        this.callback.onSuccess((List) obj);
    }
}
