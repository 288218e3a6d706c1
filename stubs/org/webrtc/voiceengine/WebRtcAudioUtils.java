// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc.voiceengine;

public class WebRtcAudioUtils {
    private static boolean webRtcAec;

    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) { webRtcAec = enable; }
}
