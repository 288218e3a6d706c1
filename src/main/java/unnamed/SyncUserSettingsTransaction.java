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
        realm.ensureValid();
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
        realmUserSettings.setSendFnNotifications(this.settings.getSendFnNotifications());
        realmUserSettings.setDisableReceiveFnNotifications(this.settings.getDisableReceiveFnNotifications());
        realmUserSettings.setShareFnStatuses(this.settings.getShareFnStatuses());
        return realmUserSettings;
    }
}
