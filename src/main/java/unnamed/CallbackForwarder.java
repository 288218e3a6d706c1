/*
 * Realm change listener that refreshes the held BranchInviteSession on every change notification,
 * whatever the changed results contain.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

public final class CallbackForwarder implements RealmChangeListener {
    public final BranchInviteSession session;

    @Override
    public final void onChange(final Object o) {
        BranchInviteSession session = this.session;
        RealmResults results = (RealmResults) o;
        session.refresh();
    }

    /**
     * The session is fixed here, and every later change notification refreshes it.
     */
    public CallbackForwarder(BranchInviteSession session) {
        this.session = session;
    }
}
