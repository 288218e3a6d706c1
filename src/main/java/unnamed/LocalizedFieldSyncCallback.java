/*
 * Transaction callback that keeps the default success behaviour. On error, it logs the failing
 * field key together with the map entry's text under the SyncLocalizedFieldsTransaction key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalizedFieldSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final LocalizedFieldsTask field;
    public final Map.Entry entry;

    public LocalizedFieldSyncCallback(LocalizedFieldsTask field, Map.Entry entry) {
        this.field = field;
        this.entry = entry;
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    @Override
    public void onError(Exception exception) {
        String message = "Error syncing SyncLocalizedField " + field.fieldKey + " transaction.";
        Map extra = new LinkedHashMap();
        String toString = entry.toString();
        // extra was just created empty, so this check always passes and the entry string is always
        // added.
        if (!extra.containsKey("SyncLocalizedFieldsTransaction")) {
            extra.put("SyncLocalizedFieldsTransaction", toString);
        }
        Logger3.error("SyncLocalizedFieldsTransaction", message, extra, exception);
    }
}
