package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Logging out from the settings card deletes the user's stored data (her friends, their relationships and presence), the NeverCleanUp models stay, and the app starts over at the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutCleanUpTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static long[] stored(HousePartyClient client) {
        return client.dataStore.query(q -> new long[]{q.realm.where(RealmPublicUser.class).count(),
                q.realm.where(RealmRelationshipInfo.class).count(), q.realm.where(RealmUserPresence.class).count(),
                q.realm.where(RealmAuthenticationInfo.class).count()}, r -> r);
    }

    /** Taps the settings card's Log out row; returns the dialog that asks to confirm. */
    private static AlertDialogFragment logoutDialog(SettingsCardFragment settings) {
        EditProfileTest.tapRow(settings, SettingsMenuItems.SettingsItemType.LOGOUT);
        AppRun.idleUntil(() -> settings.getParentFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) != null);
        return (AlertDialogFragment) settings.getParentFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());
    }

    @Test
    public void loggingOutFromTheSettingsCardEmptiesTheUsersData() throws Exception {
        String mira = server.state.addAccount("mira", "pw-mira", "Mira");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(mira, bob);
        server.state.befriend(mira, cat);
        // Both friends are online; Bob is in a room.
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        ServerLinkTest.open(server, ServerLinkTest.signIn(server, "cat", "pw-cat"));
        bobSocket.send(new CreateRoomRequest(false), 1);
        AppRun.idleUntil(() -> server.state.isOnline(bob) && server.state.isOnline(cat));

        AppRun.signIn("mira", "pw-mira");
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> server.state.isOnline(mira) && client.syncFeatures.friends.size() == 2
                && java.util.Arrays.equals(new long[]{3, 2, 3, 1}, stored(client)));
        String token = client.getSessionToken();

        SettingsCardFragment settings = EditProfileTest.openSettings(house);
        // Cancel closes the dialog: the house stays and Mira stays signed in.
        AppRun.tap(logoutDialog(settings).customView.findViewById(R.id.logout_dialog_view_cancel_button));
        AppRun.idleUntil(() -> settings.getParentFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) == null);
        assertFalse(house.isFinishing());
        assertSame(client, AppComponentHolder.getInstance());
        assertTrue(client.authLoader.hasAuthInfo());
        assertNull(shadowOf(house).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        View logOut = logoutDialog(settings).customView.findViewById(R.id.logout_dialog_view_log_out_button);
        while (server.web.takeRequest(500, TimeUnit.MILLISECONDS) != null) {
            // The requests that Mira's client sent until now, those still on their way included.
        }
        AppRun.tap(logOut);

        // The signed-out app gets a new client with no session; a few seconds later the store holds nothing of Mira's.
        AppRun.idleUntil(() -> AppComponentHolder.getInstance() != client);
        HousePartyClient after = (HousePartyClient) AppComponentHolder.getInstance();
        // The app starts over at the launcher, on a cleared task that the house leaves, and the launcher shows the welcome screen.
        Intent launcher = shadowOf(house).getNextStartedActivity();
        assertEquals(RoutingActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(AppRun.follow(launcher) instanceof SplashActivity);
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(1000);
        }
        assertFalse(after.authLoader.hasAuthInfo());
        // Since the tap, nothing came with the old token: no request, no socket.
        for (okhttp3.mockwebserver.RecordedRequest sent; (sent = server.web.takeRequest(0, TimeUnit.MILLISECONDS)) != null; ) {
            assertFalse(sent.getPath(), sent.getHeaders().toString().contains(token));
        }
        assertFalse(server.state.socketTokensOf(mira).contains(token));
        assertEquals("[0, 0, 0, 1]", java.util.Arrays.toString(stored(after)));
        assertEquals(0, after.syncFeatures.friends.size());
    }

    /** Noor's account is deleted on another device: an answer that refuses this device's token ends its session, and the app starts over at the launcher once, also when a later answer refuses it too. */
    @Test
    public void refusedAnswersEndTheSessionAtTheLauncherOnce() throws Exception {
        server.state.addAccount("noor", "pw-noor", "Noor");
        AppRun.signIn("noor", "pw-noor");
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        HouseActivity house = (HouseActivity) AppRun.launch();
        FriendRequestTest.send(new DeleteAccountApiRequest("pw-noor", false), ServerLinkTest.signIn(server, "noor", "pw-noor"));
        client.refreshFriends();
        AppRun.idleUntil(() -> AppComponentHolder.getInstance() != client);
        HousePartyClient after = (HousePartyClient) AppComponentHolder.getInstance();

        // An answer that was on its way refuses the token too, after the session ended.
        client.apiClient.callbacks.onStop();
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(1000);
        }
        assertSame(after, AppComponentHolder.getInstance());
        assertFalse(after.authLoader.hasAuthInfo());
        assertEquals(RoutingActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(house).getNextStartedActivity());
    }
}
