/*
 * Shows the notification settings screen: a header with paired toggles, an advanced options cell,
 * a switch for update notifications and, when the client configuration allows it, a link to a
 * further settings page. The header starts from client configuration values read in onCreate.
 * After that the friends list and the account drive updateNotificationState; onStart subscribes to
 * both and onStop unsubscribes. Each friends diff or account change recomputes the toggles and the
 * advanced label from the friends flags and the account's ghosted and muted settings. The update
 * switch writes its setting through the session, and the settings link reports to
 * NotificationsCallback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.ui.manage_notifications.NotificationRecyclerViewHeaderCell;
import com.ralviza.houseparty.ui.manage_notifications.NotificationsHeaderView;
import com.ralviza.houseparty.ui.settings.GotoSettingsView;
import com.ralviza.houseparty.ui.views.SectionHeader;

public class NotificationsFragment extends BaseMenuCardFragment implements ObservableList.DiffResultListener,
        Observable.Observer2 {

    /**
     * The settings link calls onOptionsClicked. The listener may be null, so callers check it
     * first.
     */
    public interface NotificationsCallback {
        void onOptionsClicked();
        void onSettingsClicked();
    }

    public NotificationsHeaderView headerView;
    public SwitchCompat houseUpdatesSwitch;
    public GotoSettingsView fortniteSettingsView;
    public TextView advancedLabel;
    public View advancedOptions;

    /**
     * Taken from the configuration's enableAutoGhosting and used only for the header's initial
     * setup.
     */
    public boolean notificationsEnabled = false;

    /**
     * Taken from enableAutoMuting and, like the field above, read only in onViewCreated.
     */
    public boolean previewsEnabled = false;

    public NotificationsCallback listener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ClientConfigurationModel clientConfigurationModel = HPClientConfigurationRealmSync.getConfiguration();
        this.notificationsEnabled = clientConfigurationModel.enableAutoGhosting;
        this.previewsEnabled = clientConfigurationModel.enableAutoMuting;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((HPAnalytics)session.getAnalytics()).tracker.track("manage_notifications", null, true);

        // A refresh is scheduled before listening, so the next friends diff brings the toggles up
        // to date.
        getDataManager().myFriends.scheduleRefresh();
        getDataManager().myFriends.addListener(this, true);
        getDataManager().account.addObserver(this, true);
    }

    @Override
    public void onStop() {
        // A refresh is also scheduled here before both the friends listener and the account
        // observer are removed.
        getDataManager().myFriends.scheduleRefresh();
        getDataManager().myFriends.removeListener(this);
        getDataManager().account.removeObserver(this);
        super.onStop();
    }

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup frameLayout) {
        inflater.inflate(R.layout.notifications_fragment, frameLayout, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView exampleHouseIcon = view.findViewById(R.id.notification_example_house_icon);
        exampleHouseIcon.setText(Emoji.HOUSE.toString());

        final SectionHeader defaultSettings = view.findViewById(R.id.notification_manage_defaults_title_sectionheader);
        defaultSettings.setTitle(getContext().getString(R.string.settings_manage_notifications), true);

        headerView = view.findViewById(R.id.notification_manage_defaults_header_view);
        // The header's listener is a presenter built from the activity and the session.
        headerView.listener = NotificationsHeaderPresenter.Companion.newInstance(getActivity(), session);
        // Starts from configuration values only; later account or friends updates replace them
        // through updateToggles.
        headerView.setup(notificationsEnabled, previewsEnabled, NotificationRecyclerViewHeaderCell.Style.ADVANCED);

        View advancedCell = view.findViewById(R.id.notification_advanced_options_cell);
        advancedOptions = advancedCell;
        // The click listener gets this fragment; getAdvancedOptions exposes the cell view.
        advancedCell.setOnClickListener(new AdvancedOptionsClickListener(this));

        advancedLabel = view.findViewById(R.id.notification_advanced_options_enabled_label);
        houseUpdatesSwitch = view.findViewById(R.id.notification_houseparty_updates_cell_option);
        // Checked unless the account explicitly disables updates, so a missing account or settings
        // shows it on.
        houseUpdatesSwitch.setChecked(!hasDisabledUpdates());

        houseUpdatesSwitch.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                // Sends the inverse of the switch state after the click. Turning it on gives
                // isChecked true and sends "false" for disable_hp_updates. Errors go to
                // GenericErrorCallback.
                session.updateSetting("disable_hp_updates", String.valueOf(!houseUpdatesSwitch.isChecked()),
                        new GenericErrorCallback(getActivity(), session));
            }
        });

        final ClientConfigurationModel clientConfigurationModel =
                (ClientConfigurationModel) getDataManager().clientConfiguration.get();
        // The settings link gets a click handler and is made visible only when this configuration
        // flag is set.
        if (clientConfigurationModel.enabledSidekickPresenceNotisAndStatuses) {
            fortniteSettingsView = view.findViewById(R.id.notification_goto_fortnite_notification_settings);
            fortniteSettingsView.binding.gotoSettingsCell.setOnClickListener(new DebouncedClickListener2(1500L) {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        listener.onOptionsClicked();
                    }
                }
            });
            fortniteSettingsView.setVisibility(View.VISIBLE);
        }
    }

    public final View getAdvancedOptions() {
        return advancedOptions;
    }

    public final void updateNotificationState(final AccountModel pAccountModel) {
        HPMyFriends managedNotifications = getDataManager().myFriends;
        // Friends-list flags: someOnline drives the second toggle and the advanced label, and
        // someMuted drives the fourth.
        final boolean visibilityModeEnabled = managedNotifications.someOnline;
        final boolean previewsEnabled = managedNotifications.someMuted;
        final boolean pushSettingsEnabled;
        final boolean marketingSettingsEnabled;

        // Missing user or settings are treated as ghosting and muting both being off.
        if (pAccountModel.userAccount != null && pAccountModel.userAccount.settings != null) {
            pushSettingsEnabled = pAccountModel.userAccount.settings.ghosted;
            marketingSettingsEnabled = pAccountModel.userAccount.settings.notificationsMuted;
        } else {
            //if no settings, assume notifications are turned off.
            pushSettingsEnabled = false;
            marketingSettingsEnabled = false;
        }

        // Ghosting and muting are passed inverted, so the header receives sending and receiving.
        headerView.updateToggles(!pushSettingsEnabled, visibilityModeEnabled, !marketingSettingsEnabled, previewsEnabled);
        // The advanced label shows when either friends flag is true and is gone only when both are
        // false.
        advancedLabel.setVisibility(visibilityModeEnabled || previewsEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChanged(Object o) {
        // The account observer passes the account value, which is cast before use.
        updateNotificationState((AccountModel) o);
    }

    /** The account's own setting: Houseparty update notifications switched off. */
    public final boolean hasDisabledUpdates() {
        UserAccountModel account = session.getUserAccount();
        // False when the account or its settings are missing.
        return account != null && account.settings != null && account.settings.hpUpdatesDisabled;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Friends diffs carry no account, so the current account value is read and used for the
        // same recompute.
        updateNotificationState(getDataManager().account.getValue());
    }
}
