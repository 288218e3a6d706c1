// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
    public VideoEncoder createEncoder(VideoCodecInfo info) { return new VideoEncoder() {}; }

    public VideoCodecInfo[] getSupportedCodecs() { return new VideoCodecInfo[] {new VideoCodecInfo("VP8", new java.util.HashMap<>())}; }
}
