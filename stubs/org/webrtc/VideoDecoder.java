// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public interface VideoDecoder {
    default long createNativeVideoDecoder() { return 0; }
}
