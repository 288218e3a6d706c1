/*
 * Checks that the house's virtual background reports a face position to the shadowed streaming
 * SDK. The background is started while a MadnessService is set as the video manager's service.
 * With no face in the sampled frames, the reported position is four zeros. Before sign-in, the
 * server's configuration turns on sidekick and its zoom, with a zoom frame setting of 2. The
 * service is subscribed to a made-up join request, and the clock is advanced until the SDK shadow
 * records a position.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.sdk.ShadowStreamingSDK;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/** The house's virtual background samples the camera frames of the room's video service; the face found (none here) steers the sidekick zoom. */
@RunWith(RobolectricTestRunner.class)
public class FacePositionTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void noFaceFoundResetsTheZoom() throws Exception {
        server = AppRun.startServer();
        server.state.configure(config -> config.setConfig2(config.getConfig2().toBuilder().setEnableSidekick(true).setEnableSidekickZoom(true).setSidekickZoomFrameRateSec(2)));
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The listener does nothing, because the test watches only the SDK shadow.
        MadnessService service = MadnessServiceTest.serviceOf(ann, new VideoServiceBase.VideoStateListener() {
            public void onUpdated(JoinRequest request, RoomParticipant self, List<RoomParticipant> room, VideoTechType tech) { }
            public void onStateChanged(VideoServiceBase.ConnectionState status, VideoTechType tech) { }
            public void onSidekickAvailable(Boolean available) { }
            public void onFatalConnectionError(String description, VideoTechType tech) { }
        });
        // The room's video service, as the video manager holds it while connected.
        ServerSessionTest.app().videoManager.videoService = service;
        // Subscribing gives the service a room whose camera frames the background can sample.
        service.subscribe(new JoinRequest("session-1", "room-1", "ticket-1", VideoTechType.MADNESS), new String[0]);

        house.sidekickVirtualBackground.startVirtualBackground(null);
        ShadowStreamingSDK sdk = Shadow.extract(service.sdk);
        // idleWithClock advances time as well as idling, since the frames are sampled over time.
        ServerSessionTest.idleWithClock(() -> sdk.facePosition != null);
        // new float[4] holds four zeros, compared exactly with a delta of 0.
        assertArrayEquals(new float[4], sdk.facePosition, 0f);
    }
}
