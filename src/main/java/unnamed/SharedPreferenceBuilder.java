package unnamed;

import android.content.SharedPreferences;

/**
 * Opens the named shared preferences file that a settings store keeps its values in.
 */
public interface SharedPreferenceBuilder {
    SharedPreferences create(String name);
}
