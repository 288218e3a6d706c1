/*
 * Gives each settings store one SharedPreferences file, opened once in the constructor through the
 * supplied builder, plus a lazily made editor that gathers writes until apply() commits them.
 * Subclasses call register to list their DeclineCountState values and share one PreferenceCache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the settings stores: one named preferences file, an editor applied after each write,
 * and the DeclineCountState values that the store declares.
 */
public abstract class SharedPreferencesStore implements PreferencesAccessor {
    public final String tag = getClass().getSimpleName();
    public final SharedPreferences preferences;
    public final PreferenceCache cache = new PreferenceCache();
    public final List<DeclineCountState<?>> states = new ArrayList<>();
    public SharedPreferences.Editor editor;

    public SharedPreferencesStore(String name, SharedPreferenceBuilder sharedPreferenceBuilder) {
        this.preferences = sharedPreferenceBuilder.create(name);
    }

    public final void register(DeclineCountState<?> state) {
        states.add(state);
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public SharedPreferences.Editor getEditor() {
        // One editor is reused across writes until apply(), so several puts go out together.
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    @Override
    public void apply() {
        if (editor != null) {
            editor.apply();
            // Dropping the editor makes the next getEditor start a fresh one; apply() with no
            // pending editor does nothing.
            editor = null;
        }
    }

    @Override
    public PreferenceCache getCache() {
        return cache;
    }
}
