/*
 * Shared transaction callback that leaves success to the interface default and logs any failure at
 * error level, with the exception attached.
 */
package unnamed;

import android.util.Log;

public final class MarkAsReadCallback implements RealmTransaction.TransactionCallback {

    public static final MarkAsReadCallback INSTANCE = new MarkAsReadCallback();

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }

    @Override
    public final void onError(Exception exception) {
        Logger3.log(Log.ERROR, "Failed to mark notes with a user as read", exception);
    }

}
