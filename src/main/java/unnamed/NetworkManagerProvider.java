/*
 * Lazily creates a shared provider, and with it a NetworkManager, on the first getInstance call,
 * and returns that same instance on later calls.
 */
package unnamed;

import com.instabug.library.network.NetworkManager;

public class NetworkManagerProvider {

    public static NetworkManagerProvider instance;
    public NetworkManager manager;

    public NetworkManagerProvider() {
        manager = new NetworkManager();
    }

    public static NetworkManagerProvider getInstance() {
        if (instance == null) {
            instance = new NetworkManagerProvider();
        }
        return instance;
    }
}
