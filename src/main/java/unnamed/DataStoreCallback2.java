/*
 * Bridges a DataStore callback to a FetchUsersCommand. Errors are wrapped in a SyncError and
 * passed to fail, and successes are passed to succeed as a List.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;

/**
 * Adapter for {@link FetchUsersCommand} that adapts to DataStore.Callback s to fail and succeed.
 */
public class DataStoreCallback2 implements DataStore.Callback {

    public final FetchUsersCommand delegate;

    public DataStoreCallback2(FetchUsersCommand delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(Exception exception) {
        delegate.fail(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a List, or this cast throws ClassCastException before succeed runs.
        final List resp = (List)response;
        delegate.succeed(resp);
    }
}
