package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Base64;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.sdk.StreamingSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.Room;

/** Joining a room from the app starts the room's video service (VideoManager), which sees the other member's call. */
@RunWith(RobolectricTestRunner.class)
public class VideoManagerTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void joiningARoomStartsItsVideoServiceWithTheOtherMember() throws Exception {
        // The server replacement's tickets repeat those of earlier tests: the streaming SDK stand-in's rooms start empty.
        com.ralviza.sdk.ShadowStreamingSDK.reset();
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // Bob opens a room on his socket and his call client joins its session with the room's ticket.
        ServerLinkTest.Frames bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        Room room = (Room) bobSocket.send(new CreateRoomRequest(false), 1);
        StreamingSDK bobsCall = new StreamingSDK(MadnessServiceTest.app().context, new com.ralviza.sdk.StreamingSDKTest.Events());
        bobsCall.startCamera();
        bobsCall.join(room.getLatestSession().getLatestTicketString().getValue(),
                Base64.encodeToString(PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(bob)).build().toByteArray(), Base64.NO_WRAP), null, error -> { });

        AppRun.signIn("ann", "pw-ann");
        HousePartyClient app = MadnessServiceTest.app();
        app.startSync();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        app.joinRoom(room.getId(), joined);
        AppRun.idleUntil(() -> joined.done);
        assertNull(joined.error);

        VideoManager video = (VideoManager) app.getVideoManager();
        ServerSessionTest.idleWithClock(() -> video.getRoomState() != null && video.getRoomState().hasParticipants()
                && video.getRoomState().connectionState == VideoServiceBase.ConnectionState.CONNECTED);
        assertSame(video.videoService, app.analyticsTracker.stellaSync);
        assertEquals(room.getId(), video.intendedRoom.roomId);
        assertEquals(bob, video.getRoomState().participants.get(0).publicUserModel.id);
        // The room pager's current room takes the video's participants: Bob's tile gets his stream.
        AppRun.idleUntil(() -> {
            RoomState current = app.syncFeatures.currentRoom.getRoomState();
            return room.getId().equals(current.id) && !current.participants.isEmpty() && current.participants.get(0).videoStream != null;
        });
        assertEquals(bob, app.syncFeatures.currentRoom.getRoomState().participants.get(0).publicUserModel.id);
        bobsCall.leave(error -> { });
    }
}
