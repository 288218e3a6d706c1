// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    public VideoDecoder createDecoder(VideoCodecInfo info) { return new VideoDecoder() {}; }

    public VideoCodecInfo[] getSupportedCodecs() { return new VideoCodecInfo[] {new VideoCodecInfo("VP8", new java.util.HashMap<>())}; }
}
