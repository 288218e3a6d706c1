// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();

    void release();

    static EglBase create() {
        Context context = () -> 0L;
        return new EglBase() {
            public Context getEglBaseContext() { return context; }

            public void release() {}
        };
    }
}
