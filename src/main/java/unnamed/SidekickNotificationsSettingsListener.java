/*
 * Connects the sidekick notification settings view to the signed-in account. The two check getters
 * read the account's settings snapshot from syncManager. Each change handler sends all three flags
 * back in one setNotificationSettings call. The flag that did not change is read again through its
 * getter, and status sharing is copied from the current snapshot, so moving one switch resends the
 * others as they are read. Every change is also tracked under an event name that encodes which
 * switch moved and its new state, tagged with method.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralviza.houseparty.ui.manage_notifications.SidekickNotificationsSettingsView;

/**
 * Reads the Fortnite notification settings from the signed-in account and sends a change as the
 * account's notification settings (the status sharing is kept as it is).
 */
public final class SidekickNotificationsSettingsListener implements SidekickNotificationsSettingsView.Listener {
    public final FragmentActivity activity;
    public final SyncManager syncManager;
    public final String method;

    public SidekickNotificationsSettingsListener(FragmentActivity activity, SyncManager syncManager, String method) {
        this.activity = activity;
        this.syncManager = syncManager;
        this.method = method;
    }

    /**
     * Returns null when no account is loaded. The getters then report unchecked, and send passes
     * false for status sharing.
     */
    public UserSettingsSnapshot settings() {
        UserAccountModel account = syncManager.getUserAccount();
        return account != null ? account.settings : null;
    }

    @Override
    public boolean isSendChecked() {
        UserSettingsSnapshot settings = settings();
        return settings != null && settings.sendFortniteNotifications;
    }

    @Override
    public boolean isReceiveChecked() {
        UserSettingsSnapshot settings = settings();
        return settings != null && !settings.darkModeEnabled;
    }

    @Override
    public void onSendChanged(boolean checked) {
        send(checked, isReceiveChecked(), checked ? "fn_send_notifications_on" : "fn_send_notifications_off");
    }

    @Override
    public void onReceiveChanged(boolean checked) {
        send(isSendChecked(), checked, checked ? "fn_receive_notifications_on" : "fn_receive_notifications_off");
    }

    public void send(boolean sendNotifications, boolean receiveNotifications, String type) {
        UserSettingsSnapshot settings = settings();
        boolean shareStatus = settings != null && settings.fortniteStatusEnabled;
        syncManager.setNotificationSettings(sendNotifications, receiveNotifications, shareStatus, new GenericErrorCallback(activity, syncManager));
        ((HPAnalytics) syncManager.getAnalytics()).trackSettings(type, method, null, null);
    }
}
