package com.ralviza.sdk.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralviza.sdk.ShadowStreamingSDK;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.StreamingSDKTest;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

import static org.robolectric.Shadows.shadowOf;

/** The engine's peer connection: negotiated and connected on join with its data channel open, an ICE failure lost, closed on leave. */
@RunWith(RobolectricTestRunner.class)
public class WebRTCMediaEngineTest {
    static Object field(Object engine, String name) throws ReflectiveOperationException {
        Field f = WebRTCMediaEngine.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(engine);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsLosesAndCloses() throws Exception {
        StreamingSDKTest.Events events = new StreamingSDKTest.Events();
        List<String> results = new CopyOnWriteArrayList<>();
        StreamingSDK sdk = new StreamingSDK(RuntimeEnvironment.getApplication(), events);
        sdk.join("room-e", "payload", null, error -> results.add("joined " + error));
        waitFor(() -> results.contains("joined null"));

        WebRTCMediaEngine engine = ((ShadowStreamingSDK) Shadow.extract(sdk)).engine;
        PeerConnection pc = (PeerConnection) field(engine, "pc");
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, pc.iceConnectionState());
        assertEquals(PeerConnection.SignalingState.STABLE, pc.signalingState());
        DataChannel channel = (DataChannel) field(engine, "dataChannel");
        assertEquals(DataChannel.State.OPEN, channel.state());

        engine.onIceConnectionChange(PeerConnection.IceConnectionState.FAILED);
        waitFor(() -> events.log.contains("lost"));

        sdk.leave(error -> results.add("left " + error));
        waitFor(() -> results.contains("left null"));
        assertEquals(PeerConnection.SignalingState.CLOSED, pc.signalingState());
        assertNull(field(engine, "dataChannel"));
        assertEquals(DataChannel.State.CLOSED, channel.state());
    }
}
