/*
 * A transaction callback that reports a failed sync through Logger3, with the model key attached
 * under "QuickDrawPromptSeenModel". A successful result goes to the shared TransactionCallbacks
 * handler.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuickDrawPromptSeenSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final String modelKey;

    public QuickDrawPromptSeenSyncCallback(String str) {
        this.modelKey = str;
    }

    @Override
    public final void onFailure(Exception e) {
        String tag = QuickDrawPromptSeenTransaction.TAG;
        Map map = new LinkedHashMap<>();
        String modelKey = this.modelKey;
        if (!map.containsKey("QuickDrawPromptSeenModel")) {
            map.put("QuickDrawPromptSeenModel", modelKey);
        }
        Logger3.report(tag, "Error syncing QuickDrawPromptSeenModel", map, e);
    }

    @Override
    public void onSuccess(Object result) {
        TransactionCallbacks.onSuccess(this, result);
    }
}
