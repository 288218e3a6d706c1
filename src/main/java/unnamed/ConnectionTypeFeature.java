/*
 * Feeds a connectivity observer into the Observable feature pipeline. The constructor starts the
 * feature and then registers a listener that republishes the registry's current connection type
 * through setData on each change. Queries return that same stored type, and stopListening
 * unregisters the listener. The monitor is cast to AppStatusRegistry at every use, so any other
 * ConnectivityObserver implementation fails with ClassCastException.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * Publishes the system network monitor's connection type whenever connectivity changes.
 */
public final class ConnectionTypeFeature extends Observable {
    public final ConnectivityObserver.ConnectivityListener connectionListener;
    public final ConnectivityObserver networkMonitor;

    public ConnectionTypeFeature(FeatureDispatcher featureDispatcher, ConnectivityObserver systemNetworkMonitor) {
        super(featureDispatcher);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(systemNetworkMonitor, "systemNetworkMonitor");
        this.networkMonitor = systemNetworkMonitor;
        this.connectionListener = new ConnectivityObserver.ConnectivityListener() {
            @Override
            public final void onConnectivityChanged(boolean connected) {
                // The connected flag passed in is ignored; the type is read fresh from the
                // registry on every change.
                ConnectionTypeFeature.this.setData(((AppStatusRegistry) ConnectionTypeFeature.this.networkMonitor).connectionType);
            }
        };
        // The listener is created before initializeOnUiThread() and registered after it, so a change can only
        // publish once the feature has started.
        initializeOnUiThread();
        ((AppStatusRegistry) systemNetworkMonitor).addListener(this.connectionListener);
    }

    /** True while the device has no network connection. */
    public boolean isOffline() {
        return !((AppStatusRegistry) networkMonitor).connected;
    }

    @Override
    public final void onMainThreadInit() {
    }

    @Override
    public final void stopListening() {
        ConnectivityObserver connectivityObserver = this.networkMonitor;
        ((AppStatusRegistry) connectivityObserver).removeListener(this.connectionListener);
    }

    @Override
    public final void loadConfiguration(Realm realm) {
    }

    @Override
    public final Object queryConfiguration(Realm realm) {
        ConnectivityObserver.ConnectionType connectionType = ((AppStatusRegistry) this.networkMonitor).connectionType;
        // Throws NullPointerException if the registry has no connection type yet, instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(connectionType, "systemNetworkMonitor.connectionType");
        return connectionType;
    }
}
