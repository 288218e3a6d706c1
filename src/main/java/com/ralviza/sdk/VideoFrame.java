/*
 * Frame handed to VideoProcessingCallback. It exposes size, rotation, Y, U and V planes with their
 * strides, a bitmap, and reference counting through retain and release.
 */
package com.ralviza.sdk;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface VideoFrame {
    int getWidth();
    int getHeight();
    int getRotatedWidth();
    int getRotatedHeight();
    boolean isI420();
    int getRotation();

    ByteBuffer getDataY();
    ByteBuffer getDataU();
    ByteBuffer getDataV();

    int getStrideY();
    int getStrideU();
    int getStrideV();

    Bitmap getBitmap();

    void retain();
    void release();
}
