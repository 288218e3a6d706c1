/*
 * A shared transaction callback that logs failures of the agreements sync with the exception text
 * and keeps the interface's default behaviour on success.
 */
package unnamed;

public final class SyncAgreementsCallback<T> implements RealmTransaction.TransactionCallback {
    public static final SyncAgreementsCallback INSTANCE = new SyncAgreementsCallback<>();

    @Override
    public final void onError(Exception error) {
        Logger3.logMessage("SyncAgreementsTransaction",
                "Error syncing SyncAgreementsTransaction transaction, exception=" + error);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
