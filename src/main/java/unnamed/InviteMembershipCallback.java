/*
 * Shared callback for the transaction that syncs an inviting user's membership during houseAdd:
 * errors are logged with their exception, and success uses the interface's default handling.
 */
package unnamed;

public final class InviteMembershipCallback implements RealmTransaction.TransactionCallback {

    public static final InviteMembershipCallback INSTANCE = new InviteMembershipCallback();

    @Override
    public final void onError(Exception exc) {
        int flag = HouseAddSyncTask.DEFAULT_FLAG;
        Logger3.log(6, "Error syncing inviting user membership in houseAdd transaction.", exc);
    }

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
