package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.splash.SplashActivity;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.Room;
import party.stella.proto.client.Client;

/** The app's session with the server replacement: sign-in, socket sync, rooms, reconnecting, clock, failures. */
@RunWith(RobolectricTestRunner.class)
public class ServerSessionTest {
    HousepartyServer server;
    String ann;
    String bob;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static HousePartyClient app() {
        return (HousePartyClient) AppComponentHolder.getInstance();
    }

    /** Bob's stored presence as the app's database holds it, or null. */
    RealmUserPresence presenceOfBob() {
        io.realm.Realm realm = app().dataStore.featureDispatcher.initialRealm;
        for (RealmUserPresence presence : realm.where(RealmUserPresence.class).findAll()) {
            if (bob.equals(presence.getId())) {
                return presence;
            }
        }
        return null;
    }

    /** What a call hands to its callback. */
    static final class Outcome<T> implements SyncCallback3<T> {
        volatile boolean done;
        volatile SyncError error;

        @Override
        public void onSuccess(T result) {
            done = true;
        }

        @Override
        public void onError(SyncError syncError) {
            error = syncError;
            done = true;
        }
    }

    /** Runs the main looper with the clock moving on (for retries and reconnects) until condition holds. */
    static void idleWithClock(java.util.function.BooleanSupplier condition) {
        AppRun.idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Bob's socket (a plain client) and the room that he opened with it. */
    ServerLinkTest.Frames bobSocket;

    Room bobsRoom() throws Exception {
        bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        return (Room) bobSocket.send(new CreateRoomRequest(false), 1);
    }

    /** The requests the server took whose path starts with prefix, since the last call. */
    int requestsTo(String prefix) {
        int count = 0;
        try {
            for (RecordedRequest taken; (taken = server.web.takeRequest(10, TimeUnit.MILLISECONDS)) != null; ) {
                count += taken.getPath().startsWith(prefix) ? 1 : 0;
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count;
    }

    @Test
    public void signInKeepsTheTokenThatTheServerIssued() {
        AppRun.signIn("ann", "pw-ann");
        assertTrue(app().isLoggedIn());
        assertEquals(ann, app().getCurrentUserId());
        assertEquals(ann, server.state.userForToken(app().getSessionToken()));
        // A restarted app finds the session in its database.
        HousePartyClient restarted = new HousePartyClient(app().context);
        AppRun.idleUntil(restarted::isLoggedIn);
        assertEquals(app().getSessionToken(), restarted.getSessionToken());
    }

    @Test
    public void aShownScreenStartsTheSyncThatReceivesFriendsPresence() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        assertFalse(app().syncing);
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(app().syncing);
        AppRun.idleUntil(() -> presenceOfBob() != null && presenceOfBob().getPresenceType() == RoomType.OFFLINE);

        Room room = bobsRoom();
        AppRun.idleUntil(() -> presenceOfBob().getPresenceType() == RoomType.ROOM);
        assertEquals(room.getId(), presenceOfBob().getRoomId());

        screen.pause().stop();
        assertFalse(app().syncing);
        AppRun.idleUntil(() -> !server.state.isOnline(ann));
    }

    @Test
    public void twoClientsInOneRoomExchangeAnInRoomMessage() throws Exception {
        Room room = bobsRoom();
        AppRun.signIn("ann", "pw-ann");
        app().startSync();
        Outcome<Void> joined = new Outcome<>();
        app().joinRoom(room.getId(), joined);
        AppRun.idleUntil(() -> joined.done);
        assertEquals(null, joined.error);
        MessageBox update = bobSocket.next();
        while (!update.hasRoomUpdate()) {
            update = bobSocket.next();
        }
        assertEquals(2, update.getRoomUpdate().getLatestSession().getUsersCount());

        app().openRoomMessages();
        Client.InRoomMessageBox hello = Client.InRoomMessageBox.newBuilder().setGameMessage(Client.GameMessage.getDefaultInstance()).build();
        app().inRoomMessages.sendInRoomMessage("m1", room.getId(), Collections.singletonList(bob), hello, null);
        MessageBox received = bobSocket.next();
        while (!received.hasInRoomMessage()) {
            received = bobSocket.next();
        }
        assertEquals(ann, received.getInRoomMessage().getFromUserId());
        assertEquals("m1", received.getInRoomMessage().getId());

        bobSocket.send(new InRoomMessageRequest("m2", room.getId(), Collections.singletonList(ann), hello), 2);
        AppRun.idleUntil(() -> app().syncFeatures.queuedMessageSignal.liveData.getValue() != null);
        QueuedMessage message = app().syncFeatures.queuedMessageSignal.liveData.getValue();
        assertEquals("m2", message.messageId);
        assertEquals(bob, message.fromUserId);
    }

    @Test
    public void theAppReconnectsWhenTheServerDropsTheSocket() {
        AppRun.signIn("ann", "pw-ann");
        app().startSync();
        ConnectionStateFeature shown = app().syncFeatures.connectionStateFeature;
        AppRun.idleUntil(() -> shown.getState().isConnected() && server.state.isOnline(ann));
        server.state.closeSockets();
        AppRun.idleUntil(() -> shown.getState().isDisconnected() && !app().isConnected());
        idleWithClock(() -> shown.getState().isConnected() && server.state.isOnline(ann));
    }

    @Test
    public void serverTimeFollowsXServerTimestamp() {
        ServerClockSync.deltas.items.clear();
        server.clockOffsetMs = 3_600_000L;
        AppRun.signIn("ann", "pw-ann");
        AppRun.idleUntil(() -> ApiClient.serverTimeDelta != null && ApiClient.serverTimeDelta > 3_500_000L);
        long serverNow = DateUtilsKt.toServerTime(new java.util.Date()).getTime();
        assertTrue(Math.abs(serverNow - System.currentTimeMillis() - 3_600_000L) < 60_000L);
    }

    @Test
    public void aFailedRequestReachesItsCallbackAsANetworkErrorAndIsNotRetriedWithoutAPolicy() {
        Outcome<Void> wrongPassword = new Outcome<>();
        app().login("ann", "pw-bob", wrongPassword);
        AppRun.idleUntil(() -> wrongPassword.done);
        assertEquals(401, ((NetworkError) wrongPassword.error.getCause()).code);
        assertEquals("Wrong login or password", wrongPassword.error.getCause().getMessage());

        AppRun.signIn("ann", "pw-ann");
        requestsTo("/");
        server.unavailable = true;
        Outcome<Void> suggestions = new Outcome<>();
        app().requestSuggestedFriends(suggestions);
        idleWithClock(() -> suggestions.done);
        assertEquals(503, ((NetworkError) suggestions.error.getCause()).code);
        assertEquals(1, requestsTo("/me/suggestions"));
    }

    @Test
    public void aRequestWithARetryPolicyIsSentAgainUntilTheServerAnswers() {
        AppRun.signIn("ann", "pw-ann");
        requestsTo("/");
        server.unavailable = true;
        // The relationships fetch that refreshFriends runs, here with a callback.
        Outcome<java.util.List<String>> fetched = new Outcome<>();
        app().dataManager.execute(new FetchUsersCommand(), fetched);
        int[] attempts = {0};
        idleWithClock(() -> (attempts[0] += requestsTo("/me/relationships")) >= 3);
        assertFalse(fetched.done);
        server.unavailable = false;
        idleWithClock(() -> fetched.done);
        assertEquals(null, fetched.error);
    }

    @Test
    public void whileTheSocketIsDownARequestWithoutRetryFailsAndOneWithRetryWaitsForTheReconnect() throws Exception {
        Room room = bobsRoom();
        AppRun.signIn("ann", "pw-ann");
        server.unavailable = true;
        NetworkError[] messageError = {null};
        app().openRoomMessages();
        app().inRoomMessages.sendInRoomMessage("m1", room.getId(), Collections.singletonList(bob), Client.InRoomMessageBox.getDefaultInstance(),
                new AsyncRequest.Callback<party.stella.proto.api.Common.Ack>() {
                    @Override
                    public void onSuccess(party.stella.proto.api.Common.Ack ack) {
                        throw new AssertionError("sent");
                    }

                    @Override
                    public void onError(NetworkError error) {
                        messageError[0] = error;
                    }
                });
        Outcome<Void> joined = new Outcome<>();
        app().joinRoom(room.getId(), joined);
        app().startSync();
        AppRun.idleUntil(() -> messageError[0] != null);
        assertEquals("ws.binary", messageError[0].url);
        assertFalse(joined.done);

        server.unavailable = false;
        idleWithClock(() -> joined.done);
        assertEquals(null, joined.error);
    }
}
