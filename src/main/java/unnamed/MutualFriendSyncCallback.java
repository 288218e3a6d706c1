/*
 * Single shared callback with no state. It logs a failed mutual friend sync at priority 6 with the
 * exception and leaves success to TransactionCallbackDefaults.
 */
package unnamed;

public final class MutualFriendSyncCallback implements RealmTransaction.TransactionCallback
{
    public static final MutualFriendSyncCallback INSTANCE = new MutualFriendSyncCallback();

    @Override
    public final void onFailure(Exception exception) {
        String tag = MutualFriendSync.TAG;
        Logger3.logWithPriority(6, "Failed to sync mutual friend.", exception);
    }

    @Override
    public void onSuccess(Object result) {
        TransactionCallbackDefaults.onSuccess(this, result);
    }
}
