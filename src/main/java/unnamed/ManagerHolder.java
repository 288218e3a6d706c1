/*
 * Collects the shared storage, player callbacks and network log processor from ServiceRegistry
 * when constructed, so each instance holds the services current at that moment.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

@WorkerThread
public class ManagerHolder {

    @Nullable
    public PlayerCallbacks handler;
    public NetworkLogProcessor reporter;
    public Storage storage;

    public ManagerHolder() {
        Storage sharedStorage;
        // the shared storage is created lazily on first use
        synchronized (ServiceRegistry.class) {
            if (ServiceRegistry.storage == null) {
                ServiceRegistry.storage = new DefaultStorage();
            }
            sharedStorage = ServiceRegistry.storage;
        }
        this.storage = sharedStorage;
        this.handler = ServiceRegistry.getHandler();
        this.reporter = ServiceRegistry.getReporter();
    }
}
