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
        RealmUserSettings realmUserSettings = (RealmUserSettings) new RealmQuery(realm, RealmUserSettings.class).v();
        if (realmUserSettings == null) {
            realmUserSettings = realm.createObject(RealmUserSettings.class);
        }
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
