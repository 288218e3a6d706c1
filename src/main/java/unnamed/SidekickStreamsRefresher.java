/*
 * Runnable that, when run, queues a stream refresh on the owning HPSidekickStreams instead of
 * refreshing on the calling thread.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSidekickStreams;

public final class SidekickStreamsRefresher implements Runnable {
    public final HPSidekickStreams.StreamsCallback callback;

    @Override
    public final void run() {
        // The refresh runs only when the queue executes the inner task; the owner is read from the
        // callback at that point, not when the outer run starts.
        callback.this$0.runOnQueue(new Runnable() {
            @Override
            public final void run() {
                HPSidekickStreams streams = SidekickStreamsRefresher.this.callback.this$0;
                String currentId = streams.currentId;
                HPSidekickStreams.refreshStreams(streams);
            }
        });
    }

    public SidekickStreamsRefresher(HPSidekickStreams.StreamsCallback callback) {
        this.callback = callback;
    }
}
