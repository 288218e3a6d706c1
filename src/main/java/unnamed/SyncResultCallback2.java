package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Hears SyncResult's ignored-contacts listener: its count becomes the result's value, and the
 * SyncResult finishes once the contact sync task has reported too.
 */
public final class SyncResultCallback2 implements SyncCallback3<Integer> {
    public final SyncResult owner;

    public SyncResultCallback2(SyncResult owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Integer count) {
        synchronized (owner) {
            if (count != null) {
                owner.result.value = count;
            }
            owner.listenerCompleted = Boolean.TRUE;
            SyncResult.maybeFinish(owner);
        }
    }

    @Override
    public void onError(SyncError error) {
        synchronized (owner) {
            owner.error = error;
            owner.listenerCompleted = Boolean.FALSE;
            SyncResult.maybeFinish(owner);
        }
    }
}
