/*
 * Bridges a sync callback to its SyncResult owner: success marks it succeeded, an error marks it
 * failed and stores the SyncError, and either way the owner is then published.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Objects;

public class SyncResultCallback implements SyncCallback {
    public final SyncResult owner;

    public SyncResultCallback(SyncResult owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        Integer value = (Integer) result;
        SyncResult.Listener listener = this.owner.listener;
        value.intValue();
        // Throws if the owner has no listener, before any state on the owner is changed.
        Objects.requireNonNull(listener);
        this.owner.succeeded = true;
        SyncResult.publish(this.owner);
    }

    @Override
    public void onSyncError(SyncError error) {
        this.owner.succeeded = false;
        this.owner.error = error;
        SyncResult.publish(this.owner);
    }
}
