/*
 * Caches one string preference in memory. The first get reads it from shared preferences and later
 * calls return the cached copy. set writes through to storage and updates the cache. Both methods
 * are marked for worker threads, and the loaded flag and cached value carry no synchronization.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class PreferenceStringCache {
    public String cachedValue;
    public boolean loaded;
    public final AppPreferences storage;
    public final String key;

    public PreferenceStringCache(AppPreferences appPreferences, String key) {
        this.storage = appPreferences;
        Checks.checkNotNull(key);
        this.key = key;
    }

    @WorkerThread
    public final String get() {
        // The loaded flag marks the read, not a null check, so a missing key cached as null is not
        // read again.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getSharedPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final void set(String value) {
        // Unchanged values are only skipped while the flag is off
        if (this.storage.config.flags.isEnabled(ConfigHolder.preferenceWriteFlag) || !StringHelper.areEqual(value, this.cachedValue)) {
            SharedPreferences.Editor edit = this.storage.getSharedPreferences().edit();
            edit.putString(this.key, value);
            // apply queues the write to disk asynchronously. The cache is updated at once, so the
            // next get already returns the new value.
            edit.apply();
            this.cachedValue = value;
        }
    }
}
