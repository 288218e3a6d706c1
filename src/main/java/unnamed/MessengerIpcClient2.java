/*
 * Process-wide client that queues IPC requests onto a single current IpcConnection, replacing that
 * connection when it stops accepting work. getInstance lazily creates the one instance with a
 * single-thread scheduled executor. enqueue returns each request's completion task, and the caller
 * waits on that task.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient2 {

    public static MessengerIpcClient2 instance;

    public final Context context;
    public final ScheduledExecutorService executor;
    /**
     * Current connection; enqueue swaps in a new one whenever enqueueRequest refuses a request.
     */
    public IpcConnection queue = new IpcConnection(this, null);
    public int nextRequestId = 1;

    @VisibleForTesting
    public MessengerIpcClient2(Context applicationContext,
                               ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        // Keeps the application context, so the long-lived singleton does not hold a shorter-lived
        // context such as an Activity.
        this.context = applicationContext.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls create one instance; the context passed on later
     * calls is ignored.
     */
    public static synchronized MessengerIpcClient2 getInstance(Context c) {
        if (instance == null) {
            instance = new MessengerIpcClient2(
                    c, Executors.unconfigurableScheduledExecutorService(
                            Executors.newScheduledThreadPool(
                                    1, new NamedThreadFactory4("MessengerIpcClient"))));
        }

        return instance;
    }

    public final synchronized <T> AsyncResult<T> enqueue(IpcRequest<T> request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String s = String.valueOf(request);
            // The extra 9 characters fit the "Queueing " prefix.
            StringBuilder sb = new StringBuilder(s.length() + 9);
            sb.append("Queueing ");
            sb.append(s);
            Log.d("MessengerIpcClient", sb.toString());
        }

        // A connection that no longer accepts requests is replaced by a fresh one
        if (!this.queue.enqueueRequest(request)) {
            this.queue = new IpcConnection(this, null);
            this.queue.enqueueRequest(request);
        }

        return request.completion.task;
    }
}
