/*
 * Persists a user's settings as nine boolean flags and an integer notification threshold, readable
 * through the RealmModelInterface getters. toProto converts them into the UserSettings protobuf
 * message. migrateSchema adds the columns each schema version introduced, and for the three newest
 * flags it also fills in values for rows that already exist.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import party.stella.proto.api.UserSettings;

import unnamed.DisableFortniteNotificationsOption;
import io.realm.DynamicRealm;
import unnamed.ProtoNotificationConfigurer;
import unnamed.RealmModelInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.ShareFortniteStatusesTransform;

public class RealmUserSettings extends RealmObject implements RealmModelInterface {
    public boolean autoGhost;
    public boolean autoMute;
    public boolean autoSneakIn;
    public int notificationThresholdValue;
    public boolean muteNotifications;
    public boolean privateMode;
    public boolean disableHpUpdates;
    public boolean sendFortniteNotifications;
    public boolean disableReceiveFortniteNotifications;
    public boolean shareFortniteStatuses;

    public RealmUserSettings() {
        // No defaults are set, so on a new unmanaged instance every flag starts false and the
        // threshold starts at zero.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * There is no equal-version check here; each block is gated only by how old oldVersion is, so
     * an up-to-date store runs none of them. For example, oldVersion 100 runs only the 139 and 148
     * blocks.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        RealmObjectSchema schema = realm.schema.get(RealmUserSettings.class.getSimpleName());
        if (oldVersion < 28) {
            schema.addField("notificationThreshold", int.class);
            schema.addField("muteNotifications", boolean.class);
            schema.addField("autoGhost", boolean.class);
            schema.addField("autoMute", boolean.class);
        }

        if (oldVersion < 49) {
            schema.addField("privateMode", boolean.class);
        }

        if (oldVersion < 139) {
            schema.addField("disableHpUpdates", boolean.class);
        }

        // transform applies the given function to every existing object of this class once the
        // column is added, so the three new flags receive computed values instead of the false
        // default. What each function computes lives in its own class.
        if (oldVersion < 148) {
            schema.addField("sendFortniteNotifications", boolean.class)
                .transform(ProtoNotificationConfigurer.INSTANCE);
            schema.addField("disableReceiveFortniteNotifications", boolean.class)
                .transform(DisableFortniteNotificationsOption.INSTANCE);
            schema.addField("shareFortniteStatuses", boolean.class)
                .transform(ShareFortniteStatusesTransform.INSTANCE);
        }
    }

    public void setAutoSneakIn(boolean autoSneakIn) {
        this.autoSneakIn = autoSneakIn;
    }

    @Override
    public int getNotificationThresholdValue() {
        return this.notificationThresholdValue;
    }

    @Override
    public boolean getMuteNotifications() {
        return this.muteNotifications;
    }

    public void setNotificationThresholdValue(int notificationThresholdValue) {
        this.notificationThresholdValue = notificationThresholdValue;
    }

    public void setMuteNotifications(boolean muteNotifications) {
        this.muteNotifications = muteNotifications;
    }

    public void setPrivateMode(boolean privateMode) {
        this.privateMode = privateMode;
    }

    @Override
    public boolean getAutoGhost() {
        return this.autoGhost;
    }

    /**
     * Copies all ten values through their getters, so on a managed proxy the stored row values are
     * used. The proto setters use shortened names for the last three flags, and each call builds a
     * new message.
     */
    public UserSettings toProto() {
        return UserSettings.newBuilder()
                           .setAutoSneakIn(getAutoSneakIn())
                           .setNotificationThresholdValue(getNotificationThresholdValue())
                           .setMuteNotifications(getMuteNotifications())
                           .setAutoGhost(getAutoGhost())
                           .setAutoMute(getAutoMute())
                           .setPrivateMode(getPrivateMode())
                           .setDisableHpUpdates(getDisableHpUpdates())
                           .setSendFnNotifications(getSendFortniteNotifications())
                           .setDisableReceiveFnNotifications(getDisableReceiveFortniteNotifications())
                           .setShareFnStatuses(getShareFortniteStatuses())
                           .build();
    }

    public void setShareFortniteStatuses(boolean shareFortniteStatuses) {
        this.shareFortniteStatuses = shareFortniteStatuses;
    }

    @Override
    public boolean getAutoMute() {
        return this.autoMute;
    }

    public void setSendFortniteNotifications(boolean sendFortniteNotifications) {
        this.sendFortniteNotifications = sendFortniteNotifications;
    }

    @Override
    public boolean getAutoSneakIn() {
        return this.autoSneakIn;
    }

    @Override
    public boolean getDisableReceiveFortniteNotifications() {
        return this.disableReceiveFortniteNotifications;
    }

    @Override
    public boolean getSendFortniteNotifications() {
        return this.sendFortniteNotifications;
    }

    public void setDisableHpUpdates(boolean disableHpUpdates) {
        this.disableHpUpdates = disableHpUpdates;
    }

    public void setAutoGhost(boolean autoGhost) {
        this.autoGhost = autoGhost;
    }

    @Override
    public boolean getDisableHpUpdates() {
        return this.disableHpUpdates;
    }

    public void setDisableReceiveFortniteNotifications(boolean disableReceiveFortniteNotifications) {
        this.disableReceiveFortniteNotifications = disableReceiveFortniteNotifications;
    }

    public void setAutoMute(boolean autoMute) {
        this.autoMute = autoMute;
    }

    @Override
    public boolean getShareFortniteStatuses() {
        return this.shareFortniteStatuses;
    }

    @Override
    public boolean getPrivateMode() {
        return this.privateMode;
    }
}
