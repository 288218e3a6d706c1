/*
 * Realm change listener that, on any change, rebuilds the feature's state from its current
 * connection state and publishes it through setData.
 */
package unnamed;

import io.realm.RealmChangeListener;

public final class BillingResultHandler implements RealmChangeListener {

    public final ConnectionStateFeature feature;

    @Override
    public final void onChange(Object obj) {
        ConnectionStateFeature priceDependenciesHandler = this.feature;
        priceDependenciesHandler.setData(priceDependenciesHandler.buildState(priceDependenciesHandler.connectionState));
    }

    public BillingResultHandler(ConnectionStateFeature c) {
        this.feature = c;
    }
}
