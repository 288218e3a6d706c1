/*
 * Groups a connectivity-change callback with an enum of connection kinds.
 */
package unnamed;

public interface ConnectivityObserver {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean connected);
    }

    public enum ConnectionType {
        WIFI,
        CELLULAR,
        UNKNOWN,
        NO_CONNECTION
    }
}
