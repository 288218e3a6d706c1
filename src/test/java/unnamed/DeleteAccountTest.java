/*
 * Runs the password-confirmed account deletion against a local HousepartyServer. Each test starts
 * a fresh server with one account and signs the app in as that account. submit sends a password
 * through the app's component and waits for the answer. The tests then check whether the server
 * still holds the account, and whether the app has dropped its sign-in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account deletion with the password, as the privacy screen's password dialog sends it (POST /users/account). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    HousepartyServer server;
    /**
     * A one-element array lets the anonymous callback write the result: TRUE on success, the
     * SyncError on failure. Null means no answer yet, which is what submit waits on.
     */
    final Object[] outcome = new Object[1];

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("hal", "pw-hal", "Hal");
        AppRun.signIn("hal", "pw-hal");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    void submit(String password) {
        AppComponentHolder.getInstance().submitPassword(password, new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                outcome[0] = Boolean.TRUE;
            }

            @Override
            public void onError(SyncError error) {
                outcome[0] = error;
            }
        });
        // The callback arrives asynchronously, so without this wait the assertions would read
        // null.
        AppRun.idleUntil(() -> outcome[0] != null);
    }

    @Test
    public void theRightPasswordDeletesTheAccountAndSignsOut() {
        submit("pw-hal");
        assertEquals(Boolean.TRUE, outcome[0]);
        assertNull(server.state.userIdOf("hal"));
        // Sign-out follows the deletion later, so this waits for the auth info to clear instead of
        // asserting it at once.
        AppRun.idleUntil(() -> !((HousePartyClient) AppComponentHolder.getInstance()).authLoader.hasAuthInfo());
    }

    @Test
    public void aWrongPasswordKeepsTheAccount() {
        submit("nope");
        // The refusal reaches the callback as a SyncError whose cause is a NetworkError carrying
        // the HTTP status 403.
        assertEquals(403, ((com.ralviza.houseparty.core.sync.network.NetworkError) ((SyncError) outcome[0]).getCause()).code);
        assertNotNull(server.state.userIdOf("hal"));
    }
}
