/*
 * Checks StreamingService, which turns a sidekick stream's participants into two observable
 * values: the streamer's video and the set of other watchers. Each test builds the service for ann
 * with a status that pairs sam with stream-1, and joins ann's own SDK to that stream. It then
 * joins further StreamingSDK clients and waits for each change with ServerSessionTest's
 * clock-advancing idle. Each joiner's identity travels as a base64 protobuf payload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.StreamingSDKTest;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.PublicPayload;
import party.stella.proto.api.PublicUser;

/** Sidekick streaming: Ann watches Sam's stream; his video becomes the room video, other viewers are its watchers. */
@RunWith(RobolectricTestRunner.class)
public class StreamingServiceTest {
    /**
     * Encodes a PublicPayload that holds only the user id; NO_WRAP keeps the base64 text on one
     * line, with no line breaks.
     */
    static String payloadOf(String userId) {
        return Base64.encodeToString(PublicPayload.newBuilder().setUser(PublicUser.newBuilder().setId(userId)).build().toByteArray(), Base64.NO_WRAP);
    }

    /**
     * An extra client in the same app context, which starts its camera before joining so it has
     * video to publish on the stream.
     */
    static StreamingSDK joins(String userId, String stream) {
        StreamingSDK call = new StreamingSDK(ServerSessionTest.app().context, new StreamingSDKTest.Events());
        call.startCamera();
        call.join(stream, payloadOf(userId), null, error -> { });
        return call;
    }

    @Test
    public void theStreamersVideoAndTheWatchers() {
        HousePartyClient app = ServerSessionTest.app();
        NamedObservableValue<DecorationData> video = new NamedObservableValue<>(null, "video");
        NamedObservableValue<StreamWatchers> watchers = new NamedObservableValue<>(null, "watchers");
        StreamingService service = new StreamingService(app.context, "ann", app.syncFeatures.sidekickStatus, video, watchers);
        // The status built from sam and stream-1 decides whose video becomes the room video and
        // who counts only as a watcher.
        service.streamingStatus = new SidekickStreamingStatusModel("sam", null, "stream-1", "", new Date());
        // ann's own join; the later assertion that the watchers hold only bea shows the service's
        // own user is not counted.
        service.sdk.join("stream-1", payloadOf("ann"), new String[0], error -> { });

        joins("sam", "stream-1");
        // Waits until the room video has reached its first frame, since the streamer and stream id
        // are only checked on a video that is showing.
        ServerSessionTest.idleWithClock(() -> video.value != null && video.value.state == DecorationData.StreamState.FIRST_FRAME_RECEIVED);
        assertEquals("sam", video.value.streamer.id);
        assertEquals("stream-1", video.value.streamId);

        StreamingSDK bea = joins("bea", "stream-1");
        ServerSessionTest.idleWithClock(() -> watchers.value != null && watchers.value.watcherIds.contains("bea"));
        // Only bea is a watcher: sam is the streamer and ann runs the service.
        assertEquals(Collections.singleton("bea"), (Set<String>) watchers.value.watcherIds);
        bea.leave(error -> { });
        // After bea leaves, the watcher set empties while the video stays sam's.
        ServerSessionTest.idleWithClock(() -> watchers.value.watcherIds.isEmpty());
        assertEquals("sam", video.value.streamer.id);
    }

    /** When Sam's stream comes back with a new video, the stream player shows only the new one. */
    @Test
    public void aRejoinedStreamLeavesOnlyItsNewVideoInThePlayer() {
        HousePartyClient app = ServerSessionTest.app();
        NamedObservableValue<DecorationData> video = new NamedObservableValue<>(null, "video");
        NamedObservableValue<StreamWatchers> watchers = new NamedObservableValue<>(null, "watchers");
        StreamingService service = new StreamingService(app.context, "ann", app.syncFeatures.sidekickStatus, video, watchers);
        service.streamingStatus = new SidekickStreamingStatusModel("sam", null, "stream-1", "", new Date());
        service.sdk.join("stream-1", payloadOf("ann"), new String[0], error -> { });
        // The player that shows the room video; its binding's videoContainer holds the streaming
        // view it is given.
        SidekickStreamPlayer player = new SidekickStreamPlayer(app.context, null, 0, 6);

        StreamingSDK sam = joins("sam", "stream-1");
        ServerSessionTest.idleWithClock(() -> video.value != null && video.value.state == DecorationData.StreamState.FIRST_FRAME_RECEIVED);
        player.bindState(video.value);
        // The first view is kept so that the wait below can tell when the rejoin has produced a
        // different one.
        android.view.View first = video.value.streamingView.getView();
        sam.leave(error -> { });
        joins("sam", "stream-1");
        // Waits on view identity rather than on state, since the new video can reach the same
        // FIRST_FRAME_RECEIVED state as the old one.
        ServerSessionTest.idleWithClock(() -> video.value.streamingView.getView() != first);
        player.bindState(video.value);
        // One child, and it is the new view: the second bind replaced the old view instead of
        // adding the new one beside it.
        assertEquals(1, player.binding.videoContainer.getChildCount());
        assertEquals(video.value.streamingView.getView(), player.binding.videoContainer.getChildAt(0));
    }
}
