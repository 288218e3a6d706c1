package com.ralviza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two call clients in one room: joining, the other's video, data messages, screencast, muting and leaving. */
@RunWith(RobolectricTestRunner.class)
public class StreamingSDKTest {
    public static class Events implements StreamingSDKCallback {
        public final List<String> log = new CopyOnWriteArrayList<>();
        String lastAdded;

        public void onUpdateNetworkStatus(NetworkLevel uplink, NetworkLevel downlink) { }
        public void onSubscriberRemoved(String id) { log.add("removed " + id); }
        public void onSubscriberAdded(String id, StreamingView view, SubscriberMetadata metadata) {
            lastAdded = id;
            log.add("added " + metadata.getPublicPayload());
        }
        public void onSubscriberUpdateAudioEnabled(String id, boolean on, AudioMutedReason reason) { log.add("audio " + on + " " + reason); }
        public void onSubscriberUpdateVideoEnabled(String id, boolean on, VideoOffReason reason) { log.add("video " + on); }
        public void onSubscriberUpdateScreencastEnabled(String id, boolean on) { log.add("screencast " + on); }
        public void onSubscriberUpdateNetworkStatus(String id, NetworkLevel level) { }
        public void onSubscriberUpdateSpeakingState(String id, boolean speaking) { }
        public void onSubscriberUpdateDominantSpeaker(String id) { }
        public void onUnrecoverableError(MadnessError.ErrCode code, String description) { log.add("error " + code); }
        public void onMediaStats(Map<String, Integer> publisher, Map<String, Map<String, Integer>> subscribers) { }
        public void onSubscriberDataMessageReceived(String id, byte[] data) { log.add("data " + new String(data)); }
        public void onSubscriberFirstFrameReceived(String id) { log.add("first frame " + id); }
        public void onConnectionLost(Error reason) { log.add("lost"); }
        public void onFinishReconnecting() { }
        public void onStartReconnecting() { }
        public void onStartPublishing() { log.add("publishing"); }
        public void onStopPublishing() { }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void joinSeeMessageMuteAndLeave() throws Exception {
        Events aliceEvents = new Events();
        Events bobEvents = new Events();
        List<String> results = new CopyOnWriteArrayList<>();
        StreamingSDK alice = new StreamingSDK(RuntimeEnvironment.getApplication(), aliceEvents);
        StreamingSDK bob = new StreamingSDK(RuntimeEnvironment.getApplication(), bobEvents);

        alice.startCamera();
        alice.join("room-7", "alice", null, error -> results.add("alice joined " + error));
        waitFor(() -> results.contains("alice joined null"));
        bob.join("room-7", "bob", null, error -> results.add("bob joined " + error));
        waitFor(() -> bobEvents.log.contains("added alice") && aliceEvents.log.contains("added bob"));
        String aliceId = bobEvents.lastAdded;
        waitFor(() -> bobEvents.log.contains("first frame " + aliceId));
        assertTrue(aliceEvents.log.contains("publishing"));

        alice.sendDataMessage("hello".getBytes());
        waitFor(() -> bobEvents.log.contains("data hello"));
        alice.startCustomCapturer(320, 240, false, true, true, (error, width, height, surface) -> results.add("screencast " + width + "x" + height));
        waitFor(() -> bobEvents.log.contains("screencast true") && results.contains("screencast 320x240"));
        alice.disableAudio();
        waitFor(() -> bobEvents.log.contains("audio false MANUAL"));

        alice.setSetting(Settings.speakingKey, "true");
        assertTrue(alice.getSettings().speaking);

        alice.leave(error -> results.add("alice left " + error));
        waitFor(() -> bobEvents.log.contains("removed " + aliceId) && results.contains("alice left null"));
        assertEquals(List.of("alice joined null", "bob joined null", "screencast 320x240", "alice left null"), results);
    }
}
