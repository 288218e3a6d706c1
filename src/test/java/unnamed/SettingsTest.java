/*
 * Drives the drawer's settings card in Robolectric against a HousepartyServer that each test
 * starts, with Ann signed in and camera and audio granted. A test launches HouseActivity, opens
 * the card with EditProfileTest.openSettings, taps rows, then checks one of three things: which
 * child fragment the card shows, which activity was started, or what the server stored for Ann.
 * The helpers child and back are shared by the tests: child runs the main looper before reading
 * the card's child container, and back returns to the list before the next row is tapped. The
 * sidekick tests reload the configuration after launch and wait for the synced flag before they
 * open the card.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The drawer's settings card: its sub-screens, the licences page, the experiment picker (ten taps on the title) and private mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Started anew in each set-up and stopped in tear-down, so no test sees another's accounts or
     * settings.
     */
    HousepartyServer server;
    /**
     * The account id that addAccount returns; tests use it to look up Ann's stored settings and
     * language on the server.
     */
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        // Ann is created on the server before signIn, so the sign-in has an account to match.
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        // Granted on the application's shadow before any activity is launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        // Each test's server is stopped here, so the next set-up can start a fresh one.
        server.stop();
    }

    /**
     * Returns whatever sits in the card's child container, or null while the list is showing. The
     * row tap only schedules the fragment transaction, so up to two seconds of main-looper work
     * are run first to let it commit.
     */
    static Fragment child(SettingsCardFragment settings) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
    }

    /** The card header's back button, which leaves a sub-screen for the list. */
    static void back(SettingsCardFragment settings) {
        // The back button lives in the card's own view, not in the child fragment's view.
        AppRun.tap(settings.getView().findViewById(R.id.left_button));
        // This polls instead of idling for a fixed time: the next tapRow needs the list back, and
        // idleUntil returns as soon as the container is empty.
        AppRun.idleUntil(() -> settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container) == null);
    }

    @Test
    public void theSubScreensOpenAndPrivateModeReachesTheServer() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        assertTrue(child(settings) instanceof NotificationsFragment);
        back(settings);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.PRIVACY);
        assertTrue(child(settings) instanceof PrivacyPolicyFragment);
        back(settings);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.HOUSE_RULES);
        assertTrue(child(settings) instanceof HouseRulesFragment);
        back(settings);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.LICENSES_TEXT);
        // The licences row starts a separate activity instead of a child fragment, so there is
        // nothing to go back from. The started intent is read from the activity's shadow.
        Intent licences = shadowOf(house).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, licences.getAction());

        // The title is looked up once, and every tap in the loop goes to that same view.
        View title = settings.getView().findViewById(R.id.title_text_view);
        for (int tap = 0; tap < 10; tap++) {
            AppRun.tap(title);
        }
        // The EXPERIMENTS row is tapped only after all ten title taps have gone through.
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.EXPERIMENTS);
        assertTrue(child(settings) instanceof ExperimentPickerFragment);
        back(settings);

        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.PRIVATE_MODE);
        // The confirmation dialog is shown only after queued main-looper work runs, so the looper
        // is idled before getLatestDialog is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // settingsOf can be null until the first settings write reaches the server, hence the null
        // check before getPrivateMode.
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann) != null && server.accountPaths.settingsOf(ann).getPrivateMode());
        // The client session's own flag is polled separately, because a stored server value does
        // not by itself show that the client has updated.
        AppRun.idleUntil(() -> settings.session.isPrivateModeEnabled());

        // The notifications screen's house-updates switch is a user setting too; private mode stays on.
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        // Reopening the notifications screen makes child return a new fragment, whose switch
        // reflects the current settings.
        NotificationsFragment notifications = (NotificationsFragment) child(settings);
        // The house-updates switch starts checked, so one tap turns it off.
        assertTrue(notifications.houseUpdatesSwitch.isChecked());
        AppRun.tap(notifications.houseUpdatesSwitch);
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann).getDisableHpUpdates());
        // Checks that writing the notifications setting did not reset the private mode stored
        // earlier.
        assertTrue(server.accountPaths.settingsOf(ann).getPrivateMode());
        // Also waits for the fragment's own view of the change, not only the server's.
        AppRun.idleUntil(notifications::hasDisabledUpdates);
    }

    /** The privacy screen's Privacy policy and Terms of service rows open their pages. */
    @Test
    public void thePrivacyScreensRowsOpenThePolicyAndTheTerms() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.PRIVACY);
        View privacy = child(settings).getView();
        AppRun.tap(privacy.findViewById(R.id.privacy_policy_fragment_privacy_policy_cell));
        // The privacy URL comes from the current Environment2, and it is compared with the
        // intent's data Uri.
        assertEquals(Environment2.getCurrent().getPrivacyUrl(), shadowOf(house).getNextStartedActivity().getData());
        AppRun.tap(privacy.findViewById(R.id.privacy_policy_fragment_terms_of_service_cell));
        // The terms address is a fixed string, so it is compared as the data string.
        assertEquals("https://app.example/terms-of-service", shadowOf(house).getNextStartedActivity().getDataString());
    }

    /** The card's rows (Edit profile, notifications, Log out) show no switch; a switch row of a settings screen shows its switch. */
    @Test
    public void onlyTheSwitchRowsShowASwitch() throws Exception {
        // The sidekick flag is set in the server's configuration before launch; the row depends on
        // the client seeing it.
        server.state.configure(c -> c.getConfig2Builder().setEnableSidekick(true));
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppComponentHolder.instance.configLoader.retry();  // the configuration loads again
        // Waits until the synced configuration reports sidekick on, so the card is built with the
        // SIDEKICK row present.
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableSidekick);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        for (SettingsMenuItems.SettingsItemType type : new SettingsMenuItems.SettingsItemType[] {SettingsMenuItems.SettingsItemType.EDIT_PROFILE,
                SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS, SettingsMenuItems.SettingsItemType.LOGOUT}) {
            com.ralviza.houseparty.ui.settings.SettingCell row = (com.ralviza.houseparty.ui.settings.SettingCell) EditProfileTest.row(settings, type);
            // The row type's name is the assertion message, so a failure names the row that showed
            // a switch.
            assertEquals(type.name(), View.GONE, row.binding.settingCellSwitch.getVisibility());
        }
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.SIDEKICK);
        SidekickSettingsFragment sidekick = (SidekickSettingsFragment) child(settings);
        // The switch checked here is inside the auto-start cell of the sidekick screen, not on a
        // row of the card.
        assertEquals(View.VISIBLE, sidekick.getBinding().autoStartSettingCell.binding.settingCellSwitch.getVisibility());
    }

    /** With sidekick on in the configuration, the settings card has the sidekick row and its settings screen. */
    @Test
    public void theSidekickSettingsOpenWhenTheConfigurationHasSidekick() throws Exception {
        server.state.configure(c -> c.getConfig2Builder().setEnableSidekick(true));
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppComponentHolder.instance.configLoader.retry();  // the configuration loads again
        // Without this wait, openSettings could build the list before the flag arrives, and tapRow
        // would find no SIDEKICK row.
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableSidekick);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.SIDEKICK);
        assertTrue(child(settings) instanceof SidekickSettingsFragment);
    }

    /** The device's language reaches /me/language when the app starts, and again after it changes (the app comes back to the front); an empty one is refused. */
    @Test
    public void theLanguageIsKeptOnTheServer() throws Exception {
        // The JVM default locale is saved here and restored in the finally block, so later tests
        // never start with the French locale.
        java.util.Locale before = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(java.util.Locale.US);
            HouseActivity house = (HouseActivity) AppRun.launch();
            // Locale.US is sent as the tag "en-US", and Locale.FRANCE later as "fr-FR".
            AppRun.idleUntil(() -> "en-US".equals(server.settingsPaths.languageOf(ann)));
            java.util.Locale.setDefault(java.util.Locale.FRANCE);
            // The enabler's lifecycle callbacks are called directly in pause, stop, start, resume
            // order. This stands in for the app going to the background and back without
            // recreating the activity.
            Enabler enabler = ((HousePartyClient) AppComponentHolder.getInstance()).enabler;
            enabler.onActivityPaused(house);
            enabler.onActivityStopped(house);
            enabler.onActivityStarted(house);
            enabler.onActivityResumed(house);
            AppRun.idleUntil(() -> "fr-FR".equals(server.settingsPaths.languageOf(ann)));
        } finally {
            java.util.Locale.setDefault(before);
        }
        // A one-element array lets the anonymous callback set a result that the polling lambda can
        // read.
        boolean[] failed = new boolean[1];
        // An empty language is sent after the locale has already been restored; only onError marks
        // the call as refused.
        AppComponentHolder.getInstance().setLanguage("", new SyncCallback3<kotlin.Unit>() {
            @Override
            public void onSuccess(kotlin.Unit result) {
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                failed[0] = true;
            }
        });
        AppRun.idleUntil(() -> failed[0]);
        // After the refusal, the server still holds the last accepted tag.
        assertEquals("fr-FR", server.settingsPaths.languageOf(ann));
    }

    /** The card's red Log out reads against its row (a contrast of at least 3:1) and lies beside the row's icon, not on it. */
    @Test
    public void theLogOutRowsTitleReadsAgainstItsRow() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        com.ralviza.houseparty.ui.settings.SettingCell row = (com.ralviza.houseparty.ui.settings.SettingCell) EditProfileTest.row(settings, SettingsMenuItems.SettingsItemType.LOGOUT);
        android.widget.TextView title = row.binding.settingCellTitleTextView;
        assertEquals("Log out", title.getText().toString());
        // getCurrent picks the background drawable for the row's present, unpressed state; the
        // cast expects a plain colour.
        int back = ((android.graphics.drawable.ColorDrawable) row.getBackground().getCurrent()).getColor();  // the unpressed state
        // calculateContrast returns a ratio from 1 (same colour) to 21 (black on white); the title
        // must reach at least 3.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(), back) >= 3);
        int[] text = new int[2];
        int[] icon = new int[2];
        title.getLocationInWindow(text);
        row.binding.settingCellImageView.getLocationInWindow(icon);
        // Index 0 holds the x coordinate in the window. With the icon at x 16 and width 24, the
        // title must start at x 40 or further right.
        assertTrue(text[0] >= icon[0] + row.binding.settingCellImageView.getWidth());
    }

    /** The Fortnite mode screen's Microphone switch, tapped, stores the choice (with sidekick and its microphone on in the configuration). */
    @Test
    public void theFortniteModeMicrophoneSwitchStoresTheChoice() throws Exception {
        // Both the sidekick flag and its microphone flag are turned on, and the test later waits
        // for the microphone flag.
        server.state.configure(c -> c.getConfig2Builder().setEnableSidekick(true).setEnableSidekickHpAsMic(true));
        server.state.linkEpic(ann, "ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppComponentHolder.instance.configLoader.retry();  // the configuration loads again
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableSidekickHpAsMic);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.SIDEKICK);
        SidekickSettingsFragment sidekick = (SidekickSettingsFragment) child(settings);
        // The choice is read from the session's user data, cast to AppPreferences.
        AppPreferences preferences = (AppPreferences) settings.session.getUserData();
        // The starting value is read first, so the test passes whichever value it starts from, as
        // long as the tap flips it.
        boolean before = preferences.getShouldUseHpAsMicrophone();
        AppRun.tap(sidekick.getBinding().fnMicrophoneSettingCell.binding.settingCellSwitch);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Checked after idling, so the tap's write has been applied.
        assertEquals(!before, preferences.getShouldUseHpAsMicrophone());
    }
}
