package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;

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

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        userId = server.state.addAccount("gus", "pw-gus", "Gus");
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

    @Test
    public void aNewPushTokenIsRegisteredForTheDevice() {
        // What FcmMessagingService.onNewToken does with a refreshed token (the service waits for its CallManager).
        ((HousePartyClient) AppComponentHolder.getInstance()).registerFcmToken("push-token-1");
        AppRun.idleUntil(() -> "push-token-1".equals(server.accountPaths.deviceTokenOf(userId)));
    }
}
