/*
 * Each test starts a local server with Ann and Bob as friends. Most tests have Bob create a room
 * over his socket and join its call through a StreamingSDK client with the room's ticket, while
 * Ann's app signs in, starts sync and joins the same room. The tests then poll until the app's
 * VideoManager runs a MadnessService whose room state shows Bob. They check Bob's stream status,
 * capture, recording, speaking and error handling. One test instead builds a MadnessService
 * directly with the shared listener and gives it a request with an empty join key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.VideoOffReason;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.Room;

/** The room's video session: Ann's MadnessService joins with the ticket of the room that her app joined; Bob's call client is in it. */
@RunWith(RobolectricTestRunner.class)
public class MadnessServiceTest {
    HousepartyServer server;
    String ann;
    String bob;
    /**
     * Both fields are written only from listener callbacks and read by polling conditions.
     * volatile makes each write visible to the reading thread whichever thread the callback runs
     * on.
     */
    volatile VideoServiceBase.ConnectionState state;
    volatile List<RoomParticipant> others = new ArrayList<>();

    /**
     * Only state and the participant list are kept. Sidekick and fatal-error callbacks are
     * ignored. Only services built through annsService report here.
     */
    final VideoServiceBase.VideoStateListener listener = new VideoServiceBase.VideoStateListener() {
        public void onUpdated(JoinRequest request, RoomParticipant self, List<RoomParticipant> room, VideoTechType tech) { others = room; }
        public void onStateChanged(VideoServiceBase.ConnectionState status, VideoTechType tech) { state = status; }
        public void onSidekickAvailable(Boolean available) { }
        public void onFatalConnectionError(String description, VideoTechType tech) { }
    };

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        // addAccount returns the id that later comparisons use, for example against a
        // participant's publicUserModel.id.
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * The singleton is read again on each call rather than cached, so helpers always see the
     * instance current after sign-in.
     */
    static HousePartyClient app() {
        return (HousePartyClient) AppComponentHolder.getInstance();
    }

    /** The signed-in user's video service, camera on and microphone open. */
    static MadnessService serviceOf(String userId, VideoServiceBase.VideoStateListener listener) {
        HpFeatureRegistry features = app().syncFeatures;
        return new MadnessService(app().context, app().analyticsTracker, features.clientConfiguration, userId, false, false, false,
                listener, new BitmapCache(), features.sidekickStatus, new NamedObservableValue<>(Boolean.TRUE, "video"),
                new NamedObservableValue<>(Boolean.FALSE, "muted"), new NamedObservableValue<>(Boolean.TRUE, "sending"));
    }

    MadnessService annsService() {
        return serviceOf(ann, listener);
    }

    /** The session of the room that Ann's app stored when it joined, as the request her video service joins. */
    JoinRequest storedSession(String roomId) {
        // Scans every stored RealmRoom and returns the first one with the given id whose session
        // exists and has a non-null region. It returns null otherwise, so callers poll until it is
        // non-null.
        for (RealmRoom room : app().dataStore.featureDispatcher.initialRealm.where(RealmRoom.class).findAll()) {
            RealmRoomSession session = room.getRealmRoomSession();
            if (roomId.equals(room.getId()) && session != null && session.getRegion() != null) {
                // The stored region becomes the request's join key (the third argument), which the
                // test compares with the room ticket. The tech type is derived from the session's
                // max viewers.
                return new JoinRequest(session.getHost(), roomId, session.getRegion(), VideoTechType.from(session.getMaxViewers()));
            }
        }
        return null;
    }

    /** The app's video manager (built at startSync); it follows the joined room and runs its video service. */
    static VideoManager video() {
        return (VideoManager) app().getVideoManager();
    }

    RoomParticipant other() {
        // Returns null while the participant list is empty, so conditions can test other() != null
        // before dereferencing it.
        List<RoomParticipant> room = video().getRoomState().participants;
        return room.isEmpty() ? null : room.get(0);
    }

    @Test
    public void joinsTheRoomsSessionAndSeesTheOtherMember() throws Exception {
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
        // The ticket of the room's latest session is what both Bob's call and Ann's stored session
        // must carry.
        String ticket = room.getLatestSession().getLatestTicketString().getValue();
        StreamingSDK bobsCall = new StreamingSDK(app().context, new com.ralviza.sdk.StreamingSDKTest.Events());
        bobsCall.startCamera();
        // The user payload is a PublicPayload holding only Bob's id, Base64-encoded without line
        // breaks. Ann's side later reads Bob's identity from it, as the check on
        // publicUserModel.id shows. Join errors are ignored.
        bobsCall.join(ticket, Base64.encodeToString(PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(bob)).build().toByteArray(), Base64.NO_WRAP), null, error -> { });

