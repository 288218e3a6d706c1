// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    private static boolean blacklistOpenSles;

    public static void setBlacklistDeviceForOpenSLESUsage(boolean enable) { blacklistOpenSles = enable; }
}
