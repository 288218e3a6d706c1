/*
 * Logs each new video connection state under the monitor's log tag and then asks the monitor to
 * update its state. The changed value must be a VideoConnectionModel, or the cast throws
 * ClassCastException.
 */
package unnamed;

public final class VideoConnectionStateListener implements Observable.Observer2 {

    public final ConnectionState5 monitor;

    public VideoConnectionStateListener(ConnectionState5 monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectionState5 monitor = this.monitor;
        VideoConnectionModel info = (VideoConnectionModel) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("VideoConnectionListener, state <");
        sb.append(info.videoConnectionState.toString());
        sb.append(">");
        Logger3.log(ConnectionState5.LOG_TAG, sb.toString());
        // The update runs after logging, so the log shows the state that triggered it.
        monitor.updateState();
    }
}
