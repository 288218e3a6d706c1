/*
 * Starts a fresh HousepartyServer before each test, points the app's Environment2 at its loopback
 * address, and drives the relationship endpoints over plain HTTP with one bearer token per
 * signed-in account. All calls go through send, which builds a request with the app's own
 * RequestBuilder, sends it with OkHttp and parses the answer with the task's own parseResponse.
 * The helpers change and waitingFor build the two requests the tests repeat, and FriendshipTest
 * reuses them for the other side of its friendships.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipMutationRequest;
import party.stella.proto.api.RelationshipUpdateContext;
import party.stella.proto.api.UsersResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A friend request from the invite sheets (RelationshipMutationTask's RelationshipUpdateRequest, PUT
 * /me/relationships/{id}/{status}) reaches the server replacement; the other user finds it among the requests
 * waiting for them (RelationshipsRequest, theirStatus=attempt) and accepts it; user search (UserSearchRequest)
 * finds users by name with that relationship.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {
    /**
     * A new instance is created for every test, so no accounts or relationships carry over between
     * tests.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = new HousepartyServer();
        // The port actually bound is read back from server.web when the URL is built below, so the
        // URL follows whatever port start(0) ends up using.
        server.start(0);
        // The Robolectric application is stored as the context before the custom environment is
        // created and made current.
        Environment2.context = RuntimeEnvironment.getApplication();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.web.getPort();
        // Every request built after this point resolves against the local server instead of the
        // environment it would otherwise use.
        Environment2.setCurrent(new Environment2("custom", url));
    }

    @After
    public void stop() throws Exception {
        // Stopping after each test releases the port before the next test's server starts.
        server.stop();
    }

    /** Sends the request as ApiRequestCall does: its method, its URL with the query params, the user's bearer token. */
    public static <R> R send(ProtoRequest<R> task, String token) throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        // Sign-in calls pass an empty token here, because no account has a token before it signs
        // in.
        headers.put("Authorization", "Bearer " + token);
        RequestBuilder<R> builder = new RequestBuilder<>(task, headers);
        // Requests without query parameters leave queryParams null, so the loop is skipped for
        // them.
        if (builder.queryParams != null) {
            for (Map.Entry<String, String> param : builder.queryParams.entrySet()) {
                builder.urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        // OkHttp rejects a request body on GET, so GET gets null and every other method sends the
        // body RequestBuilder produced.
        builder.builder.method(task.method.name(), task.method == HttpMethods.HttpMethod.GET ? null : builder.body)
                .url(builder.urlBuilder.build());
        // Headers come from the builder's own map, which it built from the map passed in, so the
        // Authorization header set above reaches the wire this way.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            builder.builder.header(header.getKey(), header.getValue());
        }
        // try-with-resources closes the response. Error codes are left to parseResponse, which, as
        // the 404 checks show, throws NetworkError instead of returning.
        try (Response response = new OkHttpClient().newCall(builder.builder.build()).execute()) {
            return task.parseResponse(response.code(), response.body().bytes());
        }
    }

    /** The request RelationshipMutationTask builds for one change. */
    static RelationshipUpdateRequest change(String userId, RelationshipAction action, String method, int position) {
        // The list position goes in as a wrapped value taken from a throwaway context builder's
        // sub-builder. The method name is mapped through RelationshipMethods.fromName, and the
        // fields "relationship" and "status" are asked for in the answer.
        return new RelationshipUpdateRequest(userId, action, RelationshipMutationRequest.newBuilder()
                .setContext(RelationshipUpdateContext.newBuilder()
                        .setListPosition(RelationshipUpdateContext.newBuilder().getListPositionBuilder().setValue(position).build())
                        .setMethod(RelationshipMethods.fromName(method)).build()).build(), new String[]{"relationship", "status"});
    }

    static UsersResponse waitingFor(String token) throws Exception {
        // true asks for the requests waiting for the caller (theirStatus=attempt). NO_RETRY makes
        // a failure reach the test at once instead of being retried.
        return send(new RelationshipsRequest(new String[]{"relationship"}, true, RetryPolicy.NO_RETRY, null), token);
    }

    @Test
    public void aFriendRequestSentCanBeAcceptedByTheOtherSide() throws Exception {
        // addAccount returns the new user's id, which is what relationship requests address.
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob Stone");
        String annToken = send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        String bobToken = send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();

        // The answer is Bob as Ann now sees him: her request is pending, so his status from her
        // side is Attempting.
        PublicUser asked = send(change(bob, RelationshipAction.ATTEMPT, "group_invite_sheet", 2), annToken);
        assertEquals(PublicRelationshipStatus.Attempting, asked.getRelationship().getStatus());
        UsersResponse waiting = waitingFor(bobToken);
        assertEquals(1, waiting.getUsersCount());
        assertEquals("ann", waiting.getUsers(0).getUsername());
        // Seen from Bob's side, the same relationship reads TheyRequested.
        assertEquals(PublicRelationshipStatus.TheyRequested, waiting.getUsers(0).getRelationship().getStatus());
        // Requests only wait on the receiving side, so the sender's own list stays empty.
        assertEquals(0, waitingFor(annToken).getUsersCount());

        PublicUser accepted = send(change(ann, RelationshipAction.FRIEND, "notification", 0), bobToken);
        assertEquals(PublicRelationshipStatus.IsFriends, accepted.getRelationship().getStatus());
        // Accepting moves the request out of the waiting list.
        assertEquals(0, waitingFor(bobToken).getUsersCount());
        // false asks for friends instead of pending requests. Only the first entry is checked, and
        // it must be Bob.
        UsersResponse annFriends = send(new RelationshipsRequest(new String[]{"relationship"}, false, RetryPolicy.NO_RETRY, null), annToken);
        assertEquals(Collections.singletonList(bob), Arrays.asList(annFriends.getUsers(0).getId()));
    }

    @Test
    public void aWithdrawnRequestIsGoneAndAnUnknownUserIsNotFound() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        String annToken = send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        String catToken = send(new SignInTask("cat", "pw-cat", "device"), "").getTokenId();

        // Ann's request to Cat is sent with the facebook_friends method name.
        send(change(cat, RelationshipAction.ATTEMPT, "facebook_friends", 0), annToken);
        assertEquals(1, waitingFor(catToken).getUsersCount());
        // Withdrawing is UNATTEMPT by the same sender, and it brings the relationship back to
        // NoRelationship, not to a declined state.
        PublicUser withdrawn = send(change(cat, RelationshipAction.UNATTEMPT, "friend_settings_facebook", 0), annToken);
        assertEquals(PublicRelationshipStatus.NoRelationship, withdrawn.getRelationship().getStatus());
        assertEquals(0, waitingFor(catToken).getUsersCount());

        try {
            // No account has this id, so the server answers 404, and send throws NetworkError
            // before fail() is reached.
            send(change("no-such-user", RelationshipAction.ATTEMPT, "group_invite_sheet", 0), annToken);
            fail();
        } catch (NetworkError error) {
            assertEquals(404, error.code);
        }
    }

    @Test
    public void userSearchFindsOthersByNameWithTheirRelationship() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob Stone");
        server.state.addAccount("rob", "pw-rob", "Rob Stone");
        String annToken = send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        send(change(bob, RelationshipAction.ATTEMPT, "group_invite_sheet", 0), annToken);

        // "STONE" matches "Bob Stone" and "Rob Stone" regardless of case, so exactly those two
        // come back. Ann ("Ann") does not match.
        UsersResponse found = send(new UserSearchRequest("STONE", SearchSource.HOUSE_INVITE_SEARCH, new String[]{"relationship", "status"}), annToken);
        assertEquals(2, found.getUsersCount());
        for (PublicUser user : found.getUsersList()) {
            // Each result carries the searcher's relationship: Bob has Ann's pending request
            // (Attempting), and Rob has none.
            assertEquals(user.getUsername().equals("bob") ? PublicRelationshipStatus.Attempting : PublicRelationshipStatus.NoRelationship,
                    user.getRelationship().getStatus());
        }
        // Ann searching her own name gets nothing, so the searcher is left out of the results.
        assertEquals(0, send(new UserSearchRequest("ann", SearchSource.ACTIVITY_SEARCH, new String[0]), annToken).getUsersCount());
        // An empty query returns no users, not every user.
        assertEquals(0, send(new UserSearchRequest("", SearchSource.HOUSE_INVITE_SEARCH, new String[0]), annToken).getUsersCount());
    }
}
