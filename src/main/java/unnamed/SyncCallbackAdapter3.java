/*
 * Adapts a DataStore callback to a UsersSyncTask. A failure is wrapped in SyncError and passed to
 * reportError, and success calls complete with null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncCallbackAdapter3 implements DataStore.Callback<Void> {

    public final UsersSyncTask listener;

    public SyncCallbackAdapter3(UsersSyncTask listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception exception) {
        listener.reportError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Void data) {
        listener.complete(null);
    }
}
