package unnamed;

public final class DeferredSyncRunnable implements Runnable {
    public final RealmFeature syncHost;

    public DeferredSyncRunnable(RealmFeature syncHost) {
        this.syncHost = syncHost;
    }

    @Override
    public final void run() {
        pw1 realm = this.syncHost.dispatcher.initialRealm;
    }
}
