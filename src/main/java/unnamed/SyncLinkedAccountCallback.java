/*
 * Shared callback for the linked-account sync transaction: a failure is logged under a fixed tag
 * with the exception appended, and success uses the interface default.
 */
package unnamed;

public final class SyncLinkedAccountCallback<T> implements RealmTransaction.TransactionCallback {
    public static final SyncLinkedAccountCallback INSTANCE = new SyncLinkedAccountCallback<>();

    @Override
    public final void onError(Exception exc) {
        String tag = "SyncLinkedAccountTransaction";
        StringBuilder sb = new StringBuilder("Failed to sync SyncLinkedAccountTransaction transaction, exception=");
        // The exception is appended through its toString, so the log shows its class and message
        // but not its stack trace.
        sb.append(exc);
        Logger3.logWithTag(tag, sb.toString());
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
