/*
 * Transaction callback for syncing quick-draw decks, with kind choosing the case: 0 for free decks
 * and 1 for paid decks. On error it logs the failing deck's id in a message that names free or
 * paid. On success, both kinds defer to the interface's default onSuccess.
 */
package unnamed;

public final class QuickDrawDeckTransactionCallback<T> implements RealmTransaction.TransactionCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onError(Exception e) {
        int i = this.kind;
        if (i == 0) {
            // For kinds 0 and 1, target must be a RealmDeckTask or this cast fails.
            RealmDeckTask deckTask = (RealmDeckTask) this.target;
            Logger3.logError("SyncQuickDrawDeckTransaction", "Failed to sync free QuickDrawDeckModel transaction:" + deckTask.deckModel.getId());
        } else if (i == 1) {
            RealmDeckTask deckTask2 = (RealmDeckTask) this.target;
            Logger3.logError("SyncQuickDrawDeckTransaction", "Failed to sync paid QuickDrawDeckModel transaction:" + deckTask2.deckModel.getId());
        } else {
            // Any other kind throws a NullPointerException through throw null.
            throw null;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Both known kinds reach the same default onSuccess; kind only changes the error
                // message.
                RealmTransaction.TransactionCallback.super.onSuccess(result);
                return;
            }
            throw null;
        }
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    public QuickDrawDeckTransactionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
