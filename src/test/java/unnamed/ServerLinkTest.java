/*
 * Tests the app's websocket classes against the test server from plain JUnit, with no Android
 * runner. Sign-in is a direct POST, and open assembles the upgrade request the way the app does
 * before handing the call to WebSocketUpgradeCallback. The Frames listener queues every binary
 * frame as a MessageBox. The test thread reads those frames with next, or with send, which sends a
 * request and waits for the matching response. Static helpers take the server as an argument so
 * other test classes can open sockets of their own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.internal.Internal;
import okio.ByteString;
import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.Common;
import party.stella.proto.api.InRoomMessage;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Room;
import party.stella.proto.api.SignInRequest;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.UserPresence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The app's websocket pieces (the WebSocketConnection handshake through WebSocketUpgradeCallback, the
 * SocketRequestBase requests and their parseResponse) against the server replacement.
 */
public class ServerLinkTest {
    HousepartyServer server;
    /**
     * One client is shared by every test and helper; open derives an upgrade client from it.
     */
    static final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        server = new HousepartyServer();
        server.start(0);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** The client's half of one socket: what it receives, in order. */
    static final class Frames extends SocketEventListener {
        final LinkedBlockingQueue<MessageBox> boxes = new LinkedBlockingQueue<>();
        WebSocket socket;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // Set once the upgrade succeeds; open polls this field to know when the socket is
            // ready.
            socket = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            try {
                // Each binary frame is parsed as a MessageBox; a parse failure throws on the
                // listener's thread.
                boxes.add(MessageBox.parseFrom(bytes.toByteArray()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        MessageBox next() throws InterruptedException {
            // Waits at most five seconds for a frame and fails with "no frame" if none comes.
            MessageBox box = boxes.poll(5, TimeUnit.SECONDS);
            if (box == null) {
                throw new AssertionError("no frame");
            }
            return box;
        }

        /**
         * Stamps the request with requestId before sending it. Frames that are not socket
         * responses, such as presence or room updates, are taken from the queue and dropped. The
         * response's id must match before parseResponse turns it into the returned object.
         */
        Object send(SocketRequestBase request, int requestId) throws InterruptedException {
            socket.send(ByteString.of(request.request.toBuilder().setRequestId(requestId).build().toByteArray()));
            MessageBox box = next();
            while (!box.hasSocketResponse()) {
                box = next();
            }
            assertEquals(requestId, box.getSocketResponse().getRequestId());
            return request.parseResponse(box.getSocketResponse());
        }
    }

    String signIn(String login, String password) throws Exception {
        return signIn(server, login, password);
    }

    Frames open(String token) throws Exception {
        return open(server, token);
    }

    /** Signs in with POST /me/tokens; returns the token. */
    static String signIn(HousepartyServer server, String login, String password) throws Exception {
        // The body is a SignInRequest message; a status other than 200 fails before the token is
        // read.
        byte[] body = SignInRequest.newBuilder().setLogin(login).setPassword(password).build().toByteArray();
        Request request = new Request.Builder().url(server.url() + "/me/tokens").post(RequestBody.create(MediaTypes.PROTOBUF, body)).build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(200, response.code());
            return AuthenticationInfo.parseFrom(response.body().bytes()).getTokenId();
        }
    }

    /** Opens <api>/ws.binary the way WebSocketFactory does. */
    static Frames open(HousepartyServer server, String token) throws Exception {
        Frames frames = new Frames();
        Request request = new Request.Builder().url(server.url() + "/ws.binary").addHeader("Authorization", "Bearer " + token).build();
        // The connection takes the request, the listener, a random source and 0, and provides the
        // key and original request used to build the upgrade.
        WebSocketConnection webSocket = new WebSocketConnection(request, frames, new java.security.SecureRandom(), 0);
        // The upgrade client is limited to the connection's protocols.
        OkHttpClient upgradeClient = client.newBuilder().protocols(WebSocketConnection.PROTOCOLS).build();
        Request upgrade = webSocket.originalRequest.newBuilder().header("Upgrade", "websocket").header("Connection", "Upgrade")
                .header("Sec-WebSocket-Key", webSocket.key).header("Sec-WebSocket-Version", "13").build();
        Call call = Internal.instance.newWebSocketCall(upgradeClient, upgrade);
        // The call is handed to the connection before it is enqueued.
        webSocket.call = call;
        call.enqueue(new WebSocketUpgradeCallback(webSocket, upgrade));
        // Polls up to 50 times, 100 ms apart, so about five seconds, for onOpen to set the socket.
        for (int i = 0; i < 50 && frames.socket == null; i++) {
            Thread.sleep(100);
        }
        assertTrue("socket open", frames.socket != null);
        return frames;
    }

    @Test
    public void subscribeReturnsFriendsPresenceAndPushesTheirChanges() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        Frames annSocket = open(signIn("ann", "pw-ann"));

        SocketResponse.Subscribe subscribe = (SocketResponse.Subscribe) annSocket.send(new SubscribeRequest(), 1);
        // Bob has no socket yet, so the subscribe answer lists him as offline.
        assertEquals(1, subscribe.getPresenceCount());
        assertEquals("Bob", subscribe.getPresence(0).getUser().getFullName());
        assertTrue(subscribe.getPresence(0).hasOffline());

        // Opening Bob's socket pushes an update to Ann, who reads it as her next frame, with Bob
        // now around.
        open(signIn("bob", "pw-bob"));
        UserPresence update = annSocket.next().getUserPresenceUpdate();
        assertEquals(bob, update.getUser().getId());
        assertTrue(update.hasAround());
    }

    @Test
    public void inRoomMessageReachesTheOtherMemberOnly() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        Frames annSocket = open(signIn("ann", "pw-ann"));
        Frames bobSocket = open(signIn("bob", "pw-bob"));

        // Request ids are chosen per socket: Ann uses 1 here and Bob uses 7 below.
        Room room = (Room) annSocket.send(new CreateRoomRequest(false), 1);
        assertEquals(2, ((Room) bobSocket.send(new JoinRoomRequest(room.getId()), 7)).getLatestSession().getUsersCount());
        // Bob joining also pushes a room update to Ann; it is read here so later frames start
        // fresh.
        assertTrue(annSocket.next().hasRoomUpdate());

        Object ack = annSocket.send(new InRoomMessageRequest("m1", room.getId(), Collections.singletonList(bob), Common.SharedMedia.getDefaultInstance()), 2);
        // A delivered message is answered with an empty Ack.
        assertEquals(Common.Ack.getDefaultInstance(), ack);
        InRoomMessage received = bobSocket.next().getInRoomMessage();
        assertEquals("m1", received.getId());
        assertEquals(room.getId(), received.getRoomId());
        assertEquals(ann, received.getFromUserId());

        // An unknown room id, sent by hand so the raw SocketResponse can be checked for a failure
        // instead of going through parseResponse.
        InRoomMessageRequest outsider = new InRoomMessageRequest("m2", "no-such-room", Collections.singletonList(bob), Common.SharedMedia.getDefaultInstance());
        annSocket.socket.send(ByteString.of(outsider.request.toBuilder().setRequestId(3).build().toByteArray()));
        assertTrue(annSocket.next().getSocketResponse().hasFailure());
    }
}
