package com.ralviza.sdk.engine;

import android.content.Context;
import android.view.View;

import com.ralviza.sdk.StreamingView;
import com.ralviza.sdk.utils.Dispatch;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/**
 * The engine's local or remote video view. It tells its listener, on the main thread, when the
 * rendered frame size or orientation changes.
 */
public class WebRTCView extends SurfaceViewRenderer implements StreamingView {
    private StreamingViewListener listener;
    private int lastRotation;
    private int lastWidth;
    private int lastHeight;

    public WebRTCView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setListener(StreamingViewListener streamingViewListener) {
        listener = streamingViewListener;
    }

    @Override
    public int lastRotation() {
        return lastRotation;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        super.onFrame(frame);
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        boolean sizeChanged = width != lastWidth || height != lastHeight;
        boolean orientationChanged = (width > height) != (lastWidth > lastHeight) || lastWidth == 0;
        lastRotation = frame.getRotation();
        lastWidth = width;
        lastHeight = height;
        StreamingViewListener target = listener;
        if (target != null && (sizeChanged || orientationChanged)) {
            Dispatch.asyncOnMain(() -> {
                if (sizeChanged) {
                    target.onVideoFrameSizeChanged(width, height);
                }
                if (orientationChanged) {
                    target.onVideoFrameOrientationChanged(height >= width);
                }
            });
        }
    }
}
