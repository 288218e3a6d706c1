/*
 * A shared transaction callback that logs the exception when the house invite inviter sync fails.
 * On success it defers to the interface's default handling.
 */
package unnamed;

public final class HouseInviteSyncCallback implements RealmTransaction.TransactionCallback {
    public static final HouseInviteSyncCallback INSTANCE = new HouseInviteSyncCallback();

    @Override
    public final void onError(Exception exc) {
        Logger3.log(6, "Syncing house invite inviter failed.", exc);
    }

    // Falls back to the shared success handling.
    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
