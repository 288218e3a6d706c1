/*
 * Shared transaction callback that logs any failure at level 6 with a message about syncing a user
 * invited to a room. Success handling is left to the interface default.
 */
package unnamed;

public final class SyncFailureHandler implements RealmTransaction.TransactionCallback {
    public static final SyncFailureHandler INSTANCE = new SyncFailureHandler();

    @Override // unnamed.RealmTransaction.TransactionCallback
    public final void onError(Exception exc) {
        String tag = RoomUpsertTransaction.TAG;
        Logger.log(6, "Failed to sync user invited to room.", exc);
    }

    @Override // unnamed.RealmTransaction.TransactionCallback
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
