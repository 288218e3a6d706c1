/*
 * View abstraction for video: StreamingSDK stores the publisher's view and passes each
 * subscriber's view on through onSubscriberAdded.
 */
package com.ralviza.sdk;

import android.view.View;

public interface StreamingView {
    public interface StreamingViewListener{
        void onVideoFrameSizeChanged(int width, int height);
        void onVideoFrameOrientationChanged(boolean portrait);
    }

    View getView();
    void setListener(StreamingViewListener streamingViewListener);
    int lastRotation();
}