        AppRun.signIn("ann", "pw-ann");
        // startSync builds the video manager that the later waits depend on.
        app().startSync();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        // Outcome records completion and any error. The test polls done, then requires a null
        // error.
        app().joinRoom(room.getId(), joined);
        AppRun.idleUntil(() -> joined.done);
        assertNull(joined.error);
        // The session is stored asynchronously after the join completes, so the test polls for it.
        AppRun.idleUntil(() -> storedSession(room.getId()) != null);
        JoinRequest session = storedSession(room.getId());
        assertEquals(ticket, session.joinKey);
        assertEquals(VideoTechType.MADNESS, session.videoTechType);

        // The app's video manager started the room's video service on that session (VideoManager.videoService).
        AppRun.idleUntil(() -> video().videoService != null);
        // The cast holds because the room's session resolves to VideoTechType.MADNESS, as asserted
        // above.
        MadnessService service = (MadnessService) video().videoService;
        // Bob's camera sends its (blank) frames as time goes on.
        ServerSessionTest.idleWithClock(() -> video().getRoomState().connectionState == VideoServiceBase.ConnectionState.CONNECTED && other() != null
                && other().videoStream.connectionStatus == VideoStream.ConnectionStatus.CONNECTED);
        // The first participant is Bob, identified through the payload he joined with.
        assertEquals(bob, other().publicUserModel.id);
        assertTrue("first frame", other().inRoom);

        // Bob's video drops for his network: his tile goes audio-only, reported once.
        bobsCall.stopCamera(null, VideoOffReason.NETWORK);
        // Stopping Bob's camera for NETWORK moves his stream to POOR_CONNECTION_VIDEO_DISABLED
        // instead of plain disconnection. The service then marks the audio-only case as reported.
        AppRun.idleUntil(() -> other().videoStream.connectionStatus == VideoStream.ConnectionStatus.POOR_CONNECTION_VIDEO_DISABLED);
        assertTrue(service.audioOnlyReported);

        // Ann's custom capture (a screen share) through the app's calls, on the room's video service (VideoManager.videoService).
        List<String> shared = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The callback records "widthxheight", so the wait ends once the capture reports the
        // requested 320x240.
        app().startCustomCapture(320, 240, false, false, (error, width, height, surface) -> shared.add(width + "x" + height));
        AppRun.idleUntil(() -> shared.contains("320x240"));
        // String concatenation turns a null error into "null", so "stopped null" means the stop
        // reported no error.
        app().stopCapture(error -> shared.add("stopped " + error));
        AppRun.idleUntil(() -> shared.contains("stopped null"));

        // The room's video service records the call (Bob's tile and the mixed audio) into one file.
        java.io.File file = new java.io.File(app().context.getCacheDir(), "call.mp4");
        List<Boolean> recorded = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The first callback value must be TRUE for the recording to have started.
        service.takeSnapshot(320, 240, 1000000, file.getPath(), recorded::add);
        AppRun.idleUntil(() -> !recorded.isEmpty());
        assertEquals(Boolean.TRUE, recorded.get(0));
        // The loop keeps idling until the wall clock is a full second past this point before the
        // recording is ended.
        long second = System.currentTimeMillis() + 1000;
        AppRun.idleUntil(() -> System.currentTimeMillis() > second);
        // The second value arrives through the callback set here. TRUE plus a non-empty file means
        // the recording finished.
        service.setMuteCallback(recorded::add);
        AppRun.idleUntil(() -> recorded.size() == 2);
        assertEquals(Boolean.TRUE, recorded.get(1));
        assertTrue(file.length() + " bytes", file.length() > 0);

