/*
 * A transaction callback tied to one deck task. On failure it logs that deck model's id; success
 * uses the interface's default handling.
 */
package unnamed;

public final class SyncQuickDrawDeckListener<T> implements RealmTransaction.TransactionCallback {
    public final RealmDeckTask deck;

    public SyncQuickDrawDeckListener(RealmDeckTask realmDeckTask) {
        this.deck = realmDeckTask;
    }

    @Override
    public final void onError(Exception exc) {
        Logger3.error("SyncQuickDrawDeckTransaction", GeneralUtils.newStringBuilderWithString("Failed to sync paid QuickDrawDeckModel transaction:").append(this.deck.deckModel.getId()).toString());
    }

    // Falls back to the shared success handling.
    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
