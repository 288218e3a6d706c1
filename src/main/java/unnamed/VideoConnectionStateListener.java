package unnamed;

public final class VideoConnectionStateListener implements Observable.Observer2 {

    public final VideoConnectionMonitor monitor;

    public VideoConnectionStateListener(VideoConnectionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoConnectionMonitor monitor = this.monitor;
        VideoConnectionInfo info = (VideoConnectionInfo) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("VideoConnectionListener, state <");
        sb.append(info.status.toString());
        sb.append(">");
        Logger3.log(VideoConnectionMonitor.TAG, sb.toString());
        monitor.update();
    }
}
