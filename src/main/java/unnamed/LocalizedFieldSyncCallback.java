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
        TransactionCallbackDefaults.onSuccess(this, result);
    }

    @Override
    public void onFailure(Exception exception) {
        String message = "Error syncing SyncLocalizedField " + field.fieldKey + " transaction.";
        Map extra = new LinkedHashMap();
        String toString = entry.toString();
        if (!extra.containsKey("SyncLocalizedFieldsTransaction")) {
            extra.put("SyncLocalizedFieldsTransaction", toString);
        }
        Logger.logError("SyncLocalizedFieldsTransaction", message, extra, exception);
    }
}
