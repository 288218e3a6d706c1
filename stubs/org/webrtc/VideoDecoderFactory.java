// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public interface VideoDecoderFactory {
    @Deprecated
    default VideoDecoder createDecoder(String codecType) { throw new UnsupportedOperationException("Deprecated and not implemented."); }

    default VideoDecoder createDecoder(VideoCodecInfo info) { return createDecoder(info.getName()); }

    default VideoCodecInfo[] getSupportedCodecs() { return new VideoCodecInfo[0]; }
}
