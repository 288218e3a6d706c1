/*
 * Runnable bound to a RealmFeature whose run reads the initialRealm of that feature's dispatcher
 * into a local.
 */
package unnamed;

import io.realm.Realm;

public final class DeferredSyncRunnable implements Runnable {
    public final RealmFeature syncHost;

    public DeferredSyncRunnable(RealmFeature syncHost) {
        this.syncHost = syncHost;
    }

    @Override
    public final void run() {
        Realm realm = this.syncHost.dispatcher.initialRealm;
    }
}
