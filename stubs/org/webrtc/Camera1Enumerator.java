// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

/** The device has a front and a back camera; a capturer delivers blank frames while started. */
public class Camera1Enumerator implements CameraEnumerator {
    static final String FRONT = "front";
    static final String BACK = "back";

    public Camera1Enumerator(boolean captureToTexture) {}

    public String[] getDeviceNames() { return new String[] {FRONT, BACK}; }

    public boolean isFrontFacing(String deviceName) { return FRONT.equals(deviceName); }

    public boolean isBackFacing(String deviceName) { return BACK.equals(deviceName); }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new BlankCameraCapturer(deviceName, eventsHandler);
    }
}
