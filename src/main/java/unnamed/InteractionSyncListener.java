package unnamed;

public final class InteractionSyncListener implements RealmTransaction.TransactionCallback {
    public static final InteractionSyncListener INSTANCE = new InteractionSyncListener();

    @Override
    public final void onError(Exception exception) {
        int flags = RealmInteractionTask.NO_FLAGS;
        Logger3.logThrowable(6, "Unable to sync user when syncing interaction.", exception);
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionCallbackDefaults.onSuccess(this, obj);
    }
}
