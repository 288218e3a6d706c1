package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Hears SyncResult's contact sync task: records whether it succeeded (or its error) and lets the
 * SyncResult finish once its ignored-contacts listener has reported too.
 */
public final class SyncResultCallback1 implements SyncCallback3<Boolean> {
    public final SyncResult owner;

    public SyncResultCallback1(SyncResult owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean result) {
        synchronized (owner) {
            owner.taskCompleted = Boolean.TRUE.equals(result);
            SyncResult.maybeFinish(owner);
        }
    }

    @Override
    public void onError(SyncError error) {
        synchronized (owner) {
            owner.error = error;
            owner.taskCompleted = Boolean.FALSE;
            SyncResult.maybeFinish(owner);
        }
    }
}
