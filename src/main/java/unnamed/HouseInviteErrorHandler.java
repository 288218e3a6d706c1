/*
 * Transaction callback for house invite syncing that keeps the interface's default success
 * handling and logs any failure at level 6 together with its exception.
 */
package unnamed;

public final class HouseInviteErrorHandler extends Object implements RealmTransaction.TransactionCallback {
    public static final HouseInviteErrorHandler INSTANCE = new HouseInviteErrorHandler();

    public HouseInviteErrorHandler() {
    }

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }

    @Override
    public final void onError(Exception exc) {
        int i = HouseInviteSync.NONE;
        Logger3.log(6, "Syncing house invite invitee failed.", exc);
    }
}
