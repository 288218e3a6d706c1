/*
 * Drives the notification settings as Ann: each test signs her in with auto ghosting enabled in
 * the server configuration, opens Settings, then Manage notifications and sometimes Advanced
 * notifications, and taps switches. Results are checked in three places: the server's stored
 * account settings or notify relations, the app's state (the fragment, the account deck and the
 * relationships stored in Realm), and what reaches users afterwards as in-app banners or socket
 * notifications. advancedWithFriends builds the shared state for the per-friend tests, while cell
 * and stored read one friend's row and stored relationship.
 */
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
    /**
     * Ann's user id, returned when her account is added.
     */
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.configure(c -> c.setEnableAutoGhosting(true));  // the header's "notify my friends"
        AppRun.signIn("ann", "pw-ann");
        // Camera and microphone are granted before any test launches the house.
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
        // Updates start on, so the tap below turns them off.
        assertTrue(notifications.houseUpdatesSwitch.isChecked());
        assertFalse(notifications.hasDisabledUpdates());

        AppRun.tap(notifications.houseUpdatesSwitch);
        // The server's stored setting changes first; the fragment's own state is polled after it.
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

        // Turning 'notify my friends' off asks for confirmation; the looper is idled so the dialog
        // is showing before its positive button is tapped.
        AppRun.tap(notifications.headerView.sendCell.toggle);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann).getAutoGhost());
        // The friend's ghosting is written on the database's own thread, which the request to the server does not wait for.
        AppRun.idleUntil(() -> {
            // The Realm is opened and closed within each poll by try-with-resources, and the
            // ghosting flag is read before it closes.
            try (io.realm.Realm realm = client.dataManager.dataStore.openRealm()) {
                return realm.where(com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo.class).equalTo("userId", bob).findFirst().isGhosting();
            }
        });
        // The account's own ghosted flag in the app follows too.
        AppRun.idleUntil(() -> client.getFeatures().account.getDeck().userAccount.settings.ghosted);
        // Turning it back on needs no dialog, so a single tap reaches the server.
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
        // Both are Ann's friends, with their rows bound in Advanced notifications.
        AdvancedNotificationsFragment advanced = advancedWithFriends(kofi, lotte);
        HouseActivity house = (HouseActivity) advanced.requireActivity();
        HousePartyClient client = AppComponentHolder.instance;
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(com.herzick.houseparty.R.id.house_activity_notification_view);

        // Kofi's notification switch off: the server then no longer has Kofi notifying Ann.
        AppRun.tap(cell(advanced, kofi).notificationSwitch);
        AppRun.idleUntil(() -> !server.state.notifies(kofi, ann));
        // Kofi and Lotte each sign in by request and greet Ann, Kofi first.
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("kofi", "pw-kofi", "device"), "").getTokenId());
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("lotte", "pw-lotte", "device"), "").getTokenId());
        // Lotte's banner is awaited; Kofi's hi was sent earlier, so its absence is checked only
        // after Lotte's shows.
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Lotte says hi"));
        assertFalse(RoomBannersTest.banners(banners).contains("Kofi says hi"));
        // Neither the switch nor the stored relationship went back on after the server's answer.
        assertFalse(cell(advanced, kofi).notificationSwitch.isChecked() || stored(client, kofi, r -> r.getNotificationsEnabled()));
        assertTrue(cell(advanced, lotte).notificationSwitch.isChecked());
        AppRun.tap(cell(advanced, kofi).notificationSwitch);
        // On again: the server has Kofi notifying Ann once more.
        AppRun.idleUntil(() -> server.state.notifies(kofi, ann));

        // Kofi's ghost switch off removes Ann notifying Kofi on the server, which leaves Kofi's hi
        // to Ann unaffected.
        AppRun.tap(cell(advanced, kofi).ghostSwitch);
        AppRun.idleUntil(() -> !server.state.notifies(ann, kofi));
        FriendRequestTest.send(new GreetUserRequest(ann), FriendRequestTest.send(new SignInTask("kofi", "pw-kofi", "device"), "").getTokenId());
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Kofi says hi"));
        // Unchecked means off, matching the stored ghosting, while the notification switch from
        // above stays on.
        assertFalse(cell(advanced, kofi).ghostSwitch.isChecked());
        assertTrue(stored(client, kofi, r -> r.isGhosting()) && cell(advanced, kofi).notificationSwitch.isChecked());
        AppRun.tap(cell(advanced, kofi).ghostSwitch);
        // Tapping again restores Ann notifying Kofi.
        AppRun.idleUntil(() -> server.state.notifies(ann, kofi));
    }

    /**
     * "Notify my friends when I join" turned off in Advanced notifications holds on the server: after the friends' refresh (which
     * brings Bodil's new name), Bodil's and Tariq's Send switches are still off, and Ann's hi raises no notification for Bodil.
     */
    @Test
    public void notifyingFriendsOffHoldsForEachFriendAfterARefresh() throws Exception {
        String bodil = server.state.addAccount("bodil", "pw-bodil", "Bodil");
        String tariq = server.state.addAccount("tariq", "pw-tariq", "Tariq");
        AdvancedNotificationsFragment advanced = advancedWithFriends(bodil, tariq);
        HousePartyClient client = AppComponentHolder.instance;

        // The header is the list's first child; its send toggle is the same 'notify my friends'
        // switch, again confirmed through the dialog.
        AppRun.tap(((com.ralviza.houseparty.ui.manage_notifications.NotificationsHeaderView) advanced.recyclerView.getChildAt(0)).sendCell.toggle);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> server.accountPaths.settingsOf(ann).getAutoGhost());
        String bodilToken = FriendRequestTest.send(new SignInTask("bodil", "pw-bodil", "device"), "").getTokenId();
        // Bodil renames herself so the refresh's arrival can be seen in her row.
        FriendRequestTest.send(new UpdateProfileRequest(null, "Bodil Lund", null, null), bodilToken);
        client.refreshFriends();
        // Once the new name shows, the refresh has been applied, so the switches read next reflect
        // the server's answer.
        AppRun.idleUntil(() -> cell(advanced, bodil).fullNameView.getText().toString().equals("Bodil Lund"));
        assertFalse(cell(advanced, bodil).ghostSwitch.isChecked() || cell(advanced, tariq).ghostSwitch.isChecked());

        // Ann's hi, then Tariq's: the first notification that reaches Bodil is Tariq's.
        ServerLinkTest.Frames bodilSocket = ServerLinkTest.open(server, bodilToken);
        FriendRequestTest.send(new GreetUserRequest(bodil), client.getSessionToken());
        FriendRequestTest.send(new GreetUserRequest(bodil), FriendRequestTest.send(new SignInTask("tariq", "pw-tariq", "device"), "").getTokenId());
        // Frames are read in arrival order; those without a notification are skipped until the
        // first that has one.
        party.stella.proto.api.MessageBox box = bodilSocket.next();
        while (!box.hasNotification()) {
            box = bodilSocket.next();
        }
        org.junit.Assert.assertEquals("Tariq says hi", box.getNotification().getMessage());
    }

    /** Ann, befriended with the two users, opens Settings, Manage notifications, Advanced notifications; returns it once both rows show. */
    AdvancedNotificationsFragment advancedWithFriends(String first, String second) throws Exception {
        // Both friendships exist on the server before launch; the refresh below brings them into
        // the app.
        server.state.befriend(ann, first);
        server.state.befriend(ann, second);
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppComponentHolder.instance.refreshFriends();
        // Two friends are synced before settings open, so the Advanced list can bind a row for
        // each.
        AppRun.idleUntil(() -> AppComponentHolder.instance.syncFeatures.friends.size() == 2);
        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        AppRun.tap(((NotificationsFragment) SettingsTest.child(settings)).getAdvancedOptions());
        // Advanced notifications is now the settings card's child, read again after the tap.
        AdvancedNotificationsFragment advanced = (AdvancedNotificationsFragment) SettingsTest.child(settings);
        // Rows bind after the list lays out, so both are polled for.
        AppRun.idleUntil(() -> cell(advanced, first) != null && cell(advanced, second) != null);
        return advanced;
    }

    /** The Advanced notifications row of the user, once bound. */
    static NotificationCellView cell(AdvancedNotificationsFragment advanced, String userId) {
        // Only the RecyclerView's attached children are scanned, so a row scrolled out of view
        // gives null.
        for (int i = 0; i < advanced.recyclerView.getChildCount(); i++) {
            // A row whose user is still null is not yet bound, and other row types fail the
            // instanceof test; both are skipped.
            if (advanced.recyclerView.getChildAt(i) instanceof NotificationCellView row && row.user != null && row.user.id.equals(userId)) {
                return row;
            }
        }
        return null;
    }

    /** One setting of the app's stored relationship with the user. */
    static boolean stored(HousePartyClient client, String userId, java.util.function.Predicate<com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo> setting) {
        // The predicate runs before try-with-resources closes the Realm, since a Realm object
        // cannot be read once its Realm is closed; findFirst takes the first relationship with the
        // id.
        try (io.realm.Realm realm = client.dataManager.dataStore.openRealm()) {
            return setting.test(realm.where(com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo.class).equalTo("userId", userId).findFirst());
        }
    }
}
