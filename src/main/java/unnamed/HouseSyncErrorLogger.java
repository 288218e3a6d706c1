package unnamed;

public final class HouseSyncErrorLogger implements RealmTask.SyncCallback {
    public static final HouseSyncErrorLogger INSTANCE = new HouseSyncErrorLogger();

    @Override
    public void onSuccess(Object result) {
        SyncCallbacks.dispatchSuccess(this, result);
    }

    @Override
    public final void onError(Exception exception) {
        int syncState = HouseCopier.syncState;
        Logger3.log(6, "Unable to sync latestHouseItem when syncing house.", exception);
    }
}
