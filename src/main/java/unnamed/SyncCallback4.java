/*
 * Adapts DataStore callbacks to a SyncHandler. Errors are wrapped in SyncError, and success
 * results are cast to Void, a cast that throws ClassCastException for any non-null result.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncCallback4 implements DataStore.Callback {

    public final SyncHandler handler;

    public SyncCallback4(SyncHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onError(Exception exception) {
        handler.onSyncError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object result) {
        handler.onSyncSuccess((Void) result);
    }
}
