/*
 * Sends sign-in and sign-up tasks over real HTTP to a HousepartyServer on a free local port,
 * without the app's call queue. send builds the request with RequestBuilder, posts its body, and
 * runs it synchronously with OkHttp. It then hands the status code and body bytes to the task's
 * parseResponse, which returns the parsed answer or throws NetworkError. Set-up points
 * Environment2 at the local server before any task is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.net.InetAddress;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import party.stella.proto.api.AuthenticationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SignInTask (POST /me/tokens) built by RequestBuilder against the environment that Environment2's
 * custom-URL setting picks, sent to the server replacement and read by ApiRequest.parseResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInRequestTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = new HousepartyServer();
        // Port 0 lets the server take any free port, which is read back through
        // server.web.getPort().
        server.start(0);
        // The context is set before the environment is made current.
        Environment2.context = RuntimeEnvironment.getApplication();
        // WEB_URL takes a host with a domain or an address, so the custom URL names the loopback address.
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.web.getPort();
        Environment2.setCurrent(new Environment2("custom", url));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Sends the request the way ApiRequestCall builds a POST, and parses the answer. */
    static <R> R send(ProtoRequest<R> task) throws Exception {
        // An empty header map: the request carries only what RequestBuilder adds itself.
        RequestBuilder<R> builder = new RequestBuilder<>(task, new HashMap<>());
        builder.builder.post(builder.body).url(builder.urlBuilder.build());
        // try-with-resources closes the response and its body even when parseResponse throws.
        try (Response response = new OkHttpClient().newCall(builder.builder.build()).execute()) {
            return task.parseResponse(response.code(), response.body().bytes());
        }
    }

    @Test
    public void signInReturnsTheAccountsToken() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        AuthenticationInfo info = send(new SignInTask("ann", "pw-ann", "device"));
        assertEquals(ann, info.getUserId());
        // Only checks that a token id is present, not its value.
        assertFalse(info.getTokenId().isEmpty());
    }

    @Test
    public void refusedSignInIsANetworkErrorThatIsNotRetried() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        SignInTask task = new SignInTask("ann", "wrong", "device");
        try {
            send(task);
            fail();
        } catch (NetworkError error) {
            // Any 4xx code is accepted for a wrong password.
            assertTrue(error.code >= 400 && error.code < 500);
            // Zero is passed as the attempt count: a refusal must not be retried even on the first
            // try.
            assertFalse(task.getRetryPolicy().shouldRetry(error, 0));
        }
    }

    @Test
    public void signUpCreatesAnAccountThatCanSignInAndATakenUsernameIsRefused() throws Exception {
        // The epoch date is passed as the sign-up's date argument.
        AuthenticationInfo info = send(new SignUpTask("cy@example.com", "Cy", "cy", "pw-cy", new java.util.Date(0)));
        // The new account must sign in and resolve to the same user id that sign-up returned.
        assertEquals(info.getUserId(), send(new SignInTask("cy", "pw-cy", "device")).getUserId());
        try {
            send(new SignUpTask("other@example.com", "Other", "cy", "pw-2", new java.util.Date(0)));
            fail();
        } catch (NetworkError error) {
            // The second sign-up reuses the username "cy" with a different email; the server
            // answers 409.
            assertEquals(409, error.code);
        }
    }
}
