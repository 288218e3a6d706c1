/*
 * Writes the sync outcome into the command's store before the optional delegate hears of it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the synced list before forwarding the result to the wrapped callback.
 */
public class SyncResultCallback3 implements SyncCallback3 {
    public final SyncCommand syncManager;
    public final SyncCallback3 delegate;

    public SyncResultCallback3(final SyncCommand syncManager, final SyncCallback3 delegate) {
        this.syncManager = syncManager;
        this.delegate = delegate;
    }

    @Override
    public void onError(final SyncError syncError) {
        // An error replaces the stored items with an empty list.
        this.syncManager.store.setItems(new ArrayList<>());

        if (this.delegate != null) {
            this.delegate.onError(syncError);
        }
    }

    @Override
    public void onSuccess(final Object object) {
        // The result has to be a List; anything else throws ClassCastException before the store or
        // the delegate is touched.
        final List<?> list = (List<?>) object;
        this.syncManager.store.setItems(list);

        if (this.delegate != null) {
            this.delegate.onSuccess(list);
        }
    }
}
