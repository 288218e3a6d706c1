/*
 * Reads and writes one SharedPreferences key as type T, falling back to the default when the key
 * holds nothing.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * One stored preference value under a key, with its default when nothing is stored.
 */
public final class Setting<T> {
    public final SharedPreferences prefs;
    public final String key;
    public final T defaultValue;

    public Setting(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T get() {
        // getAll returns whatever type is stored, so the unchecked cast only fails where the value
        // is used; for example, a stored String read as an Integer throws ClassCastException
        // there.
        Object value = prefs.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Setting null removes the key, so get returns the default afterwards.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Float, is stored as its toString text, so get later
            // returns a String.
            editor.putString(key, value.toString());
        }
        // apply saves in the background and returns no result.
        editor.apply();
    }
}
