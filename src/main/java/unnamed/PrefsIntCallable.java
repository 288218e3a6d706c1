/*
 * Callable that reads an int from shared preferences under a key, using the given default when the
 * key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PrefsIntCallable implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Integer integer;

    public PrefsIntCallable(SharedPreferences preferences, String key, Integer integer) {
        this.preferences = preferences;
        this.key = key;
        this.integer = integer;
    }

    @Override
    public final Object call() throws Exception {
        // The Integer default is unboxed here, so a null default throws NullPointerException.
        return preferences.getInt(key, integer);
    }
}
