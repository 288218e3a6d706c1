/*
 * Adapts a DataStore callback to a RemoteSyncCommand. An exception fails the command with a
 * SyncError that wraps it, and success completes the command with null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncCallbackAdapter7 implements DataStore.Callback {
    public final RemoteSyncCommand listener;

    public SyncCallbackAdapter7(RemoteSyncCommand listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        this.listener.fail(new SyncError(e));
    }

    @Override
    public void onSuccess(Object result) {
        // The cast only confirms the result is a Void, which can only be null. The command always
        // succeeds with null.
        Void value = (Void) result;
        this.listener.succeed(null);
    }
}
