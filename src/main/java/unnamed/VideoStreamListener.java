package unnamed;

import com.ralviza.sdk.StreamingView;

/**
 * Frame changes of a tile's stream: a new frame size lays the video out again, and a new frame
 * orientation is reported to the user action listener.
 */
public final class VideoStreamListener implements StreamingView.StreamingViewListener {
    public final UserVideoView view;

    public VideoStreamListener(UserVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoFrameSizeChanged(int width, int height) {
        view.binding.userVideoContainerView.layoutVideo();
    }

    @Override
    public void onVideoFrameOrientationChanged(boolean portrait) {
        UserActionListener listener = view.userActionListener;
        if (listener != null && view.user != null) {
            listener.onOrientationChanged(view.user, view.isVideoRotated());
        }
    }
}
