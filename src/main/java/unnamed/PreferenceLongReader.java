/*
 * Callable that reads a long from SharedPreferences when called, falling back to the given default
 * when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceLongReader implements Callable {
    public final SharedPreferences preferences;

    public final String key;

    public final Long defaultValue;

    public PreferenceLongReader(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // defaultValue is unboxed here, so a null default throws NullPointerException.
        return preferences.getLong(key, defaultValue);
    }
}
