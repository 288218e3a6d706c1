/*
 * A shared transaction callback for user relevance sync. Success defers to the interface's default
 * onSuccess, and failure logs the exception at ERROR level.
 */
package unnamed;

import android.util.Log;

public final class UserRelevanceSyncListener implements RealmTransaction.TransactionCallback {
    public static final UserRelevanceSyncListener INSTANCE = new UserRelevanceSyncListener();

    @Override
    public void onSuccess(Object obj) {
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        String str = PublicUserCopier.tag;
        Logger3.log(Log.ERROR, "Failed to sync user relevance", exc);
    }
}
