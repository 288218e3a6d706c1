/*
 * Exercises the karaoke favourites and title-search requests over real HTTP against a local server
 * replacement. Before each test, the app's environment is pointed at that server's loopback
 * address. send builds each request through RequestBuilder, runs it with a new OkHttpClient and
 * parses the reply with the request's own parseResponse. The test seeds two titles and an account,
 * signs in for a token, then checks two adds, a removal, a 404 for an unknown title and a title
 * search.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.net.InetAddress;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import party.stella.proto.api.Karaoke;

/**
 * The karaoke favourites: ChangeRequest (PUT / DELETE /me/karaoke/favorites/{id}) and
 * KaraokeUserMetadataRequest (GET /me/karaoke) against the server replacement's catalogue; the
 * titles search and a stream's content from the same catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class KaraokeFavoritesRequestTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = new HousepartyServer();
        // Port 0 lets the system choose a free port, and the actual port is read back from
        // server.web to build the URL.
        server.start(0);
        Environment2.context = RuntimeEnvironment.getApplication();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.web.getPort();
        // Makes the local server the current environment for the requests built during the test.
        Environment2.setCurrent(new Environment2("custom", url));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Copies the method, URL and headers from RequestBuilder into OkHttp's builder. GET is given a
     * null body because OkHttp refuses a body on GET.
     */
    static <R> R send(ProtoRequest<R> task, String token) throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        RequestBuilder<R> builder = new RequestBuilder<>(task, headers);
        builder.builder.method(task.method.name(), task.method == HttpMethods.HttpMethod.GET ? null : builder.body).url(builder.urlBuilder.build());
        for (java.util.Map.Entry<String, String> header : builder.headers.entrySet()) {
            builder.builder.header(header.getKey(), header.getValue());
        }
        // try-with-resources closes the response. A failing status is left to parseResponse, which
        // raises NetworkError in the 404 case below.
        try (Response response = new OkHttpClient().newCall(builder.builder.build()).execute()) {
            return task.parseResponse(response.code(), response.body().bytes());
        }
    }

    /**
     * Derives the ids from its arguments: title("t1", "Amazing Grace", "Choir") gives stream id
     * "v-t1" and artist id "a-Choir".
     */
    static Karaoke.KaraokeTitle title(String id, String name, String artist) {
        return Karaoke.KaraokeTitle.newBuilder().setId(id).setName(name).addVuids("v-" + id)
                .setArtist(Karaoke.KaraokeArtist.newBuilder().setId("a-" + artist).setName(artist)).build();
    }

    @Test
    public void favouritesAreAddedRemovedAndReadBack() throws Exception {
        server.karaokePaths.addTitle(title("t1", "Amazing Grace", "Choir"), ByteString.copyFromUtf8("grace"));
        server.karaokePaths.addTitle(title("t2", "Danny Boy", "Tenor"), ByteString.copyFromUtf8("danny"));
        server.state.addAccount("ann", "pw-ann", "Ann");
        // Sign-in needs no prior token, so an empty one is passed and the header reads "Bearer "
        // with nothing after it.
        String token = send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();

        send(new ChangeRequest("t1", ActionType.ADD), token);
        send(new ChangeRequest("t2", ActionType.ADD), token);
        // Two adds of different titles give two favourites.
        assertEquals(2, send(new KaraokeUserMetadataRequest(), token).getFavoritesCount());

        send(new ChangeRequest("t1", ActionType.REMOVE), token);
        Karaoke.KaraokeUserMetadata metadata = send(new KaraokeUserMetadataRequest(), token);
        assertEquals(1, metadata.getFavoritesCount());
        // After t1 is removed, the one favourite left is t2, Danny Boy.
        assertEquals("Danny Boy", metadata.getFavorites(0).getTitle().getName());

        try {
            // An id missing from the catalogue must fail with status 404, so reaching fail() means
            // no error was raised.
            send(new ChangeRequest("no-such-title", ActionType.ADD), token);
            fail();
        } catch (NetworkError error) {
            assertEquals(404, error.code);
        }

        // "grace" matches only Amazing Grace when searching by title.
        Karaoke.KaraokeTitlesSearchResponse found = send(new KaraokeTitlesSearchRequest("grace", Karaoke.KaraokeSearchType.Title), token);
        assertEquals(1, found.getTitlesCount());
        assertEquals("t1", found.getTitles(0).getId());
    }
}
