/*
 * A transaction callback for a SyncStreamInfoTransaction. On failure it logs an error with the
 * stream info id read from the transaction's message. A successful result goes to the shared
 * TransactionCallbacks handler.
 */
package unnamed;

public final class SyncStreamInfoCallback<T> implements RealmTransaction.TransactionCallback {
    public final SyncStreamInfoTransaction transaction;

    public SyncStreamInfoCallback(SyncStreamInfoTransaction syncStreamInfoTransaction) {
        this.transaction = syncStreamInfoTransaction;
    }

    @Override
    public final void onFailure(Exception e) {
        SyncStreamInfoTransaction syncStreamInfoTransaction = this.transaction;
        Logger3.error("SyncLiveEventTransactions", GeneralUtils.newStringBuilderWithString("Failed to sync SyncStreamInfoTransaction transaction:").append(syncStreamInfoTransaction.syncStreamInfoMessage.getStreamInfo().getId()).toString());
    }

    @Override
    public void onSuccess(Object result) {
        TransactionCallbacks.onSuccess(this, result);
    }
}
