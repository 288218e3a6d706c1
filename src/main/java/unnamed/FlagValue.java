/*
 * Flag value with a default, an override and a supplier. resolve returns a non-null argument
 * unchanged. It returns the default when ParcelUtils.flagContext is null, and the cached value or
 * the default on the main thread. Off the main thread it first refreshes every flag in
 * ConfigHolder.flags from its supplier. It then returns this flag's supplier result, or the
 * default when there is no supplier or the supplier throws SecurityException or
 * IllegalStateException.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class FlagValue<V> {
    /**
     * Static lock shared by every FlagValue; it guards the cache writes during refresh and the
     * main-thread cache read.
     */
    public static final Object refreshLock = new Object();

    public final Object cachingLock = new Object();

    @GuardedBy("cachingLock")
    public volatile V cachedValue = null;

    public final String flagName;

    public final V defaultValue;

    public final V overrideValue;

    public final Provider4<V> supplier;

    public FlagValue(String flagName, Object defaultValue, Object overrideValue, Provider4 supplier) {
        this.flagName = flagName;
        this.defaultValue = (V) defaultValue;
        this.overrideValue = (V) overrideValue;
        this.supplier = supplier;
    }

    public final V resolve(@Nullable V value) {
        Object refreshLock = FlagValue.refreshLock;
        // Acquires and releases the caching lock without further work
        synchronized (this.cachingLock) {
        }
        if (value != null) {
            return value;
        }
        if (ParcelUtils.flagContext == null) {
            return defaultValue;
        }
        synchronized (refreshLock) {
            // No refresh runs on the main thread; the last cached value is returned, or the
            // default when none is cached.
            if (ThreadUtils2.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            for (FlagValue flag : ConfigHolder.flags) {
                if (ThreadUtils2.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                // A supplier that throws IllegalStateException leaves refreshed null, which clears
                // that flag's cache, so main-thread reads fall back to its default.
                Object refreshed = null;
                try {
                    Provider4 flagSupplier = flag.supplier;
                    if (flagSupplier != null) {
                        refreshed = flagSupplier.get();
                    }
                } catch (IllegalStateException e) {
                }

                synchronized (refreshLock) {
                    flag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException e) {
        }

        Provider4<V> supplier = this.supplier;
        if (supplier == null) {
            return defaultValue;
        }
        try {
            return supplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
