/*
 * On completion, clears the manager's service-switching flag and current video service, then
 * connects to the intended room.
 */
package unnamed;

public final class JoinedCallback implements VideoServiceBase.CompletionCallback {

    public final VideoManager owner;

    public JoinedCallback(VideoManager videoManager) {
        this.owner = videoManager;
    }

    @Override
    public final void onComplete() {
        VideoManager manager = this.owner;
        // Both fields are reset before connect is called.
        manager.changingService = false;
        manager.videoService = null;
        manager.connect(manager.intendedRoom);
    }
}
