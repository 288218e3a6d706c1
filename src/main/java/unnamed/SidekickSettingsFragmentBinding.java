/*
 * Looks up the sidekick settings screen's views by id, once, when bind or the constructor gets the
 * inflated root, and keeps them in final fields. Unlike the other bindings it does not implement
 * ViewBinding and keeps no root reference. findViewById returns null for an id that is not under
 * root, so a field is null when the layout lacks that view; nothing here checks for that.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.manage_notifications.SidekickNotificationsSettingsView;
import com.ralviza.houseparty.ui.settings.SettingCell;

/** View binding of sidekick_settings_fragment: the Fortnite mode setting rows and notification block. */
public final class SidekickSettingsFragmentBinding {
    public final ScrollView sidekickSettingsScrollview;
    public final SettingCell fortniteConnectionSettingCell;
    public final SettingCell autoStartSettingCell;
    public final SettingCell fnMicrophoneSettingCell;
    public final SettingCell enableVideoSettingCell;
    public final SettingCell enableFortniteStatuses;
    public final SidekickNotificationsSettingsView sidekickNotificationSettingsView;

    public SidekickSettingsFragmentBinding(View root) {
        sidekickSettingsScrollview = root.findViewById(R.id.sidekick_settings_scrollview);
        fortniteConnectionSettingCell = root.findViewById(R.id.fortnite_connection_setting_cell);
        autoStartSettingCell = root.findViewById(R.id.auto_start_setting_cell);
        fnMicrophoneSettingCell = root.findViewById(R.id.fn_microphone_setting_cell);
        enableVideoSettingCell = root.findViewById(R.id.enable_video_setting_cell);
        enableFortniteStatuses = root.findViewById(R.id.enable_fortnite_statuses);
        sidekickNotificationSettingsView = root.findViewById(R.id.sidekick_notification_settings_view);
    }

    /**
     * Static entry point shaped like the other bindings' bind(View). It does the same as the
     * constructor.
     */
    public static SidekickSettingsFragmentBinding bind(View root) {
        return new SidekickSettingsFragmentBinding(root);
    }
}