        bobsCall.leave(error -> { });
        // Once Bob leaves, the room state's participant list empties.
        AppRun.idleUntil(() -> video().getRoomState().participants.isEmpty());
    }

    @Test
    public void aSessionWithoutATicketIsNotJoined() {
        AppRun.signIn("ann", "pw-ann");
        MadnessService service = annsService();
        // The empty join key stands for a session without a ticket. After idling, neither a next
        // nor a current session may be set, and the state must not have reached CONNECTING.
        service.subscribe(new JoinRequest("s1", "r1", "", VideoTechType.MADNESS), new String[0]);
        AppRun.idleUntil(() -> true);
        assertNull(service.nextSession);
        assertNull(service.currentSession);
        assertFalse(state == VideoServiceBase.ConnectionState.CONNECTING);
    }

    @Test
    public void theOtherMembersMutedMicrophoneShowsOnHisStream() throws Exception {
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
        StreamingSDK bobsCall = new StreamingSDK(app().context, new com.ralviza.sdk.StreamingSDKTest.Events());
        bobsCall.startCamera();
        bobsCall.join(room.getLatestSession().getLatestTicketString().getValue(),
                Base64.encodeToString(PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(bob)).build().toByteArray(), Base64.NO_WRAP), null, error -> { });
        AppRun.signIn("ann", "pw-ann");
        app().startSync();
        app().joinRoom(room.getId(), new ServerSessionTest.Outcome<>());
        // idleWithClock advances the clock while waiting, so Bob's stream can reach CONNECTED.
        ServerSessionTest.idleWithClock(() -> video().videoService != null && other() != null
                && other().videoStream.connectionStatus == VideoStream.ConnectionStatus.CONNECTED);

        // Disabling and then enabling Bob's audio must set and then clear the muted flag on his
        // stream as Ann sees it.
        bobsCall.disableAudio();
        AppRun.idleUntil(() -> other().videoStream.muted);
        bobsCall.enableAudio();
        AppRun.idleUntil(() -> !other().videoStream.muted);
        bobsCall.leave(error -> { });
    }

    /** Ann's app in Bob's room, her video connected and Bob's stream in it; returns Bob's call client. */
    StreamingSDK annInBobsCall() throws Exception {
        // This helper follows the same setup as the first test but skips startCamera. It returns
        // once Ann's connection state is CONNECTED.
        Room room = (Room) ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob")).send(new CreateRoomRequest(false), 1);
        StreamingSDK bobsCall = new StreamingSDK(app().context, new com.ralviza.sdk.StreamingSDKTest.Events());
        bobsCall.join(room.getLatestSession().getLatestTicketString().getValue(),
                Base64.encodeToString(PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(bob)).build().toByteArray(), Base64.NO_WRAP), null, error -> { });
        AppRun.signIn("ann", "pw-ann");
        app().startSync();
        app().joinRoom(room.getId(), new ServerSessionTest.Outcome<>());
        ServerSessionTest.idleWithClock(() -> video().videoService != null && other() != null
                && video().getRoomState().connectionState == VideoServiceBase.ConnectionState.CONNECTED);
        return bobsCall;
    }

    /** With active speaker mode on, Ann speaking (as the SDK reports her) makes her a speaker of the room the app shows. */
    @Test
    public void theUsersOwnSpeakingShowsInHerRoom() throws Exception {
        // The flag is set on the server before annInBobsCall signs Ann in, so her client
        // configuration includes it.
        server.state.configure(config -> config.getConfig2Builder().setEnableActiveSpeakerMode(true));
        StreamingSDK bobsCall = annInBobsCall();
        ((MadnessService) video().videoService).onSubscriberUpdateSpeakingState(ann, true);
        // The shown room state may still be null, so it is checked before reading its speaker ids.
        AppRun.idleUntil(() -> {
            RoomState shown = app().syncFeatures.currentRoom.getRoomState();
            return shown != null && shown.getSpeakerIds().contains(ann);
        });
        bobsCall.leave(error -> { });
    }

    /** An unrecoverable error from the SDK ends the connection: the video goes disconnected. */
    @Test
    public void anUnrecoverableErrorDisconnectsTheVideo() throws Exception {
        StreamingSDK bobsCall = annInBobsCall();
        ((MadnessService) video().videoService).onUnrecoverableError(com.ralviza.sdk.MadnessError.ErrCode.ROOM_FULL, "room full");
        // ROOM_FULL given as an unrecoverable error must bring the room state to DISCONNECTED.
        AppRun.idleUntil(() -> video().getRoomState().connectionState == VideoServiceBase.ConnectionState.DISCONNECTED);
        bobsCall.leave(error -> { });
    }
}
