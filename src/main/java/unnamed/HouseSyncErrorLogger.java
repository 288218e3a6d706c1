/*
 * A shared transaction callback that leaves success to the interface default and logs failures at
 * level 6 with a fixed message and the exception.
 */
package unnamed;

public final class HouseSyncErrorLogger implements RealmTransaction.TransactionCallback {
    public static final HouseSyncErrorLogger INSTANCE = new HouseSyncErrorLogger();

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    @Override
    public final void onError(Exception exception) {
        Logger3.log(6, "Unable to sync latestHouseItem when syncing house.", exception);
    }
}
