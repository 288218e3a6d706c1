/*
 * Routes a DataStore callback into a task: an exception fails the target wrapped in SyncError, and
 * success completes it with null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncStoreCallback implements DataStore.Callback<Void> {

    public final TaskBase<?, SyncError> target;

    public SyncStoreCallback(final TaskBase<?, SyncError> target) {
        this.target = target;
    }

    @Override
    public void onError(final Exception e) {
        target.fail(new SyncError(e));
    }

    @Override
    public void onSuccess(final Void result) {
        target.succeed(null);
    }
}
