/*
 * Shared, stateless callback for the house-add transaction. Failures are logged at level 6
 * together with the exception.
 */
package unnamed;

/**
 * Logs errors from syncing an invited user in the house-add transaction.
 */
public final class HouseAddTransactionCallback implements RealmTransaction.TransactionCallback
{
    public static final HouseAddTransactionCallback INSTANCE = new HouseAddTransactionCallback();

    @Override
    public final void onError(Exception exc)
    {
        int flags = HouseAddSyncTask.DEFAULT_FLAG;
        Logger3.log(6, "Error syncing inviting user in houseAdd transaction.", exc);
    }

    @Override
    public void onSuccess(Object obj)
    {
        // Passes the result to the interface's default onSuccess unchanged.
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
