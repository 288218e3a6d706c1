/*
 * Wraps a WebRTC video frame behind the SDK's VideoFrame interface, exposing its size, rotation
 * and, for I420 buffers, the raw Y/U/V planes and strides. Whether the buffer is I420 is checked
 * once at construction, and the plane and stride accessors return null or 0 otherwise. getBitmap
 * converts any buffer to I420, repacks it as NV21, round-trips it through JPEG to get a Bitmap,
 * then applies the frame rotation and optional mirroring. retain and release forward reference
 * counting to the wrapped frame.
 */
package com.ralviza.sdk;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class VideoFrameImpl implements VideoFrame {
    public org.webrtc.VideoFrame frame;
    public boolean isI420 = false;
    public boolean mirror;
    public android.graphics.Bitmap bitmap;

    /**
     * A null frame leaves isI420 false, so the plane accessors return null and the stride
     * accessors return 0.
     */
    public VideoFrameImpl(org.webrtc.VideoFrame videoFrame, boolean mirror) {
        frame = videoFrame;
        this.mirror = mirror;
        if (videoFrame != null) {
            isI420 = videoFrame.getBuffer() instanceof  org.webrtc.VideoFrame.I420Buffer;
        }
    }

    @Override
    public Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        }

        // toI420 yields a buffer the caller owns; it is released once the planes have been copied
        // out and before compression.
        org.webrtc.VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
        java.nio.ByteBuffer src_y = buffer.getDataY();
        java.nio.ByteBuffer src_u = buffer.getDataU();
        java.nio.ByteBuffer src_v = buffer.getDataV();

        // Rewinding resets the buffer positions so the bulk get of the Y plane starts at its first
        // byte.
        src_y.rewind();
        src_u.rewind();
        src_v.rewind();

        int width = buffer.getWidth();
        int height = buffer.getHeight();

        // Repack the I420 planes into NV21: Y plane followed by interleaved V/U samples
        byte[] dst = new byte[buffer.getStrideY() * height + (height / 2) * width];
        int[] strides = new int[]{buffer.getStrideY(), width};

        src_y.get(dst, 0, buffer.getStrideY() * height);
        // Example: 640x480 with Y stride 640 gives 307200 Y bytes plus 240 rows of 640 interleaved
        // chroma bytes, 460800 in total. Row i, column j puts V at 307200+i*640+2j and U right
        // after it.
        for (int i = 0; i < height / 2; i++) {
            for (int j = 0; j < width / 2; j++) {
                // set U
                dst[buffer.getStrideY() * height + i * width + j * 2 + 1] = src_u.get(i * buffer.getStrideU() + j);
                // set V
                dst[buffer.getStrideY() * height + i * width + j * 2] = src_v.get(i * buffer.getStrideV() + j);
            }
        }
        buffer.release();

        android.graphics.YuvImage image = new android.graphics.YuvImage(dst, android.graphics.ImageFormat.NV21, width, height, strides);
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
        // The quality-100 JPEG is only an intermediate step so that BitmapFactory can decode the
        // NV21 data.
        image.compressToJpeg(new android.graphics.Rect(0, 0, width, height), 100, stream);
        byte[] bytes = stream.toByteArray();
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Rotation is applied first, so the horizontal flip happens in the rotated orientation.
        matrix.postRotate(frame.getRotation());
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    @Override
    public ByteBuffer getDataU() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getDataU();
        }
        return null;
    }

    @Override
    public ByteBuffer getDataV() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getDataV();
        }
        return null;
    }

    @Override
    public ByteBuffer getDataY() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getDataY();
        }
        return null;
    }

    @Override
    public int getHeight() {
        return frame.getBuffer().getHeight();
    }

    @Override
    public int getRotatedHeight() {
        return frame.getRotatedHeight();
    }

    @Override
    public int getRotatedWidth() {
        return frame.getRotatedWidth();
    }

    @Override
    public int getRotation() {
        return frame.getRotation();
    }

    @Override
    public int getStrideU() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getStrideU();
        }
        return 0;
    }

    @Override
    public int getStrideV() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getStrideV();
        }
        return 0;
    }

    @Override
    public int getStrideY() {
        if (isI420()) {
            return ((org.webrtc.VideoFrame.I420Buffer)frame.getBuffer()).getStrideY();
        }
        return 0;

    }

    @Override
    public int getWidth() {
        return frame.getBuffer().getWidth();
    }

    @Override
    public boolean isI420() {
        return isI420;
    }

    /**
     * Frames are reference-counted, so each retain needs a matching release.
     */
    @Override
    public void release() {
        frame.release();
    }

    @Override
    public void retain() {
        frame.retain();
    }
}
