/*
 * Tracks whether the device has a usable network and of which transport. It starts from the active
 * network at construction, then follows the system's default-network callbacks. Each update
 * recomputes connected and connectionType from the network's capabilities, and it tells the
 * listeners only when connected flips. A move from Wi-Fi to cellular therefore changes
 * connectionType without any notification. Listeners sit in a copy-on-write list, so adding or
 * removing one during a notification leaves that loop unaffected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The system's connectivity, as the connection features read it: whether a network is up and of which
 * type, and listeners told when that changes.
 */
public final class AppStatusRegistry implements ConnectivityObserver {
    public final List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    public final ConnectivityManager connectivityManager;
    public volatile boolean connected;
    public volatile ConnectionType connectionType = ConnectionType.NO_CONNECTION;

    public AppStatusRegistry(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Seeds the state before the callback is registered. With no active network, connected
        // stays false and no listener is told.
        update(connectivityManager.getActiveNetwork());
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                update(network);
            }

            @Override
            public void onLost(Network network) {
                // A lost network counts as no connection at all; the state returns only with the
                // next onAvailable.
                update(null);
            }
        });
    }

    public void update(Network network) {
        // A network the system no longer knows yields null capabilities, which counts as
        // disconnected.
        NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        boolean wasConnected = connected;
        connected = capabilities != null;
        if (capabilities == null) {
            connectionType = ConnectionType.NO_CONNECTION;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            connectionType = ConnectionType.WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            connectionType = ConnectionType.CELLULAR;
        } else {
            connectionType = ConnectionType.UNKNOWN;
        }
        if (wasConnected != connected) {
            for (ConnectivityListener listener : listeners) {
                listener.onConnectivityChanged(connected);
            }
        }
    }

    public void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }
}
