/*
 * Settings screen for sidekick mode, shown as a menu card, with switches for auto start,
 * microphone, video and statuses, a connect or disconnect cell and a notifications settings
 * section. onViewCreated fills each cell from user preferences, client configuration and the
 * account's settings, hides the cells that the configuration turns off and attaches the listeners
 * built once in the constructor. Between onStart and onStop the fragment observes the account,
 * handled in onChanged, and the client configuration, handled by configObserver, to keep the
 * toggles and the connect cell current. Changes made here set dirty, and onDestroyView reports
 * them through callback only when dirty is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.manage_notifications.NotificationRecyclerViewHeaderCell;
import com.ralviza.houseparty.ui.manage_notifications.SidekickNotificationsSettingsView;
import com.ralviza.houseparty.ui.settings.SettingCell;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import android.widget.Toast;

import java.util.Objects;

public final class SidekickSettingsFragment extends BaseMenuCardFragment implements Observable.Observer2 {
    /**
     * Describes the binding property for the delegate; getBinding always passes this array's only
     * entry.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(SidekickSettingsFragment.class, "binding", "getBinding()Lcom/ralviza/houseparty/databinding/SidekickSettingsFragmentBinding;", 0)};

    public static final FragmentCompanion Companion = new FragmentCompanion(null);
    /**
     * Set when a setting changes from this screen, by the toggle listeners, by the statuses
     * listener and by NotificationSettingsListener; onDestroyView reads it to decide whether to
     * notify callback.
     */
    public boolean dirty;
    public final ThrottledClickListener2 connectClickListener;
    public final CompoundButton.OnCheckedChangeListener autoStartListener;
    public final CompoundButton.OnCheckedChangeListener microphoneListener;
    public final CompoundButton.OnCheckedChangeListener videoListener;
    public final CompoundButton.OnCheckedChangeListener statusListener;
    /**
     * Builds the binding from the fragment view with SidekickSettingsFragmentBinding::bind;
     * getBinding is the way to reach it.
     */
    public final FragmentViewBindingDelegate<SidekickSettingsFragmentBinding> binding = new FragmentViewBindingDelegate<>(this, SidekickSettingsFragmentBinding::bind);
    /**
     * Kept in a field so that onStop can pass removeObserver the same instance that onStart added.
     */
    public final Observable.Observer2<ClientConfigurationModel> configObserver = configuration -> {
        refreshNotificationToggles();
        updateConnectionCell();
    };
    /**
     * Told from onDestroyView that the screen is dirty; when null, no one is told.
     */
    public ViewDestroyListener callback;


    /**
     * Implemented by NotificationSettingsListener, which this fragment hands to the notifications
     * section.
     */
    public interface ViewDestroyListener {
        void onViewDestroyed();
    }


    /**
     * Every listener is built once here and reused each time the view is created, since
     * onViewCreated only attaches them to cells.
     */
    public SidekickSettingsFragment() {
        // Handles a tap on the connection cell. When connected it shows the disconnect prompt;
        // otherwise it starts account linking from settings with the sidekick funnel id.
        final class ConnectClickAction extends Lambda implements Function1 {

            ConnectClickAction() {
                super(1);
            }

            @Override // unnamed.Function1
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                if (SidekickSettingsFragment.this.isFortniteConnected()) {
                    FortniteDisconnectPrompt.build(SidekickSettingsFragment.this.getHostActivity(), SidekickSettingsFragment.this.session, "settings", null).show();
                } else {
                    LegalPromptFragment.AccountLinkLauncher accountLinkLauncher = LegalPromptFragment.Companion;
                    BaseActivity activity = SidekickSettingsFragment.this.getHostActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "baseUtilsActivity");
                    HpFeatureRegistry syncFeatures = SidekickSettingsFragment.this.getDataManager();
                    Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
                    NamedObservableValue<String> sidekickFunnelId = syncFeatures.sidekickFunnelId;
                    Intrinsics.checkNotNullExpressionValue(sidekickFunnelId, "syncFeatures.sidekickFunnelId");
                    accountLinkLauncher.start(activity, "settings", sidekickFunnelId, null);
                }
                return Unit.INSTANCE;
            }
        }

        this.connectClickListener = new ThrottledClickListener2(0L, new ConnectClickAction(), 1);
        // The kind selects the branch in ToggleListener: 0 is auto start, 2 is microphone and 1 is
        // video.
        this.autoStartListener = new ToggleListener(0, this);
        this.microphoneListener = new ToggleListener(2, this);
        this.videoListener = new ToggleListener(1, this);
        // Sends the new statuses choice only when it differs from the account's stored
        // fortniteStatusEnabled, which reads as false when there are no settings. Setting the
        // switch in code, as onError and onChanged do, can reach this listener too; the equality
        // check keeps such calls from sending anything when the value matches the stored one.
        // Example: the stored value is true and the user turns it off, so isChecked is false, the
        // values differ and a request goes out.
        this.statusListener = new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                boolean statusEnabled;
                UserSettingsSnapshot accountStatus = SidekickSettingsFragment.this.getAccountStatus();
                if (accountStatus != null) {
                    statusEnabled = accountStatus.fortniteStatusEnabled;
                } else {
                    statusEnabled = false;
                }
                if (statusEnabled != isChecked) {
                    SidekickSettingsFragment.this.dirty = true;
                    SyncManager session = SidekickSettingsFragment.this.session;
                    SyncCallback3 callback = new SyncCallback3() {
                        // On failure the switch is put back to the value it had before the change
                        // and a generic error toast is shown; the toast is skipped when the
                        // fragment has no context, for example after it is detached.
                        @Override
                        public void onError(SyncError syncError) {
                            Intrinsics.checkNotNullParameter(syncError, "error");
                            SidekickSettingsFragment sidekickSettingsFragment = SidekickSettingsFragment.this;
                            SwitchCompat switchCompat = sidekickSettingsFragment.getBinding().enableFortniteStatuses.binding.settingCellSwitch;
                            Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.settingCellSwitch");
                            switchCompat.setChecked(!isChecked);
                            Context context = sidekickSettingsFragment.getContext();
                            if (context != null) {
                                SyncManager syncManager = sidekickSettingsFragment.session;
                                Intrinsics.checkNotNullExpressionValue(context, "it");
                                String string = context.getResources().getString(R.string.generic_error);
                                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Tracks set_fn_status as enabled or disabled only after the call has
                        // succeeded.
                        @Override // unnamed.SyncCallback3
                        public void onSuccess(Object obj) {
                            SyncManager syncManager = SidekickSettingsFragment.this.session;
                            Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                            AnalyticsTracker2 syncAnalytics = syncManager.getAnalytics();
                            String state = isChecked ? "enabled" : "disabled";
                            ((HPAnalytics) syncAnalytics).trackSettings("set_fn_status", "settings", state, null);
                        }
                    };
                    // Status sharing goes with the account's notification settings; the other two
                    // are sent as they are.
                    boolean send = accountStatus != null && accountStatus.sendFortniteNotifications;
                    boolean receive = accountStatus != null && !accountStatus.darkModeEnabled;
                    // With no account settings, both send and receive go out as false; the
                    // statuses value is always the new isChecked.
                    session.setNotificationSettings(send, receive, isChecked, callback);
                }
            }
        };
    }

    public final SidekickSettingsFragmentBinding getBinding() {
        return this.binding.getValue(this, properties[0]);
    }

    @Override
    public BaseMenuCardFragment.LayoutStyle getLayoutStyle() {
        return BaseMenuCardFragment.LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    /**
     * super runs first. callback hears about the destruction only when something on this screen
     * changed and a callback is set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.dirty) {
            ViewDestroyListener viewDestroyListener = this.callback;
            if (viewDestroyListener != null) {
                viewDestroyListener.onViewDestroyed();
            }
        }
    }

    /**
     * The account is observed by this fragment itself through onChanged. Both registrations are
     * undone in onStop, so updates arrive only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        HpFeatureRegistry features = getDataManager();
        Intrinsics.checkNotNullExpressionValue(features, "syncFeatures");
        features.account.addObserver(this, true);
        HpFeatureRegistry configFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(configFeatures, "syncFeatures");
        // Any configuration update re-reads the notification toggles and the connect cell, because
        // either may depend on flags that just changed.
        configFeatures.clientConfiguration.addObserver(this.configObserver, false);
    }

    /**
     * Removes the same observer instances that onStart added, before handing over to super.
     */
    @Override
    public void onStop() {
        HpFeatureRegistry features = getDataManager();
        Intrinsics.checkNotNullExpressionValue(features, "syncFeatures");
        features.account.removeObserver(this);
        HpFeatureRegistry configFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(configFeatures, "syncFeatures");
        configFeatures.clientConfiguration.removeObserver(this.configObserver);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Auto start is always shown; its switch starts from the stored preference and uses the
        // kind 0 ToggleListener.
        SettingCell settingCell = getBinding().autoStartSettingCell;
        settingCell.updateCell(R.drawable.vector_settings_fortnite_mode_auto_start, R.string.fortnite_mode_start_automatically_title, R.string.fortnite_mode_start_automatically_subtitle, null, false);
        settingCell.setSwitchState(true, this.session.getUserPreferences().getShouldAutoStartSidekickMode(), this.autoStartListener);
        SyncManager session = this.session;
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        HpFeatureRegistry features = session.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        Observable<ClientConfigurationModel> clientConfiguration = features.clientConfiguration;
        Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncManager.features.clientConfiguration");
        // The microphone cell depends on enableSidekickHpAsMic, read once here. configObserver
        // does not rerun this code, so a later configuration change shows or hides the cell only
        // when the view is created again.
        if (clientConfiguration.getValue().enableSidekickHpAsMic) {
            ViewGroup viewGroup = getBinding().fnMicrophoneSettingCell;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.fnMicrophoneSettingCell");
            viewGroup.setVisibility(View.VISIBLE);
            SettingCell micCell = getBinding().fnMicrophoneSettingCell;
            micCell.updateCell(R.drawable.ic_fn_mode_mic_on, R.string.fortnite_mode_mic_settings_title, R.string.fortnite_mode_mic_settings_subtitle, null, false);
            micCell.setSwitchState(true, this.session.getUserPreferences().getShouldUseHpAsMicrophone(), this.microphoneListener);
        } else {
            ViewGroup micCell = getBinding().fnMicrophoneSettingCell;
            Intrinsics.checkNotNullExpressionValue(micCell, "binding.fnMicrophoneSettingCell");
            micCell.setVisibility(View.GONE);
        }
        SettingCell videoCell = getBinding().enableVideoSettingCell;
        // Video visibility comes from a separate configuration source,
        // HPClientConfigurationRealmSync, and is checked once per view creation.
        if (HPClientConfigurationRealmSync.getConfiguration().isVirtualBackgroundsEnabled()) {
            Intrinsics.checkNotNullExpressionValue(videoCell, "it");
            videoCell.setVisibility(View.VISIBLE);
            videoCell.updateCell(R.drawable.ic_enable_camera2, R.string.fortnite_mode_enable_video_title, R.string.fortnite_mode_enable_video_subtitle, null, false);
            videoCell.setSwitchState(true, this.session.getUserPreferences().getEnableVideoWhenStartSidekickMode(), this.videoListener);
        } else {
            Intrinsics.checkNotNullExpressionValue(videoCell, "it");
            videoCell.setVisibility(View.GONE);
        }
        updateConnectionCell();
        // The notifications section and the statuses cell are shown only when the configuration
        // enables sidekick notifications and statuses; otherwise both are hidden.
        if (isSidekickNotificationsEnabled()) {
            FragmentActivity activity = getActivity();
            // Without an activity the notifications section gets no listener and is not made
            // visible, so refreshNotificationToggles later skips it; the statuses cell below is
            // still set up.
            if (activity != null) {
                SidekickNotificationsSettingsView sidekickNotificationSettingsView = getBinding().sidekickNotificationSettingsView;
                Intrinsics.checkNotNullExpressionValue(activity, "fragmentActivity");
                SyncManager syncManager = this.session;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                Bundle arguments = getArguments();
                // The source passed to the listener is the METHOD argument, or settings when there
                // are no arguments or no such key.
                String string = arguments != null ? arguments.getString("METHOD") : null;
                if (string == null) {
                    string = "settings";
                }
                // The listener is stored on the view, where refreshNotificationToggles later reads
                // it back; both toggles start from its current send and receive answers.
                SidekickNotificationsSettingsListener sidekickNotificationsSettingsListener = new SidekickNotificationsSettingsListener(activity, syncManager, string);
                sidekickNotificationSettingsView.listener = sidekickNotificationsSettingsListener;
                NotificationRecyclerViewHeaderCell notificationRecyclerViewHeaderCell = sidekickNotificationSettingsView.binding.fnSendNotification;
                Intrinsics.checkNotNullExpressionValue(notificationRecyclerViewHeaderCell, "binding.fnSendNotification");
                boolean isSendChecked = sidekickNotificationsSettingsListener.isSendChecked();
                notificationRecyclerViewHeaderCell.toggle.setChecked(isSendChecked);
                NotificationRecyclerViewHeaderCell receiveCell = sidekickNotificationSettingsView.binding.fnReceiveNotification;
                Intrinsics.checkNotNullExpressionValue(receiveCell, "binding.fnReceiveNotification");
                boolean isReceiveChecked = sidekickNotificationsSettingsListener.isReceiveChecked();
                receiveCell.toggle.setChecked(isReceiveChecked);
                // Changes made inside the notifications section mark this fragment dirty through
                // this callback.
                NotificationSettingsListener notificationSettingsListener = new NotificationSettingsListener(activity, this);
                sidekickNotificationSettingsView.callback = notificationSettingsListener;
                sidekickNotificationSettingsView.setVisibility(View.VISIBLE);
            }
            SettingCell statusesCell = getBinding().enableFortniteStatuses;
            statusesCell.setVisibility(View.VISIBLE);
            statusesCell.updateCell(null, R.string.fortnite_mode_settings_statuses_title, R.string.fortnite_mode_settings_statuses_subtitle, null, true);
            UserSettingsSnapshot accountStatus = getAccountStatus();
            // The statuses switch starts from the account's stored value, or false when there are
            // no settings.
            statusesCell.setSwitchState(true, accountStatus != null ? accountStatus.fortniteStatusEnabled : false, this.statusListener);
            Intrinsics.checkNotNullExpressionValue(statusesCell, "binding.enableFortniteSt…          )\n            }");
        } else {
            LinearLayout linearLayout = getBinding().sidekickNotificationSettingsView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.sidekickNotificationSettingsView");
            linearLayout.setVisibility(View.GONE);
            ViewGroup statusesCell = getBinding().enableFortniteStatuses;
            Intrinsics.checkNotNullExpressionValue(statusesCell, "binding.enableFortniteStatuses");
            statusesCell.setVisibility(View.GONE);
        }
        // A LINKED_ACTION argument scrolls the notifications section into view. scrollToDescendant
        // exists only from API 29 on, so older devices ask the parent to focus that child instead.
        Bundle arguments = getArguments();
        boolean linkedAction = arguments != null ? arguments.getBoolean("LINKED_ACTION") : false;
        if (linkedAction) {
            if (Build.VERSION.SDK_INT >= 29) {
                getBinding().sidekickSettingsScrollview.scrollToDescendant(getBinding().sidekickNotificationSettingsView);
            } else {
                LinearLayout notificationsView = getBinding().sidekickNotificationSettingsView;
                Intrinsics.checkNotNullExpressionValue(notificationsView, "binding.sidekickNotificationSettingsView");
                notificationsView.getParent().requestChildFocus(getBinding().sidekickNotificationSettingsView, getBinding().sidekickNotificationSettingsView);
            }
        }
        // Reports the settings screen once for each time the view is created.
        SyncManager analyticsSession = this.session;
        Intrinsics.checkNotNullExpressionValue(analyticsSession, "syncManager");
        ((HPAnalytics) analyticsSession.getAnalytics()).tracker.trackScreen("fn_mode_settings", null, true);
    }

    /**
     * Inflates the screen layout straight into the container given by the base class and attaches
     * it (the third argument is true), so nothing needs to be returned.
     */
    @Override
    public void inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        layoutInflater.inflate(R.layout.sidekick_settings_fragment, viewGroup, true);
    }

    /**
     * Walks from the session's features to the account, the account model and the user account.
     * Returns null when there is no user account, and callers read that as every setting off.
     */
    public final UserSettingsSnapshot getAccountStatus() {
        SyncManager session = this.session;
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        HpFeatureRegistry features = session.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        AuthenticationInfoViewModel account = features.account;
        Intrinsics.checkNotNullExpressionValue(account, "syncManager.features.account");
        AccountModel accountModel = account.getValue();
        Intrinsics.checkNotNullExpressionValue(accountModel, "syncManager.features.account.accountModel");
        UserAccountModel userAccountModel = accountModel.userAccount;
        if (userAccountModel != null) {
            return userAccountModel.settings;
        }
        return null;
    }

    /**
     * False when no user account is loaded; otherwise the answer of hasEpicAccount.
     */
    public final boolean isFortniteConnected() {
        boolean connected;
        SyncManager session = this.session;
        Intrinsics.checkNotNullExpressionValue(session, "syncManager");
        UserAccountModel userAccount = session.getUserAccount();
        if (userAccount != null) {
            connected = userAccount.hasEpicAccount();
        } else {
            connected = false;
        }
        return connected;
    }

    /**
     * The configuration is read on each call, so the result follows the latest client
     * configuration value.
     */
    public final boolean isSidekickNotificationsEnabled() {
        HpFeatureRegistry syncFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
        Observable<ClientConfigurationModel> clientConfiguration = syncFeatures.clientConfiguration;
        Intrinsics.checkNotNullExpressionValue(clientConfiguration, "syncFeatures.clientConfiguration");
        return clientConfiguration.getValue().enabledSidekickPresenceNotisAndStatuses;
    }

    /**
     * When connected, the cell shows the disconnect title with no subtitle; otherwise it shows the
     * connect title with a subtitle. The click listener is set again each time, but it is the same
     * throttled instance, and its action checks isFortniteConnected again when tapped.
     */
    public final void updateConnectionCell() {
        SettingCell settingCell = getBinding().fortniteConnectionSettingCell;
        settingCell.setRightArrowVisible(true);
        if (isFortniteConnected()) {
            settingCell.updateCell(Integer.valueOf(R.drawable.sidekick_settings_f), R.string.fortnite_mode_disconnect_fortnite, null, null, false);
        } else {
            settingCell.updateCell(Integer.valueOf(R.drawable.sidekick_settings_f), R.string.fortnite_mode_connect_fortnite, R.string.fortnite_mode_talk_to_your_friends_while_gaming, null, false);
        }
        settingCell.setOnClickListener(this.connectClickListener);
    }

    /**
     * Runs only when notifications are enabled and onViewCreated installed a listener on the view.
     * It reads send and receive from that listener again, so the toggles match the latest account
     * or configuration.
     */
    public final void refreshNotificationToggles() {
        SidekickNotificationsSettingsView.Listener sidekickNotificationsSettingsListener;
        if (isSidekickNotificationsEnabled() && (sidekickNotificationsSettingsListener = getBinding().sidekickNotificationSettingsView.listener) != null) {
            NotificationRecyclerViewHeaderCell notificationRecyclerViewHeaderCell = getBinding().sidekickNotificationSettingsView.binding.fnSendNotification;
            Intrinsics.checkNotNullExpressionValue(notificationRecyclerViewHeaderCell, "binding.fnSendNotification");
            boolean isSendChecked = sidekickNotificationsSettingsListener.isSendChecked();
            notificationRecyclerViewHeaderCell.toggle.setChecked(isSendChecked);
            NotificationRecyclerViewHeaderCell receiveCell = getBinding().sidekickNotificationSettingsView.binding.fnReceiveNotification;
            Intrinsics.checkNotNullExpressionValue(receiveCell, "binding.fnReceiveNotification");
            boolean isReceiveChecked = sidekickNotificationsSettingsListener.isReceiveChecked();
            receiveCell.toggle.setChecked(isReceiveChecked);
        }
    }

    /**
     * Account observer callback registered in onStart. It refreshes the notification toggles, may
     * offer the opt-in dialog, then sets the statuses switch to the stored value.
     */
    @Override // unnamed.Observable.Observer2
    public void onChanged(Object obj) {
        boolean statusEnabled;
        AccountModel accountModel = (AccountModel) obj;
        Intrinsics.checkNotNullParameter(accountModel, "accountModel");
        refreshNotificationToggles();
        if (isSidekickNotificationsEnabled() && isFortniteConnected()) {
            SyncManager syncManager = this.session;
            Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
            // areEqual against TRUE treats a missing preference as not shown, so the dialog is
            // offered until the preference becomes true. It also needs a fragment manager and an
            // activity, and the activity is cast to BaseActivity.
            if (!Intrinsics.areEqual(syncManager.getUserPreferences().sidekickOptInShown().get(), Boolean.TRUE)) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "it");
                        BaseActivity baseActivity = (BaseActivity) activity;
                        SyncManager dialogSession = this.session;
                        Intrinsics.checkNotNullExpressionValue(dialogSession, "syncManager");
                        SyncManager flagsSession = this.session;
                        Intrinsics.checkNotNullExpressionValue(flagsSession, "syncManager");
                        SidekickOptInDialogFragment.Companion.show("sign_up", fragmentManager, baseActivity, dialogSession, new FeatureFlagsHelper(flagsSession), "SidekickSettingsFragment");
                    }
                }
            }
        }
        // Putting the switch back to the stored value undoes any change on screen that the account
        // does not hold. The statuses listener's equality check keeps this from sending a request.
        SwitchCompat switchCompat = getBinding().enableFortniteStatuses.binding.settingCellSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.settingCellSwitch");
        UserSettingsSnapshot accountStatus = getAccountStatus();
        if (accountStatus != null) {
            statusEnabled = accountStatus.fortniteStatusEnabled;
        } else {
            statusEnabled = false;
        }
        switchCompat.setChecked(statusEnabled);
    }

    public static final class FragmentCompanion {
        public FragmentCompanion(DefaultConstructorMarker marker) {
        }
    }
}
