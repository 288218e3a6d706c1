/*
 * Each logSetting call sends one notification_setting_changed event with source, setting, enabled
 * and previous, and then updates the matching boolean, which the getters read. All three booleans
 * start false until a matching setting is logged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the sidekick notification settings the user sets ("fn_send_noti", "fn_get_noti",
 * "set_fn_status") with their previous value, and remembers each new value as the current state.
 */
public final class NotificationSettingsLogger {
    public final ActivityAnalytics analytics;
    public boolean sendNotifications;
    public boolean receiveNotifications;
    public boolean status;

    public NotificationSettingsLogger(ActivityAnalytics analytics) {
        this.analytics = analytics;
    }

    public boolean getSendNotificationsState() {
        return sendNotifications;
    }

    public boolean getReceiveNotificationsState() {
        return receiveNotifications;
    }

    public boolean getStatusState() {
        return status;
    }

    /**
     * previous comes from the caller, not from the stored field, so the logged previous value can
     * differ from what the getter held.
     */
    public void logSetting(String source, String setting, boolean enabled, boolean previous) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("source", source);
        properties.put("setting", setting);
        properties.put("enabled", enabled);
        properties.put("previous", previous);
        ((HPAnalytics) analytics).trackEvent("notification_setting_changed", properties);
        // A setting name other than the three known ones is still tracked, but it changes no
        // stored state.
        if ("fn_send_noti".equals(setting)) {
            sendNotifications = enabled;
        } else if ("fn_get_noti".equals(setting)) {
            receiveNotifications = enabled;
        } else if ("set_fn_status".equals(setting)) {
            status = enabled;
        }
    }
}
