/*
 * Shared stateless callback: errors go to Logger3.logThrowable with 6 and a fixed message, and
 * success falls back to the interface's default onSuccess.
 */
package unnamed;

public final class InteractionSyncListener implements RealmTransaction.TransactionCallback {
    public static final InteractionSyncListener INSTANCE = new InteractionSyncListener();

    @Override
    public final void onError(Exception exception) {
        Logger3.logThrowable(6, "Unable to sync user when syncing interaction.", exception);
    }

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
