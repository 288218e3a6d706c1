/*
 * Invalidates a ConfigurationLoader's cache when content changes. Under cacheLock it clears
 * cachedValues and increments ConfigFlag.version, then calls zza on every listener.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class FlagCacheObserver extends ContentObserver {
    public final ConfigurationLoader owner;

    public FlagCacheObserver(ConfigurationLoader loader) {
        super((Handler) null);
        this.owner = loader;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigurationLoader loader = this.owner;
        synchronized (loader.cacheLock) {
            loader.cachedValues = null;
            ConfigFlag.version.incrementAndGet();
        }
        // Listeners are called after cacheLock is released, while the loader's own monitor is held
        // instead.
        ConfigurationLoader listenerOwner = this.owner;
        synchronized (listenerOwner) {
            for (ConfigurationListener listener : listenerOwner.listeners) {
                listener.zza();
            }
        }
    }
}
