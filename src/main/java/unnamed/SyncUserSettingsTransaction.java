/*
 * Copies a UserSettings message into the single RealmUserSettings row. On the first sync it
 * creates the row and links it to the signed-in user. execute returns the updated row.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmQuery;

import party.stella.proto.api.UserSettings;

public class SyncUserSettingsTransaction extends RealmTransaction {
    public final UserSettings settings;

    public SyncUserSettingsTransaction(UserSettings userSettings) {
        this.settings = userSettings;
    }

    @Override
    public Object execute(Realm realm) {
        realm.checkIfValid();
        // findFirst takes the first row, so the table is treated as holding one row.
        RealmUserSettings realmUserSettings = (RealmUserSettings) new RealmQuery(realm, RealmUserSettings.class).findFirst();
        if (realmUserSettings == null) {
            realmUserSettings = realm.createObject(RealmUserSettings.class);
            // The first settings stored belong to the signed-in user (the account reads them there).
            com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo auth = (com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo) new RealmQuery(realm, com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo.class).findFirst();
            // Links only when an auth row and its user exist and the user has no settings yet, so
            // an existing link is never replaced.
            if (auth != null && auth.getUser() != null && auth.getUser().getRealmUserSettings() == null) {
                auth.getUser().setRealmUserSettings(realmUserSettings);
            }
        }
        // Every field is overwritten on each run, so the row mirrors the latest message. Each Fn
        // getter feeds the matching Fortnite setter.
        realmUserSettings.setAutoSneakIn(this.settings.getAutoSneakIn());
        realmUserSettings.setNotificationThresholdValue(this.settings.getNotificationThresholdValue());
        realmUserSettings.setMuteNotifications(this.settings.getMuteNotifications());
        realmUserSettings.setAutoGhost(this.settings.getAutoGhost());
        realmUserSettings.setAutoMute(this.settings.getAutoMute());
        realmUserSettings.setPrivateMode(this.settings.getPrivateMode());
        realmUserSettings.setDisableHpUpdates(this.settings.getDisableHpUpdates());
        realmUserSettings.setSendFortniteNotifications(this.settings.getSendFnNotifications());
        realmUserSettings.setDisableReceiveFortniteNotifications(this.settings.getDisableReceiveFnNotifications());
        realmUserSettings.setShareFortniteStatuses(this.settings.getShareFnStatuses());
        return realmUserSettings;
    }
}
