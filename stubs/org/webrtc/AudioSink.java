// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public interface AudioSink {
    void onData(byte[] audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames);
}
