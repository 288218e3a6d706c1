package unnamed;

public class SessionPreferences {

    public static SessionPreferences instance;

    public static SessionPreferences getInstance() {
        // Lazy creation is unsynchronized, so two threads calling at once may each build an
        // instance.
        if (instance == null)
            instance = new SessionPreferences();
        return instance;
    }

    public boolean isFeatureEnabled() {
        return FeatureSettings.getInstance().enabled;
    }

    public static boolean isDefaultSortBy() {
        SettingsStore settingsStore = SettingsStore.getInstance();
        // Reports the default sort when the store is missing or no sort action was ever saved,
        // because 0 is both the stored default and the fallback.
        return settingsStore == null || SettingsStore.getInstance().preferences.getInt("last_sort_by_action", 0) == 0;
    }

    public void setLastActivity(long timeMs) {
        SettingsStore settingsStore = SettingsStore.getInstance();
        // Without a settings store the value is silently dropped.
        if (settingsStore == null) {
            return;
        }
        settingsStore.editor.putLong("last_activity", timeMs);
        settingsStore.editor.apply();
    }

    public static void setLastSortByAction(int sort) {
        SettingsStore settingsStore = SettingsStore.getInstance();
        if (settingsStore == null) {
            return;
        }
        settingsStore.editor.putInt("last_sort_by_action", sort);
        settingsStore.editor.apply();
    }

}
