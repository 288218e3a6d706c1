/*
 * Realm change listener that, on any change, rebuilds the owner's state from its realmResults
 * through AuthenticationInfoViewModel.fromResults; the change argument itself is ignored.
 */
package unnamed;

import io.realm.RealmChangeListener;

public final class StateResetConsumer implements RealmChangeListener {
    public final AuthenticationInfoViewModel owner;

    public StateResetConsumer(AuthenticationInfoViewModel accountFeature) {
        this.owner = accountFeature;
    }

    @Override
    public final void onChange(Object obj) {
        AuthenticationInfoViewModel accountFeature = owner;
        accountFeature.setState(AuthenticationInfoViewModel.fromResults(accountFeature.realmResults));
    }
}
