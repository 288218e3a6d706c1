/*
 * Long value stored under one key in the preferences of an AppPreferences. It is read lazily once
 * and then cached, while writes go to preferences through apply() and also update the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class PersistedLongValue {
    public long cachedValue;
    /**
     * Returned by the first read when the key is absent from preferences.
     */
    public final long defaultValue;
    public final String key;
    public boolean loaded;
    public final AppPreferences storage;

    public PersistedLongValue(AppPreferences storage, String key, long defaultValue) {
        this.storage = storage;
        ParcelUtils.requireNonNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final synchronized long getValue() {
        // The loaded flag is set before reading; both methods synchronize, so only the first
        // read hits storage.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPrefs().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final synchronized void setValue(long value) {
        SharedPreferences.Editor editor = this.storage.getPrefs().edit();
        editor.putLong(this.key, value);
        editor.apply();
        // loaded is left unchanged, so if no read has happened yet the next getValue still reads
        // preferences, where apply has already placed the new value in memory.
        this.cachedValue = value;
    }
}
