/*
 * Copies ten values from a RealmUserSettings at construction into final fields and offers value
 * equality: equals and hashCode cover every field, with the hash computed once and cached, and
 * getId always returns null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import java.util.Arrays;

/**
 * Immutable copy of user settings taken when the object is built. Several field names do not match
 * the getters they are read from (callers rely on those names).
 */
public class UserSettingsSnapshot extends IdentifiedBase {
    public final boolean activityFeedEnabled;
    public final int requestCount;
    public final boolean notificationsMuted;
    public final boolean ghosted;
    public final boolean autoJoinEnabled;
    public final boolean vibrateEnabled;
    public final boolean hpUpdatesDisabled;
    public final boolean sendFortniteNotifications;
    public final boolean darkModeEnabled;
    public final boolean fortniteStatusEnabled;

    /**
     * Getters are read only here, so later changes to realmUserSettings never show up in this
     * snapshot.
     */
    public UserSettingsSnapshot(RealmUserSettings realmUserSettings) {
        this.activityFeedEnabled = realmUserSettings.getAutoSneakIn();
        // requestCount holds the notification threshold, the one int among the fields.
        this.requestCount = realmUserSettings.getNotificationThresholdValue();
        this.notificationsMuted = realmUserSettings.getAutoMute();
        this.ghosted = realmUserSettings.getAutoGhost();
        this.autoJoinEnabled = realmUserSettings.getAutoMute();
        this.vibrateEnabled = realmUserSettings.getPrivateMode();
        this.hpUpdatesDisabled = realmUserSettings.getDisableHpUpdates();
        this.sendFortniteNotifications = realmUserSettings.getSendFortniteNotifications();
        this.darkModeEnabled = realmUserSettings.getDisableReceiveFortniteNotifications();
        this.fortniteStatusEnabled = realmUserSettings.getShareFortniteStatuses();
    }

    /**
     * Anything that uses getId as a key gets null for every snapshot.
     */
    @Override
    public String getId() {
        // A settings snapshot carries no id.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass() rather than instanceof, so a subclass instance never equals a
        // UserSettingsSnapshot and equality stays symmetric.
        if (o == null || UserSettingsSnapshot.class != o.getClass()) {
            return false;
        }

        final UserSettingsSnapshot other = (UserSettingsSnapshot) o;

        // Fast path.
        if (this.hashCode() != other.hashCode()) {
            return false;
        }

        // Checks run in a different order than the hash fields, which only affects how early a
        // mismatch returns.
        if (this.activityFeedEnabled != other.activityFeedEnabled) {
            return false;
        } else if (this.requestCount != other.requestCount) {
            return false;
        } else if (this.notificationsMuted != other.notificationsMuted) {
            return false;
        } else if (this.ghosted != other.ghosted) {
            return false;
        } else if (this.autoJoinEnabled != other.autoJoinEnabled) {
            return false;
        } else if (this.hpUpdatesDisabled != other.hpUpdatesDisabled) {
            return false;
        } else if (this.sendFortniteNotifications != other.sendFortniteNotifications) {
            return false;
        } else if (this.darkModeEnabled != other.darkModeEnabled) {
            return false;
        } else if (this.fortniteStatusEnabled != other.fortniteStatusEnabled) {
            return false;
        } else //noinspection RedundantIfStatement
            if (this.vibrateEnabled != other.vibrateEnabled) {
                return false;
            }

        return true;
    }

    @Override
    public int hashCode() {
        // -1 marks the hash as not computed; all fields are final primitives, so the cached value
        // never goes stale. If the hash itself comes out as -1 it is simply recomputed on each
        // call with the same result.
        if (this.hashCodeValue == -1) {
            // The booleans and the int are boxed into the array, so Arrays.hashCode uses
            // Boolean.hashCode (1231 for true, 1237 for false) and the int value itself.
            this.hashCodeValue = Arrays.hashCode(new Object[]{
                    this.activityFeedEnabled,
                    this.requestCount,
                    this.notificationsMuted,
                    this.ghosted,
                    this.autoJoinEnabled,
                    this.vibrateEnabled,
                    this.hpUpdatesDisabled,
                    this.sendFortniteNotifications,
                    this.darkModeEnabled,
                    this.fortniteStatusEnabled
            });
        }

        return this.hashCodeValue;
    }
}
