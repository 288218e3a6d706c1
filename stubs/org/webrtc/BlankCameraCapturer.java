// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import android.content.Context;

/** Camera capturer of the stand-in: reports opening and first frame, then blank frames at the asked rate. */
class BlankCameraCapturer implements CameraVideoCapturer {
    private final CameraVideoCapturer.CameraEventsHandler events;
    private String deviceName;
    private SurfaceTextureHelper helper;
    private CapturerObserver observer;
    private int width;
    private int height;
    private int intervalMs;
    private boolean running;

    BlankCameraCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler events) {
        this.deviceName = deviceName;
        this.events = events;
    }

    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        this.helper = helper;
        this.observer = observer;
    }

    public void startCapture(int width, int height, int framerate) {
        changeCaptureFormat(width, height, framerate);
        helper.getHandler().post(() -> {
            running = true;
            if (events != null) events.onCameraOpening(deviceName);
            observer.onCapturerStarted(true);
            if (events != null) events.onFirstFrameAvailable();
            tick();
        });
    }

    private void tick() {
        if (!running) return;
        VideoFrame frame = new VideoFrame(JavaI420Buffer.allocate(width, height), 0, System.nanoTime());
        observer.onFrameCaptured(frame);
        frame.release();
        helper.getHandler().postDelayed(this::tick, intervalMs);
    }

    public void stopCapture() {
        ThreadUtils.invokeAtFrontUninterruptibly(helper.getHandler(), () -> {
            running = false;
            observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        });
    }

    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = Math.max(width, 2);
        this.height = Math.max(height, 2);
        intervalMs = 1000 / Math.max(framerate, 1);
    }

    /**
     * dispose does nothing in this stub, so a started capturer keeps posting blank frames; the
     * WebRTC camera capturer stops capture on dispose.
     */
    public void dispose() {}

    public boolean isScreencast() { return false; }

    public SurfaceTextureHelper getSurfaceTextureHelper() { return helper; }

    /**
     * The switch completes at once on the calling thread, even when capture has not started;
     * WebRTC switches on the camera thread and reports later.
     */
    public void switchCamera(CameraSwitchHandler handler) {
        deviceName = Camera1Enumerator.FRONT.equals(deviceName) ? Camera1Enumerator.BACK : Camera1Enumerator.FRONT;
        if (handler != null) handler.onCameraSwitchDone(Camera1Enumerator.FRONT.equals(deviceName));
    }
}
