package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification settings' "house updates" switch keeps its choice on the server and in the account. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    HousepartyServer server;
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.configure(c -> c.setEnableAutoGhosting(true));  // the header's "notify my friends"
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void turningHouseUpdatesOffReachesTheServerAndTheAccount() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        NotificationsFragment notifications = (NotificationsFragment) SettingsTest.child(settings);
        assertTrue(notifications.houseUpdatesSwitch.isChecked());
        assertFalse(notifications.hasDisabledUpdates());

        AppRun.tap(notifications.houseUpdatesSwitch);
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann).getDisableHpUpdates());
        AppRun.idleUntil(notifications::hasDisabledUpdates);
    }

    /** The header's "notify my friends": off (confirmed) ghosts the account and each friend, on again needs no confirmation. */
    @Test
    public void notifyingFriendsOffGhostsTheAccountAndOnAgainUnghostsIt() throws Exception {
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        HouseActivity house = (HouseActivity) AppRun.launch();
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        NotificationsFragment notifications = (NotificationsFragment) SettingsTest.child(settings);

        AppRun.tap(notifications.headerView.sendCell.toggle);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann).getAutoGhost());
        // The friend's ghosting is written on the database's own thread, which the request to the server does not wait for.
        AppRun.idleUntil(() -> {
            try (io.realm.Realm realm = client.dataManager.dataStore.openRealm()) {
                return realm.where(com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo.class).equalTo("userId", bob).findFirst().isGhosting();
            }
        });
        AppRun.idleUntil(() -> client.getFeatures().account.getDeck().userAccount.settings.ghosted);
        AppRun.tap(notifications.headerView.sendCell.toggle);
        AppRun.idleUntil(() -> !server.accountPaths.settingsOf(ann).getAutoGhost());
    }
}
