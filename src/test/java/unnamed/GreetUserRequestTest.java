/*
 * Checks that a greet request from a signed-in user reaches the local server, which records the
 * greeter under the greeted user. A fresh server is started per test and the app's Environment2 is
 * pointed at its loopback address. The file's own send always issues POST with the bearer token,
 * and both sign-in and greet go through it. An id with no account makes the server answer 404,
 * which surfaces as a thrown NetworkError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * HousePartyApi.waveAtUser's request (GreetUserRequest, POST /users/%s/greet) sent with the signed-in
 * user's token to the server replacement, which records who greeted whom.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetUserRequestTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        // A new server per test keeps greets recorded by one test out of the next.
        server = new HousepartyServer();
        server.start(0);
        Environment2.context = RuntimeEnvironment.getApplication();
        // The URL uses the port the server actually bound after start(0).
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.web.getPort();
        Environment2.setCurrent(new Environment2("custom", url));
    }

    @After
    public void stop() throws Exception {
        // Stopping the server frees its port for the next test.
        server.stop();
    }

    /** Sends the request as ApiRequestCall builds a POST with the user's bearer token, and parses the answer. */
    static <R> R send(ProtoRequest<R> task, String token) throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        RequestBuilder<R> builder = new RequestBuilder<>(task, headers);
        // Every request goes out as POST with the body RequestBuilder produced, and no query
        // parameters are added. Sign-in is sent through here as well.
        builder.builder.post(builder.body).url(builder.urlBuilder.build());
        for (java.util.Map.Entry<String, String> header : builder.headers.entrySet()) {
            builder.builder.header(header.getKey(), header.getValue());
        }
        try (Response response = new OkHttpClient().newCall(builder.builder.build()).execute()) {
            // parseResponse gets the status code and raw body, and turns error codes into the
            // NetworkError caught below.
            return task.parseResponse(response.code(), response.body().bytes());
        }
    }

    @Test
    public void aGreetReachesTheOtherUserAndAnUnknownUserIsNotFound() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        // The sign-in answer carries the token id used as Ann's bearer token.
        String token = send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();

        send(new GreetUserRequest(bob), token);
        // greetsOf lists the ids of those who greeted Bob, and after one greet it holds only Ann.
        assertEquals(Collections.singletonList(ann), server.state.greetsOf(bob));

        try {
            // This id belongs to no account, so the request must fail with 404 instead of reaching
            // fail().
            send(new GreetUserRequest("no-such-user"), token);
            fail();
        } catch (NetworkError error) {
            assertEquals(404, error.code);
        }
    }
}
