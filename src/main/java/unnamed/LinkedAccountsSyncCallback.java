/*
 * Shared transaction callback that logs a failed linked-accounts sync for the current user at
 * priority 6 and leaves success to the interface default.
 */
package unnamed;

public final class LinkedAccountsSyncCallback implements RealmTransaction.TransactionCallback {
    public static final LinkedAccountsSyncCallback INSTANCE = new LinkedAccountsSyncCallback();

    @Override
    public final void onError(Exception exc) {
        int flags = UserRealmWriter.DEFAULT_FLAGS;
        Logger3.log(6, "Failed to sync linked accounts for current user.", exc);
    }

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
