/*
 * Reads and writes feature-request settings, such as whether an email is required, the last sort
 * choice and the last activity time, through the shared FeatureRequestsPrefs store. When that
 * store is missing, the getters return true and the setters do nothing.
 */
package unnamed;

public class SessionPreferences {

    public static SessionPreferences instance;

    /**
     * Creates the single instance lazily on first call; the instance holds no state of its own.
     */
    public static SessionPreferences getInstance() {
        if (instance == null)
            instance = new SessionPreferences();
        return instance;
    }

    /** Whether a new feature request needs an email; kept in the feature-request preferences, on unless set off. */
    public boolean isFeatureEnabled() {
        FeatureRequestsPrefs settingsStore = FeatureRequestsPrefs.getInstance();
        return settingsStore == null || settingsStore.mPrefs.getBoolean("email_field_required", true);
    }

    public static boolean isDefaultSortBy() {
        FeatureRequestsPrefs settingsStore = FeatureRequestsPrefs.getInstance();
        // True when the stored sort action is 0 or was never written, since 0 is the default read
        // back.
        return settingsStore == null || FeatureRequestsPrefs.getInstance().mPrefs.getInt("last_sort_by_action", 0) == 0;
    }

    public void setLastActivity(long timeMs) {
        FeatureRequestsPrefs settingsStore = FeatureRequestsPrefs.getInstance();
        if (settingsStore == null) {
            return;
        }
        // Stores the time under last_activity.
        settingsStore.mEditor.putLong("last_activity", timeMs);
        settingsStore.mEditor.apply();
    }

    public static void setLastSortByAction(int sort) {
        FeatureRequestsPrefs settingsStore = FeatureRequestsPrefs.getInstance();
        if (settingsStore == null) {
            return;
        }
        settingsStore.mEditor.putInt("last_sort_by_action", sort);
        settingsStore.mEditor.apply();
    }

}
