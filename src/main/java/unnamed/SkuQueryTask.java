/*
 * Queues a RemoveSkusTransaction for the given SKU list on the data store. Results pass unchanged
 * through PassThroughConverter to a SkuCallback that holds this task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;
import kotlin.Unit;

public final class SkuQueryTask extends TaskBase<Unit, SyncError> {
    public final List<String> skus;

    public SkuQueryTask(final List<String> skus) {
        super(null);
        this.skus = skus;
    }

    @Override public void execute() {
        final DataStore dataStore = this.dataManager.dataStore;
        dataStore.enqueueTransaction(
                new RemoveSkusTransaction(this.skus),
                PassThroughConverter.INSTANCE,
                new SkuCallback(this)
        );
    }
}
