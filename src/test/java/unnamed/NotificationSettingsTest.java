package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.RoomBannersTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification settings' switches (house updates, notify my friends, each friend's) keep their choice on the server and in the app. */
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

    /**
     * In Advanced notifications, Kofi's "Get notifications" turned off stays off after the server's answer, and his hi raises
     * no banner while Lotte's does; on again sends NotificationsEnable. His "Send notifications" off ghosts him and stays off,
     * while his hi still reaches Ann.
     */
    @Test
    public void oneFriendsNotificationSwitchesHoldAndKeepHisHiQuiet() throws Exception {
        String kofi = server.state.addAccount("kofi", "pw-kofi", "Kofi");
        String lotte = server.state.addAccount("lotte", "pw-lotte", "Lotte");
        server.state.befriend(ann, kofi);
        server.state.befriend(ann, lotte);
        HouseActivity house = (HouseActivity) AppRun.launch();
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 2);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        AppRun.tap(((NotificationsFragment) SettingsTest.child(settings)).getAdvancedOptions());
        AdvancedNotificationsFragment advanced = (AdvancedNotificationsFragment) SettingsTest.child(settings);
        AppRun.idleUntil(() -> cell(advanced, kofi) != null && cell(advanced, lotte) != null);
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(com.herzick.houseparty.R.id.house_activity_notification_view);

        AppRun.tap(cell(advanced, kofi).notificationSwitch);
        AppRun.idleUntil(() -> !server.state.notifies(kofi, ann));
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("kofi", "pw-kofi", "device"), "").getTokenId());
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("lotte", "pw-lotte", "device"), "").getTokenId());
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Lotte says hi"));
        assertFalse(RoomBannersTest.banners(banners).contains("Kofi says hi"));
        assertFalse(cell(advanced, kofi).notificationSwitch.isChecked() || stored(client, kofi, r -> r.getNotificationsEnabled()));
        assertTrue(cell(advanced, lotte).notificationSwitch.isChecked());
        AppRun.tap(cell(advanced, kofi).notificationSwitch);
        AppRun.idleUntil(() -> server.state.notifies(kofi, ann));

        AppRun.tap(cell(advanced, kofi).ghostSwitch);
        AppRun.idleUntil(() -> !server.state.notifies(ann, kofi));
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("kofi", "pw-kofi", "device"), "").getTokenId());
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Kofi says hi"));
        assertFalse(cell(advanced, kofi).ghostSwitch.isChecked());
        assertTrue(stored(client, kofi, r -> r.isGhosting()) && cell(advanced, kofi).notificationSwitch.isChecked());
        AppRun.tap(cell(advanced, kofi).ghostSwitch);
        AppRun.idleUntil(() -> server.state.notifies(ann, kofi));
    }

    /** The Advanced notifications row of the user, once bound. */
    static NotificationCellView cell(AdvancedNotificationsFragment advanced, String userId) {
        for (int i = 0; i < advanced.recyclerView.getChildCount(); i++) {
            if (advanced.recyclerView.getChildAt(i) instanceof NotificationCellView row && row.user != null && row.user.id.equals(userId)) {
                return row;
            }
        }
        return null;
    }

    /** One setting of the app's stored relationship with the user. */
    static boolean stored(HousePartyClient client, String userId, java.util.function.Predicate<com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo> setting) {
        try (io.realm.Realm realm = client.dataManager.dataStore.openRealm()) {
            return setting.test(realm.where(com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo.class).equalTo("userId", userId).findFirst());
        }
    }
}
