package com.ralviza.sdk.engine;

import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.StreamingView;

import java.nio.ByteBuffer;

import org.webrtc.VideoFrame;

/**
 * This interface defines the events that can be invoked by the various engine
 * implementations.
 */
public interface MediaEngineEvents {
    /**
     * Audio and video arrive through separate callbacks, so an implementation must not assume any
     * ordering between them.
     */
    public void newAudio(String pid, byte[] buf, int bitsPerSample, int sampleRate, int channels, int length);
    public void newFrame(String flavor, VideoFrame frame, boolean firstFrame, boolean update);
    public void newData(ByteBuffer buffer);

    public void addLocalView(StreamingView view);
    /**
     * Local views carry no identifiers, while remote views are keyed by pid, mid and uid.
     */
    public void addRemoteView(StreamingView view, String pid, String mid, ConnectionRole role, String uid);
}
