package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.AppStatusView;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in account's token: kept by the app, handed to the websocket, and the device's push token registered. */
@RunWith(RobolectricTestRunner.class)
public class AccountTokensTest {
    HousepartyServer server;
    String userId;
    @org.junit.Rule
    public org.junit.rules.TestName test = new org.junit.rules.TestName();

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        userId = server.state.addAccount("gus", "pw-gus", "Gus");
        // Token rotation on from the sign-in: the signed-in client's first configuration brings the next token.
        if (test.getMethodName().startsWith("withRotationOn")) {
            server.state.configure(c -> c.setEnableClientTokenRotation(true));
        }
        AppRun.signIn("gus", "pw-gus");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theStoredTokenOpensTheSocketSession() {
        RealmAuthenticationLoader tokens = ((HousePartyClient) AppComponentHolder.getInstance()).authLoader;
        assertEquals(userId, tokens.getAuthInfo().userId);
        AppComponentHolder.getInstance().startSync();
        AppRun.idleUntil(() -> server.state.isOnline(userId));
    }

    /** The signed-in account names Gus by his username, not by his token. */
    @Test
    public void theAccountCarriesTheUsername() throws Exception {
        AppRun.launch();
        AuthenticationInfoViewModel account = ((HousePartyClient) AppComponentHolder.getInstance()).getFeatures().account;
        AppRun.idleUntil(() -> account.getDeck() != null && account.getDeck().userAccount != null);
        assertEquals("gus", account.getDeck().username);
    }

    @Test
    public void aRotatedTokenReplacesTheOldOneForRequestsAndTheSocket() throws Exception {
        HousePartyClient app = (HousePartyClient) AppComponentHolder.getInstance();
        String first = app.authLoader.getAuthInfo().token;
        AppRun.launch();
        AppRun.idleUntil(() -> server.state.socketTokensOf(userId).contains(first));
        // The server turns token rotation on: the next configuration the app loads (the update check) brings the next token.
        server.state.configure(c -> c.setEnableClientTokenRotation(true));
        final boolean[] loaded = new boolean[1];
        app.submit(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                loaded[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        AppRun.idleUntil(() -> loaded[0]);
        AppRun.idleUntil(() -> !first.equals(app.authLoader.getAuthInfo().token));
        // The app's next request uses the new token, which retires the old one; the socket opened with it reopens with the new one.
        app.refreshFriends();
        AppRun.idleUntil(() -> server.state.userForToken(first) == null);
        ServerSessionTest.idleWithClock(() -> server.state.socketTokensOf(userId).equals(Collections.singletonList(app.authLoader.getAuthInfo().token)));
        assertEquals(userId, server.state.userForToken(app.authLoader.getAuthInfo().token));
        Request old = new Request.Builder().url(server.url() + "/me/relationships").header("Authorization", "Bearer " + first).build();
        try (Response refused = new OkHttpClient().newCall(old).execute()) {
            assertEquals(401, refused.code());
        }
        assertTrue(app.isLoggedIn());
    }

    /** With token rotation on, the app launched again while its house is open, and minutes later, keeps the user signed in on the rotated token. */
    @Test
    public void withRotationOnALaunchAgainKeepsTheUserSignedIn() throws Exception {
        HousePartyClient app = (HousePartyClient) AppComponentHolder.getInstance();
        // The sign-in's token: the first that the app's requests carry (the configuration loaded at the sign-in may have rotated it already).
        String bearer = null;
        while (bearer == null) {
            bearer = server.web.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getHeader("Authorization");
        }
        String signedIn = bearer.substring("Bearer ".length());
        AppRun.launch();
        AppRun.idleUntil(() -> !server.state.socketTokensOf(userId).isEmpty());
        AppRun.launch();
        // Two minutes on the app's clock: the configuration's retries and the metrics' flushes run meanwhile.
        for (int i = 0; i < 240; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        AppRun.idleUntil(() -> !signedIn.equals(app.authLoader.getAuthInfo().token));
        assertTrue(app == AppComponentHolder.getInstance() && app.isLoggedIn());
        String token = app.authLoader.getAuthInfo().token;
        assertEquals(userId, server.state.userForToken(token));
        ServerSessionTest.idleWithClock(() -> server.state.socketTokensOf(userId).equals(Collections.singletonList(token)));
    }

    /** The device signed in on is the active one; a sign-in on another device takes over (the inactive banner), and "party here" takes it back. */
    @Test
    public void partyHereMakesThisDeviceTheActiveOne() throws Exception {
        android.app.Activity house = AppRun.launch();
        // Signed in here, this device is the active one: no inactive banner.
        ServerSessionTest.idleWithClock(() -> server.state.isOnline(userId));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        AppStatusView shown = statusViewIn(house.getWindow().getDecorView());
        assertTrue(shown == null || shown.getVisibility() == View.GONE);
        // Gus signs in on another device: the house shows the inactive banner, whose button is "party here".
        ServerLinkTest.signIn(server, "gus", "pw-gus");
        final AppStatusView[] banner = new AppStatusView[1];
        ServerSessionTest.idleWithClock(() -> (banner[0] = statusViewIn(house.getWindow().getDecorView())) != null
                && banner[0].getVisibility() == View.VISIBLE && banner[0].currentStatus == AppStatusView.Status2.INACTIVE.getValue());
        AppRun.tap(banner[0].actionButton);
        ServerSessionTest.idleWithClock(() -> banner[0].getVisibility() == View.GONE);
        assertEquals(((HousePartyClient) AppComponentHolder.getInstance()).authLoader.getAuthInfo().token, server.accountPaths.activeTokenOf(userId));
    }

    static AppStatusView statusViewIn(View view) {
        if (view instanceof AppStatusView) {
            return (AppStatusView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AppStatusView found = statusViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aNewPushTokenIsRegisteredForTheDevice() {
        // What FcmMessagingService.onNewToken does with a refreshed token (the service waits for its CallManager).
        ((HousePartyClient) AppComponentHolder.getInstance()).registerFcmToken("push-token-1");
        AppRun.idleUntil(() -> "push-token-1".equals(server.accountPaths.deviceTokenOf(userId)));
    }

    /** A notification's Mute action (the broadcast NotificationHelper gives it) mutes the device's push token on the server. */
    @Test
    public void theMuteActionMutesThisDevice() {
        ((HousePartyClient) AppComponentHolder.getInstance()).registerFcmToken("push-token-2");
        AppRun.idleUntil(() -> "push-token-2".equals(server.accountPaths.deviceTokenOf(userId)));
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(com.ralviza.houseparty.ui.notifications_external.NotificationActionBroadcastReceiver.createActionIntent(app,
                com.ralviza.houseparty.ui.notifications_external.NotificationActionBroadcastReceiver.ActionType.MUTE, 7));
        AppRun.idleUntil(() -> server.accountPaths.mutedAt("push-token-2") != null);
    }
}
