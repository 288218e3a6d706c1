package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * A long preference read lazily once and then served from memory.
 */
public final class PersistedLongValue {
    public long cachedValue;
    public final long defaultValue;
    public final String key;
    public boolean loaded;
    public final AppPreferences storage;

    public PersistedLongValue(AppPreferences storage, String key, long defaultValue) {
        this.storage = storage;
        // A null key fails here rather than at first read.
        ParcelUtils.requireNonNull(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getValue() {
        // The loaded flag is set before reading; neither method synchronizes, so concurrent first
        // reads can both hit storage.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPrefs().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final void setValue(long value) {
        // apply writes asynchronously; the cache is updated at once, so getValue sees the new
        // value even before it reaches disk.
        SharedPreferences.Editor editor = this.storage.getPrefs().edit();
        editor.putLong(this.key, value);
        editor.apply();
        this.cachedValue = value;
    }
}
