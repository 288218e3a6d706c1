package unnamed;

import com.ralviza.sdk.StreamingView;

/**
 * Delayed work of a video tile: action 0 shows the join failure once the join timeout has passed,
 * action 1 puts the current stream's view into the video container.
 */
public final class ViewRunnable implements Runnable {
    public final int action;
    public final UserVideoView view;

    public ViewRunnable(int action, UserVideoView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void run() {
        if (action == 0) {
            view.setJoinFailureVisible(true);
            return;
        }
        StreamingView streamingView = view.streamingView;
        view.binding.userVideoContainerView.setContentView(streamingView != null ? streamingView.getView() : null);
    }
}
