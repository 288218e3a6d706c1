/*
 * Read access to a user's notification and privacy settings: one int notification threshold and
 * nine boolean flags.
 */
package unnamed;

public interface RealmModelInterface {
    int getNotificationThresholdValue();
    boolean getMuteNotifications();
    boolean getAutoGhost();
    boolean getAutoMute();
    boolean getAutoSneakIn();
    boolean getDisableReceiveFortniteNotifications();
    boolean getSendFortniteNotifications();
    boolean getDisableHpUpdates();
    boolean getShareFortniteStatuses();
    boolean getPrivateMode();
}
