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

    @Test
    public void signInKeepsTheTokenThatTheServerIssued() {
        AppRun.signIn("ann", "pw-ann");
        assertTrue(app().isLoggedIn());
        assertEquals(ann, app().getCurrentUserId());
        assertEquals(ann, server.state.userForToken(app().getSessionToken()));
    }

    @Test
    public void aShownScreenStartsTheSyncThatReceivesFriendsPresence() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        assertFalse(app().syncing);
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(app().syncing);
        AppRun.idleUntil(() -> presenceOfBob() != null && presenceOfBob().getPresenceType() == RoomType.OFFLINE);

        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        AppRun.idleUntil(() -> presenceOfBob().getPresenceType() == RoomType.AROUND);
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
        AppRun.idleUntil(() -> presenceOfBob().getPresenceType() == RoomType.ROOM);
        assertEquals(room.getId(), presenceOfBob().getRoomId());

        screen.pause().stop();
        assertFalse(app().syncing);
        AppRun.idleUntil(() -> !server.state.isOnline(ann));
    }

    @Test
    public void twoClientsInOneRoomExchangeAnInRoomMessage() throws Exception {
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
        AppRun.signIn("ann", "pw-ann");
        app().startSync();
        SyncError[] joined = {null};
        boolean[] done = {false};
        app().joinRoom(room.getId(), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                joined[0] = error;
                done[0] = true;
            }
        });
        AppRun.idleUntil(() -> done[0]);
        assertEquals(null, joined[0]);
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
        AppRun.idleUntil(() -> app().isConnected() && server.state.isOnline(ann));
        server.state.closeSockets();
        AppRun.idleUntil(() -> !app().isConnected());
        ShadowSystemClock.advanceBy(Duration.ofMillis(WebSocketClientManager.RECONNECT_DELAY_MS));
        AppRun.idleUntil(() -> app().isConnected() && server.state.isOnline(ann));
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

    /** The requests the server took whose path starts with prefix, since the last call. */
    int requestsTo(String prefix) throws InterruptedException {
        int count = 0;
        for (RecordedRequest taken; (taken = server.web.takeRequest(10, TimeUnit.MILLISECONDS)) != null; ) {
            count += taken.getPath().startsWith(prefix) ? 1 : 0;
        }
        return count;
    }

    /** The error that a call hands to its callback. */
    static SyncError failureOf(java.util.function.Consumer<SyncCallback3<Void>> call) {
        SyncError[] failed = {null};
        call.accept(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                throw new AssertionError("succeeded");
            }

            @Override
            public void onError(SyncError error) {
                failed[0] = error;
            }
        });
        AppRun.idleUntil(() -> failed[0] != null);
        return failed[0];
    }

    @Test
    public void aFailedRequestReachesItsCallbackAsANetworkErrorAndIsNotRetriedWithoutAPolicy() throws Exception {
        NetworkError wrongPassword = (NetworkError) failureOf(callback -> app().login("ann", "pw-bob", callback)).getCause();
        assertEquals(401, wrongPassword.code);
        assertEquals("Wrong login or password", wrongPassword.getMessage());

        AppRun.signIn("ann", "pw-ann");
        requestsTo("/");
        server.unavailable = true;
        assertEquals(503, ((NetworkError) failureOf(callback -> app().requestSuggestedFriends(callback)).getCause()).code);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(1, requestsTo("/me/suggestions"));
    }

    @Test
    public void aRequestWithARetryPolicyIsSentAgainUntilTheServerAnswers() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        requestsTo("/");
        server.unavailable = true;
        SyncError[] outcome = {null};
        boolean[] done = {false};
        // The relationships fetch that refreshFriends runs, here with a callback.
        app().dataManager.execute(new FetchUsersCommand(), new SyncCallback3<java.util.List<String>>() {
            @Override
            public void onSuccess(java.util.List<String> result) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                outcome[0] = error;
                done[0] = true;
            }
        });
        int[] attempts = {0};
        AppRun.idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            try {
                attempts[0] += requestsTo("/me/relationships");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return attempts[0] >= 3;
        });
        assertFalse(done[0]);
        server.unavailable = false;
        AppRun.idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return done[0];
        });
        assertEquals(null, outcome[0]);
    }

    @Test
    public void whileTheSocketIsDownARequestWithoutRetryFailsAndOneWithRetryWaitsForTheReconnect() throws Exception {
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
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
        boolean[] joined = {false};
        app().joinRoom(room.getId(), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                joined[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                throw new AssertionError(error);
            }
        });
        app().startSync();
        AppRun.idleUntil(() -> messageError[0] != null);
        assertEquals("ws.binary", messageError[0].url);
        assertFalse(joined[0]);

        server.unavailable = false;
        AppRun.idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return joined[0];
        });
    }
}
