/*
 * Logs a failed removal of house memberships at level 6 together with its exception; success
 * defers to the interface's default onSuccess.
 */
package unnamed;

public final class HouseRemovalErrorHandler implements RealmTransaction.TransactionCallback {
    public static final HouseRemovalErrorHandler INSTANCE = new HouseRemovalErrorHandler();

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }

    @Override
    public final void onError(Exception exc) {
        Logger3.logException(6, "Failed to delete house memberships when syncing HouseRemoveTransaction", exc);
    }
}
