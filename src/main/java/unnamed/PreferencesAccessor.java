/*
 * Access to shared preferences, an editor for them, a call that applies pending edits, and a
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferencesAccessor {
    SharedPreferences     getPreferences();
    SharedPreferences.Editor getEditor();
    void                  apply();
    PreferenceCache             getCache();
}
