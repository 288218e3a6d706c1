// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.nio.ByteBuffer;

/** A blank (black) I420 frame in heap memory. */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer y;
    private final ByteBuffer u;
    private final ByteBuffer v;

    private JavaI420Buffer(int width, int height) {
        this.width = width;
        this.height = height;
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        y = ByteBuffer.allocateDirect(width * height);
        u = ByteBuffer.allocateDirect(cw * ch);
        v = ByteBuffer.allocateDirect(cw * ch);
        for (int i = 0; i < cw * ch; i++) {
            u.put(i, (byte) 128);
            v.put(i, (byte) 128);
        }
    }

    public static JavaI420Buffer allocate(int width, int height) { return new JavaI420Buffer(width, height); }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public ByteBuffer getDataY() { return y.slice(); }

    public ByteBuffer getDataU() { return u.slice(); }

    public ByteBuffer getDataV() { return v.slice(); }

    public int getStrideY() { return width; }

    public int getStrideU() { return (width + 1) / 2; }

    public int getStrideV() { return (width + 1) / 2; }

    public VideoFrame.I420Buffer toI420() { return this; }

    /**
     * retain and release do nothing in this stub; WebRTC's JavaI420Buffer counts references and
     * runs its release callback when the count reaches zero.
     */
    public void retain() {}

    public void release() {}
}
