/*
 * Reads and writes a user's settings, nine boolean flags and one int notification threshold, each
 * through a realmGet/realmSet pair; init sits beside them with no arguments.
 */
package unnamed;

/**
 * The accessors that RealmUserSettingsProxy implements.
 */
public interface RealmUserSettingsProxyInterface {
    /**
     * The interface sets no order between init and the accessors; any such rule lies with the
     * implementing class.
     */
    void init();
    boolean realmGetAutoGhost();
    boolean realmGetAutoMute();
    boolean realmGetAutoSneakIn();
    boolean realmGetDisableHpUpdates();
    boolean realmGetDisableReceiveFortniteNotifications();
    boolean realmGetMuteNotifications();
    /**
     * The only non-boolean setting; the interface puts no range on its value.
     */
    int realmGetNotificationThreshold();
    boolean realmGetPrivateMode();
    boolean realmGetSendFortniteNotifications();
    boolean realmGetShareFortniteStatuses();
    void realmSetAutoGhost(boolean value);
    void realmSetAutoMute(boolean value);
    void realmSetAutoSneakIn(boolean value);
    void realmSetDisableHpUpdates(boolean value);
    void realmSetDisableReceiveFortniteNotifications(boolean value);
    void realmSetMuteNotifications(boolean value);
    void realmSetNotificationThreshold(int value);
    void realmSetPrivateMode(boolean value);
    void realmSetSendFortniteNotifications(boolean value);
    void realmSetShareFortniteStatuses(boolean value);
}
