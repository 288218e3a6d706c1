// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

/** Passes captured frames on to the video tracks made from it. */
public class VideoSource {
    final java.util.List<VideoTrack> tracks = new java.util.ArrayList<>();
    private boolean started;
    private final CapturerObserver observer = new CapturerObserver() {
        public void onCapturerStarted(boolean success) { started = success; }

        public void onCapturerStopped() { started = false; }

        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : new java.util.ArrayList<>(tracks)) track.deliver(frame);
        }
    };

    public CapturerObserver getCapturerObserver() { return observer; }

    public void adaptOutputFormat(int width, int height, int fps, boolean keepAspect) {}

    public boolean isStarted() { return started; }

    public void dispose() { tracks.clear(); }
}
