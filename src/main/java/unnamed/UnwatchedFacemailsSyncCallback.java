package unnamed;

public final class UnwatchedFacemailsSyncCallback implements RealmTransaction.TransactionCallback {
    public static final UnwatchedFacemailsSyncCallback INSTANCE = new UnwatchedFacemailsSyncCallback();

    @Override
    public final void onFailure(Exception e) {
        int flags = SyncDefaults.flags;
        Logger3.log(6, "Unable to sync userUnwatchedFacemails", e);
    }

    @Override
    public void onSuccess(Object result) {
        TransactionCallbacks.onSuccess(this, result);
    }
}
