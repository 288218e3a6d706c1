package unnamed;

public final class SyncLinkedAccountCallback<T> implements RealmTransaction.TransactionCallback {
    public static final SyncLinkedAccountCallback INSTANCE = new SyncLinkedAccountCallback<>();

    @Override
    public final void onError(Exception exc) {
        String tag = "SyncLinkedAccountTransaction";
        StringBuilder sb = new StringBuilder("Failed to sync SyncLinkedAccountTransaction transaction, exception=");
        sb.append(exc);
        String message = sb.toString();
        Logger3.logWithTag(tag, message);
    }

    @Override
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
