/*
 * Realm transaction callback tied to one map entry. Success goes to the interface's default
 * handling, and an error is logged at level 6 with the entry key, cast to String, named as the
 * language.
 */
package unnamed;

import java.util.Map;

public final class QuickDrawPromptSyncCallback2<T> implements RealmTransaction.TransactionCallback {
    @Override
    public void onSuccess(Object any) {
        RealmTransaction.TransactionCallback.super.onSuccess(any);
    }

    @Override
    public final void onError(Exception exception) {
        Logger3.log(6, GeneralUtils.newStringBuilder("Failed to sync the quick draw prompt for language : ").append((String) this.entry.getKey()).toString(), exception);
    }

    public QuickDrawPromptSyncCallback2(Map.Entry entry) {
        this.entry = entry;
    }

    public final Map.Entry entry;
}
