/*
 * Runnable that does not rebuild inline: it posts a second task through the listener's outer
 * object, and that task calls HPStreamingRooms.rebuildRooms on the outer object.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPStreamingRooms;
import com.ralviza.houseparty.core.sync.features.HPStreamingRooms.StreamWatcherListener;

public final class StreamingRoomsTask implements Runnable {
    public final StreamWatcherListener wrapper;

    @Override
    public final void run() {
        StreamWatcherListener streamWatcherListener = this.wrapper;
        streamWatcherListener.outer.post(new Runnable() {
            @Override
            public final void run() {
                // The wrapper field is read again when the posted task runs, not when it is
                // posted.
                HPStreamingRooms.rebuildRooms(StreamingRoomsTask.this.wrapper.outer);
            }
        });
    }

    public StreamingRoomsTask(StreamWatcherListener streamWatcherListener) {
        this.wrapper = streamWatcherListener;
    }
}
