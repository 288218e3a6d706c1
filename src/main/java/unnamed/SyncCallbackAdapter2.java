/*
 * Bridges sync callbacks to a SyncAckCommand: errors are wrapped in a fresh SyncError, and success
 * passes the result on as Void.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncCallbackAdapter2 implements SyncCallback3 {

    public final SyncAckCommand callback;

    public SyncCallbackAdapter2(SyncAckCommand callback) {
        this.callback = callback;
    }

    @Override
    public void onError(SyncError error) {
        this.callback.fail(new SyncError(error));
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be null because Void has no instances, and any other object throws
        // ClassCastException.
        Void ignored = (Void) result;
        this.callback.succeed(ignored);
    }
}
