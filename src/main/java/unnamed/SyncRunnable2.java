/*
 * When the fragment held by its request has a tracker, enqueues the request's key with a new
 * callback bound to that fragment; with no tracker, running it does nothing.
 */
package unnamed;

public final class SyncRunnable2 implements Runnable {
    public final SyncRequest3 holder;

    @Override
    public final void run() {
        SyncRequest3 request = this.holder;
        PrivacyPolicyFragment fragment = request.fragment;
        String key = request.key;
        PrivacyPolicyFragment.Companion companion = PrivacyPolicyFragment.Companion;
        SyncManager tracker = fragment.tracker;
        if (tracker != null) {
            SyncCallback5 callback = new SyncCallback5(fragment);
            tracker.delegate.enqueue(key, callback);
        }

    }

    public SyncRunnable2(SyncRequest3 holder) {
        this.holder = holder;
    }
}
