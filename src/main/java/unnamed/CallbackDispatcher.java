/*
 * Holds shared state for dispatching requests with callbacks: pending callbacks keyed by string, a
 * handler, a synchronized list of pending requests, and a queue pairing each request with its
 * callback. The nested PendingCallback is a runnable that, when run, hands its request and
 * callback to a data manager unless it was cancelled first.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class CallbackDispatcher {
    public final Map<String, PendingCallback> callbacks = new HashMap();
    /**
     * new Handler() binds to the looper of the constructing thread, so this class must be created
     * on a thread that has one.
     */
    public final Handler handler = new Handler();
    /**
     * Single calls lock on the list; iterating it still needs a synchronized block on the list.
     */
    public final List<CancellableRequest> pendingRequests = Collections.synchronizedList(new ArrayList());
    public final Queue<AbstractMap.SimpleEntry<CancellableRequest, SyncCallback3>> requestQueue = new ArrayDeque();

    public static class PendingCallback<R, E extends Exception> implements Runnable {
        public final SyncCallback3<R> callback;
        /**
         * Setting this to true turns a later run into a no-op.
         */
        public boolean cancelled = false;
        public final DataManager dispatcher;
        public final CancellableRequest<R, E> request;

        public PendingCallback(DataManager dataManager, CancellableRequest<R, E> cancellableRequest, SyncCallback3<R> syncCallback3) {
            this.dispatcher = dataManager;
            this.request = cancellableRequest;
            this.callback = syncCallback3;
        }

        @Override
        public void run() {
            if (!this.cancelled) {
                this.dispatcher.dispatch(this.request, this.callback);
            }
        }
    }
}
