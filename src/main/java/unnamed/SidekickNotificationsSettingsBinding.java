/*
 * View binding for the sidekick notification settings screen. It holds the root, a scroll view,
 * the settings layout and five setting cells for email, friend requests, messages, reminders and
 * sidekicks. It only stores the views it is given, and getRoot returns the root passed to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.manage_notifications.SidekickNotificationsSettingsView;
import com.ralviza.houseparty.ui.settings.SettingCell;

public final class SidekickNotificationsSettingsBinding implements ViewBinding {
    @NonNull
    public final SettingCell eMail;
    @NonNull
    public final SettingCell friendRequests;
    @NonNull
    public final SettingCell messages;
    @NonNull
    public final SettingCell reminder;
    @NonNull
    public final View rootView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SettingCell sidekicks;
    @NonNull
    public final SidekickNotificationsSettingsView sidekickNotificationsSettingsLayout;

    public SidekickNotificationsSettingsBinding(@NonNull View rootView, @NonNull SettingCell eMail, @NonNull SettingCell friendRequests, @NonNull SettingCell messages, @NonNull SettingCell reminder, @NonNull SettingCell sidekicks, @NonNull SidekickNotificationsSettingsView sidekickNotificationsSettingsLayout, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.eMail = eMail;
        this.friendRequests = friendRequests;
        this.messages = messages;
        this.reminder = reminder;
        this.sidekicks = sidekicks;
        this.sidekickNotificationsSettingsLayout = sidekickNotificationsSettingsLayout;
        this.scrollView = scrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
