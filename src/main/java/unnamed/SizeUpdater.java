/*
 * Realm change listener that recomputes the subscription's membershipCount from its live
 * membershipResults on every change, ignoring the object passed in.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

public final class SizeUpdater implements RealmChangeListener {
    public final HouseSubscription state;

    public SizeUpdater(final HouseSubscription state) {
        this.state = state;
    }

    @Override
    public final void onChange(final Object liveResults) {
        this.state.membershipCount = this.state.membershipResults.size();
    }
}
