/*
 * Links a game account to a fresh server account and signs the app in. The test waits until the
 * app's user account shows the link, then calls unlinkEpicAccount directly. Finally it checks that
 * both the app and the server dropped the link.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Disconnecting the linked Epic (Fortnite) account, as the disconnect prompt's confirm button does (POST /epic/unlink). */
@RunWith(RobolectricTestRunner.class)
public class EpicUnlinkTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void unlinkingRemovesTheEpicAccountOnTheServerAndInTheApp() throws Exception {
        server = AppRun.startServer();
        String userId = server.state.addAccount("ida", "pw-ida", "Ida");
        // The link is made on the server before sign-in, so the app's first account load already
        // carries it.
        server.state.linkEpic(userId, "ida_plays");
        AppRun.signIn("ida", "pw-ida");
        HousePartyApi api = AppComponentHolder.getInstance();
        AppRun.idleUntil(() -> api.getUserAccount() != null && api.getUserAccount().hasEpicAccount());
        // The callback writes this one-element flag, and the test idles until it turns true.
        final boolean[] done = new boolean[1];
        ((HousePartyClient) api).unlinkEpicAccount(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                // Any error fails the test at once, by throwing from the callback.
                throw new AssertionError(error);
            }
        });
        AppRun.idleUntil(() -> done[0]);
        assertFalse(api.getUserAccount().hasEpicAccount());
        assertFalse(server.state.hasEpic(userId));
    }
}
