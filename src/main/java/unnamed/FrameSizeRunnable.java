package unnamed;

/**
 * Lays a tile's video out again on the UI thread after its stream's frame size or orientation
 * changed.
 */
public final class FrameSizeRunnable implements Runnable {
    public final UserVideoView2 view;

    public FrameSizeRunnable(UserVideoView2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.viewHolder.videoContainer.layoutVideo();
    }
}
