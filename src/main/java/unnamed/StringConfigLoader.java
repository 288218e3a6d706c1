/*
 * Computes a string config value on another thread and hands it back through a shared
 * AtomicReference. It sets the reference and then calls notify on it while holding its monitor,
 * which wakes a thread waiting on that reference. The value is STRING_CONFIG_FLAG resolved against
 * the flag source for the app id, or resolved with null when there is no app id.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class StringConfigLoader implements Runnable {
    public final MeasurementModule owner;
    public final AtomicReference result;

    public StringConfigLoader(MeasurementModule owner, AtomicReference resultRef) {
        this.owner = owner;
        this.result = resultRef;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference resultRef = this.result;
                MeasurementModule module = this.owner;
                AppConfig config = module.host.config;
                ConfigManager manager = module.getConfigManager();
                // Called before appId is read, since appId is taken directly from the manager
                // afterwards.
                manager.ensureInitialized();
                String appId = manager.appId;
                Objects.requireNonNull(config);
                FlagValue flag = MeasurementFlags.STRING_CONFIG_FLAG;
                resultRef.set(appId == null
                        ? (String) flag.resolve(null)
                        : (String) flag.resolve(config.flagSource.getFlag(appId, flag.key)));
            } finally {
                // Placed in finally so a waiter wakes even if the lookup throws. In that case the
                // reference keeps its previous value.
                this.result.notify();
            }
        }
    }
}
